/*
 * Tests the list adapters by binding them into a RecyclerView that is the content of a plain
 * AppCompatActivity, under native graphics so image loads give real pixels. show() binds items and
 * waits for the last row; row() fetches a bound row; loaded() waits for Glide and reads a centre
 * colour. The tests cover Tab1Adapter's checked category, the single images of Tab1Adapter2 and
 * ImageAdapter, and Tab2Adapter's nine tiles, including a row rebound before its load ends.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.zenreria.zdzq.BLOCK_COLORS
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Manhua
import com.zenreria.zdzq.entity.Tab1Entity
import com.zenreria.zdzq.png
import com.zenreria.zdzq.waitFor

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdaptersTest {
    /**
     * These are instance fields, so JUnit builds a fresh activity and list for every test method.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

    @After
    fun tearDown() = Glide.tearDown()

    private fun <T> show(adapter: BaseQuickAdapter<T, *>, items: List<T>): BaseQuickAdapter<T, *> {
        // Making the list the content gives it a size so that it lays out rows. One test calls
        // show twice, each time with the same list.
        activity.setContentView(list)
        list.adapter = adapter
        adapter.setList(items)
        // The wait ends only when the last item has a view holder and no updates are pending, so
        // every item of these short lists is bound.
        waitFor { list.findViewHolderForAdapterPosition(items.size - 1) != null && !list.hasPendingAdapterUpdates() }
        return adapter
    }

    /**
     * The !! throws when the position has no bound row, for example when it is off screen.
     */
    private fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Waits for Glide to put a picture into the image view and returns its centre colour. */
    private fun loaded(view: ImageView): Int {
        // The drawable becomes a BitmapDrawable only once Glide has delivered the picture, so the
        // helper waits for that before reading the pixel.
        waitFor { view.drawable is BitmapDrawable }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun tab1AdapterHighlightsTheCheckedCategory() {
        val adapter = show(Tab1Adapter(), Tab1Entity.data) as Tab1Adapter
        fun highlighted(position: Int): Boolean {
            val type = row(position).findViewById<TextView>(R.id.tv_type)
            val des = row(position).findViewById<TextView>(R.id.tv_des)
            // A row counts as checked when its bg view is visible. The colours must then agree:
            // white for both texts when checked, otherwise black type and gray_3 description.
            val on = row(position).findViewById<View>(R.id.bg).visibility == View.VISIBLE
            assertEquals(if (on) Color.WHITE else Color.BLACK, type.currentTextColor)
            val gray = ContextCompat.getColor(activity, R.color.qmui_config_color_gray_3)
            assertEquals(if (on) Color.WHITE else gray, des.currentTextColor)
            return on
        }
        assertEquals("搞笑类", row(1).findViewById<TextView>(R.id.tv_type).text.toString())
        // Only position 0 starts checked.
        assertEquals(listOf(true, false, false), (0..2).map(::highlighted))

        adapter.setCheckPosition(1)
        // The new check reaches the rows only through a rebind, so the test waits for updates and
        // layout to settle.
        waitFor { !list.hasPendingAdapterUpdates() && !list.isLayoutRequested }
        assertEquals(listOf(false, true, false), (0..2).map(::highlighted))
    }

    @Test
    fun imageAdaptersLoadEachPictureIntoItsRow() {
        // Only image is given, so Manhua's other constructor parameters take their defaults.
        show(Tab1Adapter2(), listOf(Manhua(image = png("red.png", 40, Color.RED))))
        assertEquals(Color.RED, loaded(row(0).findViewById(R.id.img)))

        // This second show replaces the adapter on the same list, so row 0 is now an ImageAdapter
        // row.
        show(ImageAdapter(), listOf(Images(png("blue.png", 40, Color.BLUE), "山羊")))
        assertEquals(Color.BLUE, loaded(row(0).findViewById(R.id.img)))
    }

    @Test
    fun tab2AdapterShowsTheNineTilesInOrder() {
        show(Tab2Adapter(), listOf(Images(png("nine.png", 90, *BLOCK_COLORS), "拼图")))
        val tiles = listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9)
        // Each tile must show the block of its place: iv1 gives BLOCK_COLORS[0] and iv9 gives
        // BLOCK_COLORS[8].
        assertEquals(BLOCK_COLORS.toList(), tiles.map { loaded(row(0).findViewById(it)) })

        // A row rebound before its earlier load ends keeps the tiles of the item it now shows.
        val adapter = list.adapter as Tab2Adapter
        val holder = list.findViewHolderForAdapterPosition(0) as BaseViewHolder
        adapter.data.add(Images(png("late.png", 30, Color.DKGRAY), "拼图"))
        // Binding item 1 starts loads of late.png into this holder, and rebinding item 0 starts
        // new loads. A late.png result arriving after that must not overwrite the tiles.
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 0)
        // Advances the main looper by 2 seconds in 100 steps of 20 ms. Each step also sleeps 10 ms
        // so background decoding can finish, which gives any stale load time to land.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals(BLOCK_COLORS.toList(), tiles.map { loaded(row(0).findViewById(it)) })
    }
}
