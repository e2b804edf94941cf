package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * A stored comic: title (what the search matches), content, image (cover url) and miaoshu (description).
 */
class Manhua(
    var title: String = "",
    var content: String = "",
    var image: String = "",
    var miaoshu: String = "",
) : LitePalSupport()
