package activation;

/** Where the app's activation stands. */
public enum ActivationState {
    NotStarted,
    InitializingApp,
    Ready,
    Resumed,
    ShutDown
}
