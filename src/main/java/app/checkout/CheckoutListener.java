/*
 * Extends SectionListener for checkout without adding any members.
 */
package app.checkout;

import app.section.SectionListener;

public interface CheckoutListener extends SectionListener {
}
