/*
 * setPieces receives the pieces in their current order and adds each one as an ImageView child in
 * that same order, so a child's index is its piece's position. Layout places the children row by
 * row in equal square cells. Tapping two different pieces reports their two indexes through the
 * swap listener. PuzzleController answers by swapping them in its list and calling setPieces
 * again.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import puzzle.ImagePiece

/**
 * Shows the puzzle pieces in a square grid. A tap marks a piece, a tap on another asks for the two to be
 * swapped.
 */
class PuzzleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private var columns = 1
    private var marked: View? = null
    private var onSwap: ((Int, Int) -> Unit)? = null

    fun setOnSwapListener(listener: (Int, Int) -> Unit) {
        onSwap = listener
    }

    fun setPieces(pieces: List<ImagePiece>, columns: Int) {
        this.columns = columns
        // The old children are removed next, so any mark on one of them is dropped with it.
        marked = null
        removeAllViews()
        pieces.forEach { piece ->
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageBitmap(piece.bitmap)
                setOnClickListener { onPieceClick(it) }
            })
        }
    }

    private fun onPieceClick(piece: View) {
        val first = marked
        if (first == null) {
            marked = piece
            piece.alpha = 0.5f
            return
        }
        first.alpha = 1f
        marked = null
        // A second tap on the marked piece only clears the mark.
        if (first !== piece) onSwap?.invoke(indexOfChild(first), indexOfChild(piece))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // With no height limit the grid takes the full width. For example, width 1080 and height
        // 1500 give a 1080 square, and with 3 columns each cell is 360.
        val size = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) width else minOf(width, height)
        val cell = MeasureSpec.makeMeasureSpec(size / columns, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(cell, cell)
        setMeasuredDimension(size, size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = (r - l) / columns
        for (i in 0 until childCount) {
            // With 3 columns and 360-pixel cells, child 5 goes to column 2, row 1: left 720, top
            // 360. A width such as 1000 gives 333-pixel cells and leaves a 1-pixel strip.
            val left = i % columns * cell
            val top = i / columns * cell
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }
}
