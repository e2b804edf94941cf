package com.zenreria.zdzq.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent

import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener

/**
 * The doodle view of the drawing screen, reporting to the screen what it needs for its buttons: whether a
 * stroke exists, whether a stroke was moved in edit mode, and when a finger is on the picture.
 */
@SuppressLint("ViewConstructor")
class CustomDoodleView(context: Context, bitmap: Bitmap, listener: IDoodleListener) :
    DoodleView(context, bitmap, listener) {

    interface OnDoodleStateListener {
        fun setHasDrawing(hasDrawing: Boolean)
        fun setHasPendingEdit(hasPendingEdit: Boolean)
        fun setToolbarHidden(isHidden: Boolean)
    }

    private var stateListener: OnDoodleStateListener? = null

    fun setListener(listener: OnDoodleStateListener) {
        stateListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The doodle view handles the event first, so strokeCount and isStrokeSelected below
        // already reflect it.
        val handled = super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> stateListener?.setToolbarHidden(true)
            // Only moving a selected stroke in edit mode counts as a pending edit; drawing moves
            // do not.
            MotionEvent.ACTION_MOVE -> if (isEditMode && isStrokeSelected) stateListener?.setHasPendingEdit(true)
            // CANCEL also restores the toolbar, so it is not left hidden when a gesture is taken
            // away.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stateListener?.setToolbarHidden(false)
        }
        // Only ever reports true; nothing here sets it back to false.
        if (strokeCount > 0) stateListener?.setHasDrawing(true)
        return handled
    }
}
