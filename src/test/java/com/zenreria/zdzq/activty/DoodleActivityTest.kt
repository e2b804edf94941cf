/*
 * Robolectric tests of the drawing screen, run with native graphics so the pixels drawn by the
 * doodle view can be read back. Each test saves three single-colour pictures and opens
 * DoodleActivity through its start() helper on position 0 of "cat". It waits until the doodle view
 * has a size. It then drives the view with touches and clicks and checks visibility, dialogs,
 * toasts, saved files and the centre pixel.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gcpcxmzk.sfmduirfqdl.bawnmvyn.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.larswerkman.holocolorpicker.ColorPicker
import com.zenreria.zdzq.App
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.findText
import com.zenreria.zdzq.png
import com.zenreria.zdzq.view.ColorPickerDialog
import com.zenreria.zdzq.view.CustomDoodleView
import com.zenreria.zdzq.waitFor

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoodleActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: DoodleActivity

    @Before
    fun openFirstTemplate() {
        // Each picture is one colour, so the centre pixel tells the two "cat" pictures apart:
        // white for the first, blue for the second. The red one is saved with "dog" instead.
        Images(png("white.png", 100, Color.WHITE), "cat").save()
        Images(png("blue.png", 100, Color.BLUE), "cat").save()
        Images(png("other.png", 100, Color.RED), "dog").save()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DoodleActivity.start(host, 0, "cat")
        // start() only queues an intent on the host; building the activity from
        // nextStartedActivity runs it with exactly those extras.
        activity = Robolectric.buildActivity(DoodleActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // The doodle view appears in fl_paint only after the picture loads, so the test waits
        // until it is laid out.
        waitFor { doodle()?.width ?: 0 > 0 }
    }

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * The nullable cast gives null while fl_paint has no child yet.
     */
    private fun doodle() = activity.findViewById<FrameLayout>(R.id.fl_paint).getChildAt(0) as CustomDoodleView?

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    private fun touch(action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Down time and event time are the same, and no meta state is set.
        doodle()!!.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /** Draws a line across the middle of the picture. */
    private fun stroke() {
        val view = doodle()!!
        touch(MotionEvent.ACTION_DOWN, view.width / 2f - 60, view.height / 2f)
        touch(MotionEvent.ACTION_MOVE, view.width / 2f + 60, view.height / 2f)
        touch(MotionEvent.ACTION_UP, view.width / 2f + 60, view.height / 2f)
    }

    /**
     * Renders the doodle view into an offscreen bitmap and reads its centre, which is where
     * stroke() draws.
     */
    private fun shownPixel(): Int {
        val view = doodle()!!
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /**
     * The same sheet may be listed once for each time it was shown; distinct() folds those, so
     * single() fails only when a second sheet object was shown.
     */
    private fun sheet() = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().distinct().single()

    private fun openSheet(): RecyclerView {
        view<View>(R.id.qib_tab2).performClick()
        val rows = sheet().findViewById<RecyclerView>(R.id.recycler_model)!!
        // Waits until row 1 is bound and no adapter update is pending, so marked() and the clicks
        // see the current check.
        waitFor { rows.findViewHolderForAdapterPosition(1) != null && !rows.hasPendingAdapterUpdates() }
        return rows
    }

    /**
     * v_item is visible only on the checked row.
     */
    private fun RecyclerView.marked(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.v_item).visibility == View.VISIBLE

    /**
     * Clicks the view with that exact text in the newest dialog.
     */
    private fun answer(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.findText(text)!!.performClick()

    @Test
    fun penDrawsInThePickedColourAndSizeAndTheEraserWipesBackToThePicture() {
        view<View>(R.id.qib_tab1).performClick()
        view<View>(R.id.qiv2_color).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("pickerColor")?.view != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("pickerColor") as ColorPickerDialog
        // Setting the wheel's colour and clicking the sure button sends the colour through the
        // dialog's listener, just as a real pick would.
        picker.requireView().findViewById<ColorPicker>(R.id.dialog_color_picker_colorPicker).color = Color.RED
        picker.requireView().findViewById<View>(R.id.dialog_color_picker_sure).performClick()
        view<SeekBar>(R.id.sb_paint).progress = 40
        // The label does not show the raw progress: 40 reads as 50.
        assertEquals("50", view<TextView>(R.id.tv_paint_size).text.toString())

        val view = doodle()!!
        touch(MotionEvent.ACTION_DOWN, view.width / 2f - 60, view.height / 2f)
        // While a finger is down the back button is gone; it comes back on up.
        assertEquals(View.GONE, view<View>(R.id.qib_back).visibility)
        touch(MotionEvent.ACTION_UP, view.width / 2f + 60, view.height / 2f)
        assertEquals(View.VISIBLE, view<View>(R.id.qib_back).visibility)
        assertEquals(Color.RED, shownPixel())

        // The third tab hides the pen panel, and a stroke drawn afterwards must bring back the
        // white picture at the centre.
        view<View>(R.id.qib_tab3).performClick()
        assertEquals(View.GONE, view<View>(R.id.ll_paint).visibility)
        stroke()
        assertEquals(Color.WHITE, shownPixel())
    }

    @Test
    fun switchingTemplatesAsksFirstWhenThereAreStrokes() {
        view<View>(R.id.qib_tab1).performClick()
        stroke()
        val first = doodle()

        var rows = openSheet()
        // The template that was opened, row 0, starts out checked.
        assertTrue(rows.marked(0) && !rows.marked(1))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Answering 取消 must leave the same doodle view in place.
        answer("取消")
        assertSame(first, doodle())

        openSheet().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Answering 确定 replaces the doodle view with one built on the blue picture; that picture
        // loads asynchronously, hence the wait.
        answer("确定")
        waitFor { doodle() !== first && doodle()!!.width > 0 }
        assertEquals(Color.BLUE, shownPixel())

        rows = openSheet()
        assertTrue(rows.marked(1) && !rows.marked(0))
        val second = doodle()
        // Clicking the row that is already checked asks nothing: the sheet stays up and the doodle
        // view is kept.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(sheet().isShowing)
        assertNotSame(first, second)
        assertSame(second, doodle())
    }

    @Test
    fun savingWritesThePictureWithItsStrokesAndCloses() {
        // The folder must start empty for the file counts below to hold.
        val folder = File(App.getInstance().getImgPath())
        view<View>(R.id.qib_sure).performClick()
        // Saving with no stroke only shows a dialog with this message.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.findText("您还未开始绘制！") != null)

        view<View>(R.id.qib_tab1).performClick()
        stroke()
        view<View>(R.id.qib_sure).performClick()
        // While the permission is not held, only the reason toast shows and no file is written.
        assertEquals("是否授权存储权限，用于文件保存", ShadowToast.getTextOfLatestToast())
        assertEquals(0, folder.listFiles()?.size ?: 0)

        // The grant is set on the app before the result is handed back. Passing the recorded
        // request to onRequestPermissionsResult lets the activity's result registry deliver it as
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Saving ends by finishing the activity, and the test waits for that before it reads the
        // file.
        waitFor { activity.isFinishing }

        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast())
        val saved = BitmapFactory.decodeFile(folder.listFiles()!!.single().path)
        // The saved file holds the white picture with the stroke on it: black where the line
        // crosses the centre, white near the top edge.
        assertEquals(Color.BLACK, saved.getPixel(50, 50))
        assertEquals(Color.WHITE, saved.getPixel(50, 5))
    }
}
