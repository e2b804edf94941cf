/*
 * Opens a screen from a title and a content string passed as intent extras, then shows the title
 * in a top bar whose back button finishes the screen.
 */
package com.zenreria.zdzq.activty

import android.content.Context

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityArticleDetailBinding

import extensions.setupTopBar

import org.jetbrains.anko.startActivity

/**
 * Shows one comic: its title in the top bar and its content as text.
 */
class ArticleDetailActivity : AdActivity<ActivityArticleDetailBinding>() {
    companion object {
        fun start(context: Context, title: String, content: String) {
            context.startActivity<ArticleDetailActivity>("title" to title, "content" to content)
        }
    }

    override fun initViewsAndData() {
        // A missing title extra becomes an empty string rather than null.
        mBinding.topBar.setupTopBar(intent.getStringExtra("title").orEmpty()) {
            finish()
        }
        mBinding.tvContent.text = intent.getStringExtra("content")
    }
}
