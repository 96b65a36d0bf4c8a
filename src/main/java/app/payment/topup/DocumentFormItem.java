/*
 * Empty marker interface extending ListItemView, adding no members.
 */
package app.payment.topup;

import app.items.ListItemView;

public interface DocumentFormItem extends ListItemView {
}
