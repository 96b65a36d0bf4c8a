package app.signin;

/**
 * The view model of the sign-in screen, as app.factory.AppInfoFunction (kind 25) takes it; that
 * kind reads nothing from it.
 */
public final class SignInViewModel {
}
