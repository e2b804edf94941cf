/*
 * Checks the comic search screen against rows saved before each test. Typing into the search box
 * filters the list by title, and tapping a result starts the detail screen with that comic's title
 * and text. The activity and list are lazy, so they are built only after the @Before rows are
 * stored.
 */
package com.zenreria.zdzq.activty

import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zenreria.zdzq.entity.Manhua
import com.zenreria.zdzq.waitFor

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManHuaActivityTest {
    private val activity by lazy { Robolectric.buildActivity(ManHuaActivity::class.java).setup().get() }
    private val list by lazy { activity.findViewById<RecyclerView>(R.id.rv) }

    @Before
    fun storeComics() {
        Manhua("火影忍者", "鸣人的故事", "", "忍者").save()
        Manhua("海贼王", "路飞的故事", "", "海盗").save()
        // Adds 101 titles containing 龙珠, one more than the 100 results the test expects, so the
        // search must cap its results.
        repeat(101) { Manhua("龙珠$it", "", "", "").save() }
    }

    private fun type(text: String): List<String> {
        activity.findViewById<EditText>(R.id.searchBox).setText(text)
        // The list changes after the text does, so the helper waits for the pending layout before
        // it reads rows.
        waitFor { !list.isLayoutRequested }
        return (0 until list.adapter!!.itemCount).map {
            // A position with no bound holder reads as "null", because toString on a null text
            // gives that string.
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text.toString()
        }
    }

    @Test
    fun typingListsTheComicsWhoseTitleContainsTheText() {
        assertEquals(listOf("海贼王"), type("贼"))
        // This is the row of the only match, 海贼王, whose description must be shown.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("海盗", row.findViewById<TextView>(R.id.tv_des).text.toString())
        assertEquals(emptyList<String>(), type("柯南"))
        assertEquals(100, type("龙珠").size)
    }

    @Test
    fun tappingAResultOpensItsDetail() {
        type("火影")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The click's intent is taken from the shadow and replayed to build the detail activity.
        val intent = shadowOf(activity).nextStartedActivity
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        assertEquals("火影忍者", detail.findViewById<QMUITopBarLayout>(R.id.topBar).topBar.title.toString())
        assertEquals("鸣人的故事", detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
