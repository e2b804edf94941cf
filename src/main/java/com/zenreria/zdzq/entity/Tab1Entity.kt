/*
 * Fixed category rows for Tab1Adapter, each with a display type, a description and a short tag.
 */
package com.zenreria.zdzq.entity

data class Tab1Entity(var type:String,var des:String,var tag:String){
    companion object{
        val data= listOf(
            Tab1Entity("热血类","充满正能量和激情，适合喜欢战斗和冒险的读者。","热血"),
            Tab1Entity("搞笑类","以幽默和夸张的表现手法让人捧腹大笑。","搞笑"),
            Tab1Entity("恋爱类","以爱情为主题，适合喜欢浪漫故事的读者。","恋爱"),
        )
    }
}
