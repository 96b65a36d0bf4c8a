package app.style;

/**
 * Reads hexadecimal text into bytes.
 */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    /** The bytes that the hex text (two digits a byte, either case) stands for. */
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex text of odd length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + 2 * i);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
