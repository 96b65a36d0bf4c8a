/*
 * Inflates a layout without a parent and keeps both its root view group and the menu item's text
 * view for the caller.
 */
package app.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanviren.taxi.design.customviews.TextView
import com.lanviren.taxi.passenger.R

class MenuItemViewHolder(context: Context) {

    val root: ViewGroup = LayoutInflater.from(context).inflate(2131558542, null) as ViewGroup
    val label = root.findViewById<TextView>(R.id.view_menu_item_text)

}
