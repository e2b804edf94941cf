package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Shows the title and a back button that runs onBack.
 */
fun QMUITopBarLayout.setupTopBar(title: String, onBack: () -> Unit) {
    setTitle(title)
    // Each call adds another back button, so call this once per bar.
    addLeftBackImageButton().setOnClickListener { onBack() }
}

fun RecyclerView.setupList() {
    layoutManager = LinearLayoutManager(context)
}
