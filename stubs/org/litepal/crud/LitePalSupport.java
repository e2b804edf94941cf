// Part of the LitePal stand-in (see org/litepal/LitePal.java): the base of stored entities.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

    /**
     * Stores this object as a row of its class's table: a new row the first time, the same row after.
     */
    public boolean save() {
        baseObjId = LitePal.store(this, baseObjId);
        return baseObjId > 0;
    }
}
