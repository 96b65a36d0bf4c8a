package bootstrap;

/** Starts the app through its activation manager, and shuts it down. */
public final class AppBootstrapper {
    public final ActivationManager activationManager;

    public AppBootstrapper(ActivationManager activationManager) {
        this.activationManager = activationManager;
    }

    public void shutdown() {
        activationManager.shutdown();
    }
}
