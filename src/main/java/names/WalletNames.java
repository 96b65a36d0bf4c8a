package names;

import java.util.Locale;

import wallets.WalletType;

/**
 * The names the wallets screen shows for the kinds of wallet.
 */
public final class WalletNames {
    private WalletNames() {
    }

    /**
     * The kind's name as the top-up methods' list shows its method (GOPAY gives "GoPay", DANA
     * "DANA": app.format.PaymentMethodNames), else as words, each capitalized.
     */
    public static String displayName(WalletType type) {
        String method = "BY_" + type.name();
        for (payment.PaymentMethod known : payment.PaymentMethod.values()) {
            if (known.name().equals(method) || known.name().startsWith(method + "_")) {
                return app.format.PaymentMethodNames.nameOf(known);
            }
        }
        StringBuilder name = new StringBuilder();
        for (String word : type.name().split("_")) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(word.charAt(0)).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return name.toString();
    }
}
