package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A list adapter that remembers one checked row; subclasses draw that row apart.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row counts as checked unless a subclass changes it.
     */
    protected int checkedPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getCheckPosition() {
        return checkedPosition;
    }

    /**
     * Checks the row at position and redraws both the row checked before and the new one.
     */
    public void setCheckPosition(int position) {
        int old = checkedPosition;
        checkedPosition = position;
        // The old row must be redrawn too, or it keeps its checked look.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
