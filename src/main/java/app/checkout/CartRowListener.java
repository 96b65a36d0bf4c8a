/*
 * Extends RowListener for cart rows without adding any members.
 */
package app.checkout;

import app.section.RowListener;

public interface CartRowListener extends RowListener {
}
