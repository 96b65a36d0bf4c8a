/*
 * Fills a list row's views from an item, and kind picks how: kind 0 treats the item as a message
 * entry shown in a MessageViewHolder, and any other kind writes a DetailItem's texts into a
 * DetailViewHolder. A message entry that is a MessageDetails gets its own texts, a highlight or
 * default background, and an action wired to a SwitchTask. Any other message entry shows as an add
 * row whose action runs a RunnableTask. Both message paths hide the loading, check, badge and
 * arrow views, and the labels come from the owning CheckoutPresenter.
 */
package app.functions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import section.ItemBinder
import section.ItemHolder as ViewHolder
import app.checkout.CheckoutPresenter
import holders.DetailViewHolder
import holders.MessageViewHolder
import style.Drawables
import app.dispatch2.RunnableTask
import app.dispatch2.SwitchTask
import textutil.TextJoiner
import theme.AppTheme

/**
 * Binds list items to their view holders; the binding used is selected by [kind].
 */
class BindingConsumer(val owner: CheckoutPresenter, val kind: Int) : ItemBinder {

    /**
     * Item and view are cast without checks, so a kind that does not match the item types fails
     * with ClassCastException.
     */
    override fun bind(item: Any, view: ViewHolder) {
        when (kind) {
            0 -> {
                val state = item as MessageType
                // Only MessageDetails entries carry their own texts and state; every other
                // MessageType falls to the add-row branch.
                if (state is MessageDetails) {
                    val holder = view as MessageViewHolder
                    holder.titleText.setText(state.title)
                    holder.subtitleText.setText(state.subtitle)
                    val container: View = holder.itemView
                    val drawable: GradientDrawable
                    // Highlighted rows get a new rectangle in the theme's highlight colour with
                    // rounded corners, while other rows use Drawables.defaultBackground.
                    if (state.highlighted) {
                        val context: Context = container.context
                        drawable = GradientDrawable()
                        drawable.setShape(GradientDrawable.RECTANGLE)
                        drawable.setColor(AppTheme.instance.resolve(context).palette.highlight)
                        // setCornerRadii takes eight values, an x and a y radius for each of the
                        // four corners, so filling all eight with one radius rounds every corner
                        // equally.
                        val radii = FloatArray(8)
                        for (index in 0 until 8) {
                            // The corner radius is read from resources once and cached.
                            val cached = Drawables.cornerRadius
                            val radius: Float
                            if (cached != null) {
                                radius = cached
                            } else {
                                // When the cache is empty, the dimension is resolved through the
                                // row's own context and then stored for later binds.
                                radius = context.resources.getDimension(2131165280)
                                Drawables.cornerRadius = radius
                            }
                            radii[index] = radius
                        }
                        drawable.setCornerRadii(radii)
                    } else {
                        val context: Context = container.context
                        drawable = Drawables.defaultBackground(context)
                    }
                    // The background is assigned in both branches, so a holder never keeps the
                    // background of an item bound to it earlier.
                    container.background = drawable
                    val actionButton = holder.actionButton
                    actionButton.setVisible(state.actionVisible)
                    actionButton.setText(owner.labels().actionLabel())
                    // The click handler gets code 15 together with the presenter and this row's
                    // state.
                    actionButton.setOnClick(SwitchTask(15, owner, state))
                    // Status views are hidden on each bind, which leaves only the texts and the
                    // action visible.
                    holder.loadingView.setVisible(false)
                    holder.checkView.setVisible(false)
                    holder.badgeView.setVisible(false)
                    holder.arrowView.setVisible(false)
                } else {
                    val holder = view as MessageViewHolder
                    // The add row is written as its label (the wallet it opens), beside its action.
                    holder.titleText.setText((state as? AddWalletRow)?.label)
                    // The subtitle is cleared so that text from a details row bound earlier to
                    // this holder does not remain.
                    holder.subtitleText.setText(null)
                    val actionButton = holder.actionButton
                    actionButton.setVisible(true)
                    actionButton.setText(owner.labels().actionLabel())
                    // Unlike the details branch, the action is always visible and its handler gets
                    // only the presenter and code 14, with no row state.
                    actionButton.setOnClick(RunnableTask(owner, 14))
                    holder.loadingView.setVisible(false)
                    holder.checkView.setVisible(false)
                    holder.badgeView.setVisible(false)
                    holder.arrowView.setVisible(false)
                }
            }
            else -> {
                val detail = item as DetailItem
                val holder = view as DetailViewHolder
                // The label goes through TextJoiner with the presenter's formatter instead of
                // being set directly.
                TextJoiner.applyText(owner.formatter, detail.label, holder.labelView)
                holder.primaryTextView.setText(detail.primaryText)
                holder.secondaryTextView.setText(detail.secondaryText)
            }
        }
    }
}
