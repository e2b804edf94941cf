/*
 * Binds a list of Images to item_image rows, with Glide loading each item's url into the row's img
 * view; the type field is not shown.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.zenreria.zdzq.entity.Images

class ImageAdapter :BaseQuickAdapter<Images,BaseViewHolder>(R.layout.item_image){
    override fun convert(holder: BaseViewHolder, item: Images) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.img))
    }
}
