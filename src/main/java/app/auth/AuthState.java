package app.auth;

/**
 * Where the app stands on its way to a signed-in user: from initializing and the server
 * connection through the version check to signing in and out. The handlers switch on the
 * ordinal, so the order is fixed; InitializingApp, NoConnection, Connected, NewVersionAvailable,
 * SigningIn, SignedIn and AppVersionActual are named by the code, the others after what the
 * handlers do with them (blocking states close every screen, others open the main screens).
 */
public enum AuthState {
    InitializingApp,
    NoConnection,
    Connected,
    ServerUnavailable,
    AppDisabled,
    UpdateRequired,
    NewVersionAvailable,
    AccountBlocked,
    SigningIn,
    RegionNotSupported,
    SessionRestored,
    ProfileLoaded,
    SignedIn,
    ProfileUpdated,
    Reconnected,
    SigningOut,
    SignedOut,
    CompanyChanged,
    AccountRestored,
    SessionResumed,
    ConfigLoaded,
    AppVersionActual
}
