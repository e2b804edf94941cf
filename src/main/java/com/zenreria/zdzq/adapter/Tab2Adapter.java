/*
 * List adapter that shows each Images entry as nine tiles. The entry's URL is loaded as a bitmap,
 * split by ImageSplitter with 3 per side, and the pieces are set into views iv1 to iv9. The
 * pending Glide target is stored on the row's view under the R.id.iv1 tag key, so a later bind of
 * the same holder can cancel it.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R;
import com.zenreria.zdzq.entity.Images;

import puzzle.ImagePiece;
import puzzle.ImageSplitter;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<Images, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.item_tab5);
    }

    @Override
    protected void convert(BaseViewHolder holder, Images item) {
        // The bitmap arrives asynchronously, so a recycled holder's earlier load is cleared first
        // and cannot paint another item's tiles into this row.
        Object stale = holder.itemView.getTag(R.id.iv1);
        if (stale != null) {
            Glide.with(getContext()).clear((Target<?>) stale);
        }
        Target<Bitmap> target = Glide.with(getContext())
                .asBitmap()
                .load(item.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Split the image into a 3x3 grid of pieces
                        List<ImagePiece> images = ImageSplitter.split(bitmap, 3);
                        // Calls get(0) to get(8), so the split must return at least nine pieces;
                        // fewer would throw IndexOutOfBoundsException. Pieces go in list order to
                        // iv1 through iv9.
                        holder.setImageBitmap(R.id.iv1, images.get(0).getBitmap());
                        holder.setImageBitmap(R.id.iv2, images.get(1).getBitmap());
                        holder.setImageBitmap(R.id.iv3, images.get(2).getBitmap());
                        holder.setImageBitmap(R.id.iv4, images.get(3).getBitmap());
                        holder.setImageBitmap(R.id.iv5, images.get(4).getBitmap());
                        holder.setImageBitmap(R.id.iv6, images.get(5).getBitmap());
                        holder.setImageBitmap(R.id.iv7, images.get(6).getBitmap());
                        holder.setImageBitmap(R.id.iv8, images.get(7).getBitmap());
                        holder.setImageBitmap(R.id.iv9, images.get(8).getBitmap());
                    }
                });
        // Saving the target lets the check at the top find it on the next bind; without this,
        // stale would always be null and old loads would never be cleared.
        holder.itemView.setTag(R.id.iv1, target);
    }
}
