package app.process;

/** Watches the app's process for the component that is built with it. */
public final class ProcessMonitor {
}
