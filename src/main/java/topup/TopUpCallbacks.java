package topup;

import elements.ViewById;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

/**
 * Finds the balance (kind 28) and info (29) texts of the wallet payment method screen.
 */
public final class TopUpCallbacks implements Function {
    public final int kind;

    public TopUpCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 28:
                return ViewById.find(host, R.id.bind_wallet_balance);
            case 29:
                return ViewById.find(host, R.id.bind_wallet_info);
            default:
                throw new IllegalStateException("TopUpCallbacks kind " + kind);
        }
    }
}
