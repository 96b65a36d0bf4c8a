/*
 * Empty ScreenView subtype; SelectorFunction casts instances to PixDetailsActivity for controls.
 */
package app.payment.topup;

import screen.ScreenView;

public interface DocumentFormView extends ScreenView {
}
