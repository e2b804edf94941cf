package puzzle;

import android.graphics.Bitmap;

/**
 * One piece of a split image: its place in the solved grid (row order) and its bitmap.
 */
public class ImagePiece {
    /**
     * The solved slot; the puzzle is solved when every piece's index equals its list position.
     */
    private final int index;
    private final Bitmap bitmap;

    public ImagePiece(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }

    public int getIndex() {
        return index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
