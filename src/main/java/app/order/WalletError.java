package app.order;

/**
 * Why a wallet operation failed, with the wire value that WalletOperationResponse sends for it.
 */
public enum WalletError {
    GENERAL_ERROR(0),
    TOPUP_REQUEST_NOT_VALID(1),
    WITHDRAW_REQUEST_NOT_VALID(2),
    COMPENSATE_REQUEST_NOT_VALID(3);

    /** The value written on the wire. */
    public final int value;

    WalletError(int value) {
        this.value = value;
    }
}
