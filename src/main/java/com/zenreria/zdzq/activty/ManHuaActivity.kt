/*
 * Lets the user search stored Manhua records by title and open one in the article detail screen
 * after an ad. Each text change in the search box runs search, which queries LitePal and replaces
 * the adapter's list. A tap stores pendingAction and selectedIndex, then calls showAd, and
 * openPendingDetail reads those two fields back to pick the tapped item.
 */
package com.zenreria.zdzq.activty

import android.text.Editable
import android.text.TextWatcher

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.Tab1Adapter3
import com.zenreria.zdzq.databinding.ActivityManHuaBinding
import com.zenreria.zdzq.entity.Manhua

import extensions.setupList
import extensions.setupTopBar

import org.litepal.LitePal

class ManHuaActivity : AdActivity<ActivityManHuaBinding>() {

    private lateinit var mAdapter: Tab1Adapter3

    override fun initViewsAndData() {
        mBinding.topBar.setupTopBar("搜索"){
            finish()
        }

        mAdapter = Tab1Adapter3()
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.setupList()
        mAdapter.setOnItemClickListener { _, _, position ->
            pendingAction = 2
            selectedIndex = position
            showAd()
        }

        mBinding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int,
                                       before: Int, count: Int) {
                // Runs on every keystroke, so clearing the box also runs a search, with an empty
                // keyword.
                search(s.toString())
            }
        })



    }
    private var selectedIndex = -1
    // 待执行的操作
    private var pendingAction: Int = -1


    override fun openPendingDetail() {
        super.openPendingDetail()
        when (pendingAction) {
            2 -> {
                ArticleDetailActivity.start(mActivity,    mAdapter.getItem(selectedIndex).title,mAdapter.getItem(
                    selectedIndex).content)

            }
        }

    }
    fun search(keyword:String){
        // The keyword is bound to the ? placeholder inside %...%, so an empty keyword matches
        // every non-null title, with at most 100 rows returned.
        val comics = LitePal
            .where(
          " title like ?",
                "%$keyword%"
            )
            .limit(100)     // 最多100条
            .find(Manhua::class.java)
        mAdapter.setList(comics)
    }
}
