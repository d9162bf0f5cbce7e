/*
 * Prepares a result screenshot for sharing: a bitmap of the camera frame with the board and hand
 * overlays painted on, a one-line text summary of the cards, and a send intent that hands an image
 * file to other apps through a file provider URI.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.cards.Card;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.weltanex.pokeroddscamera.business.provider.GenericFileProvider;

import model.HandOdd;

import app.format.ViewAnimations;

public final class ScreenshotSharer {
    private final Context context;
    private final OddsTracker trackingManager;

    public ScreenshotSharer(Context context, OddsTracker trackingManager) {
        this.context = context;
        this.trackingManager = trackingManager;
    }

    // Draws the visible board and hand overlays on top of the camera frame
    public final Bitmap captureWithOverlays(View cameraTextureView, final View hands, final View board) {
        // A null here means the camera view could not be rendered, and the method then returns
        // null without drawing any overlay.
        Bitmap bitmap = ViewAnimations.toBitmap(cameraTextureView);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // Hidden or gone overlays are left out. The board is drawn first, so the hands are
            // drawn over it where they overlap.
            if (board.getVisibility() == View.VISIBLE) {
                Bitmap boardBitmap = ViewAnimations.toBitmap(board);
                if (boardBitmap != null) {
                    canvas.drawBitmap(boardBitmap, board.getLeft(), board.getTop(), null);
                }
            }
            if (hands.getVisibility() == View.VISIBLE) {
                Bitmap handsBitmap = ViewAnimations.toBitmap(hands);
                if (handsBitmap != null) {
                    canvas.drawBitmap(handsBitmap, hands.getLeft(), hands.getTop(), null);
                }
            }
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    public final String formatSummary(List<Card> boardCards, List<HandOdd> handOdds) {
        // Board codes are run together, then a dash, then each hand's two codes separated by vs; a
        // limit of -1 means nothing is cut, so boards x, y, z and hands ab, cd give "xyz - ab vs
        // cd".
        return CollectionsKt.joinToString(boardCards, "", "", "", -1, "...", BoardCardTextMapper.INSTANCE) + " - " + CollectionsKt.joinToString(handOdds, " vs ", "", "", -1, "...", HandOddsTextMapper.INSTANCE);
    }

    public final Intent createShareIntent(String fileName, String title) {
        File file = new File(fileName);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The stream extra carries a content URI from the file provider instead of the raw path,
        // so the receiving app can read the file.
        return intent.putExtra(Intent.EXTRA_STREAM, GenericFileProvider.uriHelper.getUriForFile(context, file));
    }
}
