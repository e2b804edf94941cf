/*
 * Starts the launcher activity in Robolectric, as a phone would, and prints the visible view tree
 * beneath its window. Each view that shows text, or is a leaf with an id, gets one line, indented
 * by its depth.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.qqface.QMUIQQFaceView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start on its host Robolectric, as a phone starts it: the activity that the manifest's
 * MAIN/LAUNCHER intent names, then what its screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one activity of this package answers the launcher intent.
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(app, info.name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<android.app.Activity>
        // setup() drives create, start and resume and makes the activity visible, so the screen is
        // laid out before it is printed.
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        println("Started ${info.name}")
        show(activity.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        // A view that is not visible hides its whole subtree, so none of its children are printed.
        if (view.visibility != View.VISIBLE) return
        val text = when (view) {
            is TextView -> "\"${view.text}\"" + if (view.hint != null) " hint \"${view.hint}\"" else ""
            is QMUIQQFaceView -> "\"${view.text}\""
            is RecyclerView -> "${view.adapter?.itemCount ?: 0} rows"
            else -> view.contentDescription?.let { "\"$it\"" } ?: ""
        }
        // A container prints only when it carries text such as a content description; a leaf
        // prints when it has text or an id.
        if (text.isNotEmpty() || view.id != View.NO_ID && view !is ViewGroup) {
            val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
            println("$indent${view.javaClass.simpleName} $id $text")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
    }
}
