package app.pix;

/**
 * The Pix account a top-up is paid to: the code that the payer copies into the bank's app.
 */
public final class PixAccountInfo {
    public final String code;

    public PixAccountInfo(String code) {
        this.code = code;
    }
}
