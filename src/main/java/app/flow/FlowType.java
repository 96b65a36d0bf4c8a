package app.flow;

/** The kind of a blocking flow (a flow shown over the app that stops its use). */
public enum FlowType {
    APP_DISABLED
}
