package app.order;

/**
 * Why a wallet operation failed, with the value it has on the wire.
 */
public enum WalletError {
    GENERAL_ERROR(0),
    TOPUP_REQUEST_NOT_VALID(1),
    WITHDRAW_REQUEST_NOT_VALID(2),
    COMPENSATE_REQUEST_NOT_VALID(3);

    public final int value;

    WalletError(int value) {
        this.value = value;
    }
}
