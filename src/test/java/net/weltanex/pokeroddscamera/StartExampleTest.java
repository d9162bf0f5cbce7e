/*
 * Starts the app from the launcher as a phone would, walks the drawer's entries, and draws each
 * screen to a PNG under target/screens. Each draw renders the window's decor view into a bitmap
 * the size of that view. The drawer shots open the drawer without animation and close it again, so
 * the next tap and draw see the screen itself. FileProvider's cache is cleared after the test, as
 * in AppJobsTest.
 */
package net.weltanex.pokeroddscamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app started from the launcher as on a phone, each screen drawn into
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExampleTest {

    @After
    public void end() throws ReflectiveOperationException {
        // Clears FileProvider's static cache, which would otherwise outlive this test's data
        // directory.
        Phone.end();
    }

    @Test
    public void start() throws IOException {
        Activity camera = Phone.start();
        draw(camera, "1-camera");
        drawWithDrawer(camera, "2-camera-drawer");
        Phone.tapEntry(camera, R.string.privacy_policy);
        draw(camera, "3-privacy-policy");
        Phone.tapEntry(camera, R.string.menu_remove_ads);
        draw(camera, "4-remove-ads");
        Phone.tapEntry(camera, R.string.manual_input);
        // The manual-input entry only starts an intent from the camera screen; Phone.open builds
        // that activity up to drawn.
        Activity manualInput = Phone.open(Shadows.shadowOf(camera).getNextStartedActivity());
        draw(manualInput, "5-manual-input");
        drawWithDrawer(manualInput, "6-manual-input-drawer");
    }

    private static void drawWithDrawer(Activity activity, String name) throws IOException {
        DrawerLayout drawer = activity.findViewById(R.id.material_drawer_layout);
        // DrawerLayout settles an animated open only while frames are drawn
        drawer.openDrawer(GravityCompat.START, false);
        Phone.idle();
        draw(activity, name);
        // Closed again, without animation, so the next tap and draw see the screen and not the
        // drawer.
        drawer.closeDrawer(GravityCompat.START, false);
        Phone.idle();
    }

    private static void draw(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on zero width or height, so the decor view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
