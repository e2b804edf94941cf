/*
 * Binds Manhua items to item_tab1_3 rows showing the Glide-loaded image, the title and the miaoshu
 * text; ManHuaActivity uses it for search results.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.zenreria.zdzq.entity.Manhua

class Tab1Adapter3 : BaseCheckPositionAdapter<Manhua, BaseViewHolder>(R.layout.item_tab1_3) {


    override fun convert(holder: BaseViewHolder, item: Manhua) {
        val img = holder.getView<ImageView>(R.id.img)
        Glide.with(context).load(item.image).into(img)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_des,item.miaoshu)
    }

}
