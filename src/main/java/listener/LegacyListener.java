package listener;

/** The listener made before Android 12 (API 31), which needs no context. */
public final class LegacyListener {
}
