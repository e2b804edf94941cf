// Part of the Doodle library stand-in (see DoodleView.java): the colour of the pen.
package cn.hzw.doodle;

public class DoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
