/*
 * Shows Tab1Entity categories as rows and highlights the row whose adapter position equals
 * checkPosition from BaseCheckPositionAdapter.
 */
package com.zenreria.zdzq.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.zenreria.zdzq.entity.Tab1Entity

class Tab1Adapter :BaseCheckPositionAdapter<Tab1Entity,BaseViewHolder>(R.layout.item_tab1){
    override fun convert(holder: BaseViewHolder, item: Tab1Entity) {
        val bg = holder.getView<ImageView>(R.id.bg)
        val type = holder.getView<TextView>(R.id.tv_type)
        val des = holder.getView<TextView>(R.id.tv_des)
        holder.setText(R.id.tv_type,item.type)
        holder.setText(R.id.tv_des,item.des)
        // Both branches set the background and both text colors, so a recycled row never keeps the
        // highlight from its previous position.
        if(checkPosition==holder.adapterPosition)
        {
            bg.setVisibility(View.VISIBLE)
            type.setTextColor(context.resources.getColor(R.color.white))
            des.setTextColor(context.resources.getColor(R.color.white))
        }else{
            type.setTextColor(context.resources.getColor(R.color.black))
            des.setTextColor(context.resources.getColor(R.color.qmui_config_color_gray_3))
            // INVISIBLE rather than GONE keeps the background's layout space, so rows do not
            // change size when the selection moves.
            bg.setVisibility(View.INVISIBLE)
        }
    }
}
