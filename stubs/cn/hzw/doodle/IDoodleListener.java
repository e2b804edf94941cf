// Part of the Doodle library stand-in (see DoodleView.java): what the view reports.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** The picture with its strokes, rendered by save(). */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    /** The view has its size and takes strokes. */
    void onReady(IDoodle doodle);
}
