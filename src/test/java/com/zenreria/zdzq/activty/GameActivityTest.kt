/*
 * Drives the puzzle screen under Robolectric with native graphics, so piece bitmaps hold real
 * pixels. A plain host activity calls GameActivity.show, and the intent it starts is replayed to
 * build GameActivity. The test then tells pieces apart by the centre colour of their bitmaps. It
 * swaps two pieces, solves the level by swaps, checks that the label and grid move to level 2, and
 * then checks that the reduce and add buttons move the level.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.zenreria.zdzq.BLOCK_COLORS
import com.zenreria.zdzq.png
import com.zenreria.zdzq.view.PuzzleLayout
import com.zenreria.zdzq.waitFor

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameActivityTest {
    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun solvingThePuzzleStepsTheLevelAndTheButtonsMoveIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        GameActivity.show(host, png("nine.png", 90, *BLOCK_COLORS))
        // Building GameActivity from the intent that show() started gives it the extras that a
        // real launch would carry.
        val activity = Robolectric.buildActivity(GameActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val puzzle = activity.findViewById<PuzzleLayout>(R.id.puzzleLayout)
        val label = activity.findViewById<TextView>(R.id.tvLevel)
        // Level 1 is a 3 by 3 grid, so the test waits until nine pieces are present before reading
        // anything.
        waitFor { puzzle.childCount == 9 }
        assertEquals("难度等级：1", label.text.toString())

        // The block each grid cell shows, told by its colour.
        fun shown() = (0 until puzzle.childCount).map {
            val piece = ((puzzle.getChildAt(it) as ImageView).drawable as BitmapDrawable).bitmap
            // indexOf gives -1 for a colour outside BLOCK_COLORS, so a blank or unknown piece
            // reads as -1.
            BLOCK_COLORS.indexOf(piece.getPixel(piece.width / 2, piece.height / 2))
        }
        // The start must be shuffled, because order 0..8 would mean the puzzle begins solved.
        assertNotEquals((0..8).toList(), shown())

        val before = shown()
        // Tapping one piece and then another swaps them, so the expected list is the previous one
        // with entries 0 and 4 exchanged.
        puzzle.getChildAt(0).performClick()
        puzzle.getChildAt(4).performClick()
        assertEquals(before.toMutableList().apply { this[0] = before[4]; this[4] = before[0] }, shown())

        // This sorts the grid by swaps. For each cell 0..7 it finds where that cell's block sits
        // and swaps it in. Once eight places are right the ninth is right too, so the last swap
        // solves the level.
        for (cell in 0 until 8) {
            val from = shown().indexOf(cell)
            if (from != cell) {
                puzzle.getChildAt(cell).performClick()
                puzzle.getChildAt(from).performClick()
            }
        }
        assertEquals("难度等级：2", label.text.toString())
        // Level 2 is a 4 by 4 grid, so it has 16 pieces.
        assertEquals(16, puzzle.childCount)

        val reduce = activity.findViewById<View>(R.id.btnReduceLevel)
        // Two taps from level 2 still end at level 1, so the second tap leaves the level at its
        // floor.
        reduce.performClick()
        reduce.performClick()
        assertEquals("难度等级：1", label.text.toString())
        assertEquals(9, puzzle.childCount)
        activity.findViewById<View>(R.id.btnAddLevel).performClick()
        assertEquals("难度等级：2", label.text.toString())
    }
}
