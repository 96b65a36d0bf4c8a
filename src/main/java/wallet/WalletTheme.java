package wallet;

/** How a wallet screen is dressed: the icon of its toolbar's navigation button. */
public final class WalletTheme {
    /** The icon name (see app.view.ScreenIcons.get) of the toolbar's navigation button. */
    public final String navigationIcon;

    public WalletTheme(String navigationIcon) {
        this.navigationIcon = navigationIcon;
    }

    /** The look of the wallet screens opened from the wallet: a back arrow. */
    public static WalletTheme defaultTheme() {
        return new WalletTheme("ARROW_LEFT");
    }
}
