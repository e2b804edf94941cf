package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Writes the bitmap as a PNG file into the folder, making the folder if needed, and lets the gallery
     * know of it. Returns the file, or null when it could not be written.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String folder) {
        File dir = new File(folder);
        // The name is IMG_ followed by the current time in milliseconds.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        // An existing folder is used as it is; if mkdirs fails, no file can be written.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The scan runs after the stream is closed, so the gallery reads a complete file.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return file;
    }
}
