package welratec.widget

import android.view.View

/** A tap on a row of a list, with the row's position. */
interface RecyclerViewClickListener {
    fun onRecycleViewItemClick(v: View, position: Int)
}
