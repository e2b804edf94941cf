// Part of the Doodle library stand-in (see ../DoodleView.java): the doodle's settings and save.
package cn.hzw.doodle.core;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;

public interface IDoodle {
    void setPen(DoodlePen pen);

    void setShape(DoodleShape shape);

    void setSize(float size);

    void setColor(DoodleColor color);

    void setEditMode(boolean editMode);

    void save();
}
