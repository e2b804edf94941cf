package puzzle;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ImageSplitter {

    /**
     * Cuts the bitmap into n x n pieces in row order: index 0 is the top left piece, n - 1 the top right.
     */
    public static List<ImagePiece> split(Bitmap bitmap, int n) {
        // Integer division drops the remainder: a 100 px wide bitmap with n 3 gives 33 px pieces
        // and leaves the rightmost 1 px out.
        int width = bitmap.getWidth() / n;
        int height = bitmap.getHeight() / n;
        List<ImagePiece> pieces = new ArrayList<>();
        for (int row = 0; row < n; row++) {
            for (int column = 0; column < n; column++) {
                Bitmap piece = Bitmap.createBitmap(bitmap, column * width, row * height, width, height);
                pieces.add(new ImagePiece(row * n + column, piece));
            }
        }
        return pieces;
    }
}
