package app.recaptcha2;

/**
 * App event sent when the network the app uses changed, so that results learnt on the old network
 * (such as whether google.com answered) are stale.
 */
public final class RemoteConfigResult {
}
