/*
 * Marks the item view holders that render chat rows and adds no members.
 */
package chat.compose;

public interface ChatItemHolder extends app.section.ItemViewHolder {
}
