package com.zenreria.zdzq

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File
import java.time.Duration

/** Runs the main looper (and so Glide's callbacks and layout) until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Gives up after 10 seconds of real time.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // idleFor moves the looper clock ahead so delayed posts run, and the real sleep gives
        // background threads time to deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/** A PNG of size x size pixels, cut in n x n blocks of the given colours (row order). */
fun png(name: String, size: Int, vararg blocks: Int): String {
    // blocks.size must be a perfect square; n is its integer root.
    val n = Math.sqrt(blocks.size.toDouble()).toInt()
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    // Pixel (x, y) takes row y*n/size and column x*n/size: with size 100 and n 3, x 50 falls in
    // column 1.
    for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, blocks[y * n / size * n + x * n / size])
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}

fun View.findText(text: String): View? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).findText(text)?.let { found -> return found } }
    return null
}

val BLOCK_COLORS = intArrayOf(
    Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY
)
