/*
 * Fills a row view with one ImageView for each item of the ItemsAdapter behind a ListAdapter.
 * Setting the adapter stores it and rebuilds the row at once. Each rebuild clears the row, then
 * creates, binds and inserts a fresh image for each item.
 */
package app.passenger.ui

import adapters.ListAdapter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import items.ItemsAdapter
import views.IconListView
import widgets.PassengerViewModel

class ImageStripViewHolder(view: View) : PassengerViewModel(view), IconListView {
    private lateinit var listAdapter: ListAdapter

    override fun setListAdapter(listAdapter: ListAdapter) {
        this.listAdapter = listAdapter
        // The rebuild runs right after storing, because refreshIcons reads the lateinit field and
        // throws if no adapter was ever set.
        refreshIcons()
    }

    // One icon per adapter item, bound through the adapter's binder.
    override fun refreshIcons() {
        val view = itemView as ViewGroup
        // Clearing first keeps repeated refreshes from adding icons on top of the old ones.
        view.removeAllViews()

        (listAdapter.adapter as ItemsAdapter).items.indices.forEach { index ->
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 7 dp in pixels for this screen, so 14.0 at density 2.
                val marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 7.0f, view.context.resources.displayMetrics
                )
                // toInt drops the fraction: 7 dp at density 1.5 gives 10.5, so the margin is 10
                // px.
                setMarginStart(marginStart.toInt())
            }

            val imageView = ImageView(view.context).apply {
                this.layoutParams = layoutParams
            }

            val holder = ImageItemView(imageView)
            val adapter = listAdapter.adapter as ItemsAdapter
            adapter.binder.bind(adapter.items[index], holder)

            view.addView(imageView, index)
        }
    }
}
