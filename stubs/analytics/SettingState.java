// Stand-in for the consent states of Google Analytics for Firebase (the SDK is not served by the
// registry).
package analytics;

public enum SettingState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
