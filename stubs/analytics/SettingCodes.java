// Stand-in for the one-character codes of Google Analytics for Firebase's consent states (the SDK
// is not served by the registry).
package analytics;

public final class SettingCodes {
    private SettingCodes() {
    }

    /** '+' policy, '0' denied, '1' granted, anything else uninitialized. */
    public static SettingState fromCode(char code) {
        switch (code) {
            case '+':
                return SettingState.POLICY;
            case '0':
                return SettingState.DENIED;
            case '1':
                return SettingState.GRANTED;
            default:
                return SettingState.UNINITIALIZED;
        }
    }
}
