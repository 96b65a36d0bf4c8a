/*
 * Extends ScreenContract as the checkout view type, adding no members.
 */
package app.checkout;

import screens.ScreenContract;

public interface CheckoutView extends ScreenContract {
}
