package walletscreen;

import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the top-up (kind 0) and change payment method (1) buttons of the wallet screen.
 */
public final class WalletScreenCallbacks implements Function {
    public final int kind;

    public WalletScreenCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 0:
                return ViewById.find(host, R.id.bind_wallet_topUpButton);
            case 1:
                return ViewById.find(host, R.id.bind_wallet_changePaymentMethod);
            default:
                throw new IllegalStateException("WalletScreenCallbacks kind " + kind);
        }
    }
}
