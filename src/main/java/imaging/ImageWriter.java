package imaging;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import logging.Logger2;

public final class ImageWriter {
    private ImageWriter() {
    }

    /**
     * Writes the bitmap as name.png into dir. A failure is logged, not thrown: traces are only a
     * debugging aid.
     */
    public static void save(Bitmap bitmap, File dir, String name) {
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger2.INSTANCE.logException(e);
        }
    }
}
