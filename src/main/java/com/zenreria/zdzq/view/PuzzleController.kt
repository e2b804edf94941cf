package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Bitmap

import puzzle.ImagePiece
import puzzle.ImageSplitter

/**
 * Runs the puzzle on a PuzzleLayout: cuts the bitmap into (level + 2) x (level + 2) pieces, so the first
 * level is 3 x 3, shuffles them, and swaps the two pieces the player taps. Pieces back in order report
 * onLevelAdd; a level change cuts the picture again and reports onLevelChanged.
 */
class PuzzleController(context: Context, private val layout: PuzzleLayout) {

    interface LevelListener {
        fun onLevelChanged(level: Int)
        fun onLevelAdd(level: Int)
    }

    var level = FIRST_LEVEL
        private set
    /**
     * Level 1 gives 3 columns, level 2 gives 4.
     */
    private val columns get() = level + 2
    private var listener: LevelListener? = null
    private var bitmap: Bitmap? = null
    private var mode = MODE_NORMAL
    private var pieces = mutableListOf<ImagePiece>()

    init {
        // The layout reports child indexes, which match list indexes because setPieces adds one
        // view per piece in list order.
        layout.setOnSwapListener { first, second -> swap(first, second) }
    }

    fun setLevelListener(listener: LevelListener) {
        this.listener = listener
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        start()
    }

    /**
     * MODE_NORMAL, "gameModeNormal", is the game where a tap on two pieces swaps them.
     */
    fun setMode(mode: String) {
        this.mode = mode
    }

    fun addLevel() {
        level++
        start()
        listener?.onLevelChanged(level)
    }

    fun reduceLevel() {
        if (level == FIRST_LEVEL) return
        level--
        start()
        listener?.onLevelChanged(level)
    }

    private fun start() {
        // Without a bitmap, level changes only update the number until setBitmap is called.
        val bitmap = bitmap ?: return
        pieces = ImageSplitter.split(bitmap, columns).toMutableList()
        // Shuffles again while the order is solved, so a level never starts solved; with at least
        // 9 pieces a second shuffle is rare.
        while (isSolved()) pieces.shuffle()
        layout.setPieces(pieces, columns)
    }

    private fun swap(first: Int, second: Int) {
        // In any other mode taps change nothing.
        if (mode != MODE_NORMAL) return
        // also runs after pieces[second] has been read, so the two entries trade places.
        pieces[first] = pieces[second].also { pieces[second] = pieces[first] }
        layout.setPieces(pieces, columns)
        if (isSolved()) listener?.onLevelAdd(level)
    }

    private fun isSolved() = pieces.withIndex().all { (index, piece) -> piece.index == index }

    companion object {
        const val FIRST_LEVEL = 1
        const val MODE_NORMAL = "gameModeNormal"
    }
}
