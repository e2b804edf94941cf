/*
 * Binds Manhua items to item_tab1_2 rows that show only the cover, which Glide loads from the
 * item's image field.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.zenreria.zdzq.entity.Manhua

class Tab1Adapter2 : BaseCheckPositionAdapter<Manhua, BaseViewHolder>(R.layout.item_tab1_2) {


    override fun convert(holder: BaseViewHolder, item: Manhua) {
        val img = holder.getView<ImageView>(R.id.img)
        Glide.with(context).load(item.image).into(img)
    }

}
