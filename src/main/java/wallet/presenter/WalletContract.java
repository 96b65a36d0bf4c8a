/*
 * Marker interface that adds no members to ScreenContract.
 */
package wallet.presenter;

import screens.ScreenContract;

public interface WalletContract extends ScreenContract {}
