// Part of the Doodle library stand-in (see DoodleView.java): the pens a stroke is drawn with.
package cn.hzw.doodle;

/**
 * Doodle also has TEXT, BITMAP, COPY and MOSAIC pens.
 */
public enum DoodlePen {
    /** Paints in the set colour. */
    BRUSH,
    /** Wipes strokes back to the picture. */
    ERASER
}
