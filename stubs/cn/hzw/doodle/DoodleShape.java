// Part of the Doodle library stand-in (see DoodleView.java): the shapes a stroke can take.
package cn.hzw.doodle;

/**
 * Doodle also has line, arrow, circle and rectangle shapes.
 */
public enum DoodleShape {
    /** The stroke follows the finger. */
    HAND_WRITE
}
