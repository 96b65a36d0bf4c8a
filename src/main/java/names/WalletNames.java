package names;

import java.util.Locale;

import wallets.WalletType;

/**
 * The names the wallets screen shows for the kinds of wallet.
 */
public final class WalletNames {
    private WalletNames() {
    }

    /** The kind's name as words, each capitalized (ZAIN_CASH gives "Zain Cash"). */
    public static String displayName(WalletType type) {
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
