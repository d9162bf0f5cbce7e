package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.util.DensityUtils;
import icons.IconSize;
import kotlin.jvm.functions.Function0;
import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.dialog.DialogWithPictureHeaderView;

/**
 * A dialog of the given width whose body is a DialogWithPictureHeaderView: an icon and title
 * header, a message and a row of buttons.
 */
public final class MessageDialog {
    private final Context context;
    private final DialogWithPictureHeaderView view;
    private final AlertDialog dialog;

    public MessageDialog(Context context, int widthDp) {
        this.context = context;
        view = new DialogWithPictureHeaderView(context, null);
        dialog = new AlertDialog.Builder(context, R.style.Theme_PokerOddsCamera_Transparent_AlertDialogStyle)
                .setView(view)
                .create();
        dialog.setOnShowListener(shown -> dialog.getWindow().setLayout(
                DensityUtils.dpToPx(context, widthDp), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setHeader(int iconRes, int titleRes, int messageRes, IconSize iconSize) {
        view.setIcon(iconRes, iconSize);
        view.setLabel(context.getString(titleRes));
        view.setMessage(context.getString(messageRes));
    }

    // Kotlin default arguments: bit 3 of mask shows the icon at the medium size.
    public static void setHeader$default(MessageDialog dialog, int iconRes, int titleRes, int messageRes, IconSize iconSize, int mask, Object marker) {
        dialog.setHeader(iconRes, titleRes, messageRes, (mask & 8) != 0 ? IconSize.MEDIUM : iconSize);
    }

    /**
     * A button that runs onClick, then closes the dialog when dismiss is set.
     */
    public View addButton(int labelRes, Function0 onClick, boolean enabled, int visibility, boolean dismiss) {
        return view.addButton(dialog, context.getString(labelRes), onClick, enabled, visibility, dismiss, 0);
    }

    // Kotlin default arguments: bits 2, 3 and 4 of mask give an enabled, visible button that
    // closes the dialog.
    public static View addButton$default(MessageDialog dialog, int labelRes, Function0 onClick, boolean enabled, int visibility, boolean dismiss, int mask, Object marker) {
        return dialog.addButton(labelRes, onClick, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? View.VISIBLE : visibility, (mask & 16) != 0 || dismiss);
    }

    public Dialog create() {
        return dialog;
    }
}
