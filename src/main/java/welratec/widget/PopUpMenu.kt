/*
 * Inflates a menu resource into a PopupMenu anchored to a view with the given gravity, shows it
 * and returns it so the caller can attach listeners.
 */
package welratec.widget

import android.content.Context
import android.view.View

import androidx.appcompat.widget.PopupMenu

object PopUpMenu {
    fun showPopUpMenu(context: Context, menuLayout: Int, anchor: View, gravity: Int): PopupMenu {
        val menu = PopupMenu(context, anchor, gravity, 0, 0)
        menu.menuInflater.inflate(menuLayout, menu.menu)
        menu.show()
        return menu
    }
}
