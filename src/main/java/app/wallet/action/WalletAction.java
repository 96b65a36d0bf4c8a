package app.wallet.action;

/**
 * The commands of the wallet top-up screen (the amount entry with its limits, fee, card and the
 * accounts of the code and mobile-money gateways).
 */
public enum WalletAction {
    SET_CURRENCY,
    SHOW_BACK_AS_CROSS,
    SET_CONTINUE_BUTTON_TEXT,
    SET_TOP_UP_TYPE,
    SHOW_BALANCE,
    SHOW_CARD,
    HIDE_CARD,
    SHOW_FEE,
    ENABLE_CONTINUE,
    SHOW_ERROR_MINIMAL_VALUE,
    SHOW_ERROR_TOP_UP_LIMIT,
    SHOW_PIX_ACCOUNT,
    SHOW_FAWRY_ACCOUNT,
    SHOW_FLOCASH_ACCOUNT
}
