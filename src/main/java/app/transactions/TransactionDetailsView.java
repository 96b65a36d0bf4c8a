package app.transactions;

import screen.ScreenView;

/** The view side of the wallet transaction details screen, implemented by its activity. */
public interface TransactionDetailsView extends ScreenView {
}
