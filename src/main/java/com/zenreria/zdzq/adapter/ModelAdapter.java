/*
 * List adapter that loads each Images entry's URL through Glide and marks the single checked row
 * with an overlay view.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.zenreria.zdzq.entity.Images;

public class ModelAdapter extends BaseCheckPositionAdapter<Images, BaseViewHolder> {

    public ModelAdapter() {
        super(R.layout.item_model);
        // -1 matches no row's position, so no overlay shows until a position is checked.
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Images item) {
        Glide.with(getContext())
                .load(item.getUrl())
                .into((ImageView) holder.getView(R.id.iv_item));
        // Visibility is set on every bind, so a recycled row drops an earlier overlay.
        holder.setVisible(R.id.v_item, getItemPosition(item) == checkedPosition);
    }
}
