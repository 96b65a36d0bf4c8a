package app.dispatch;

/** Hands the order session's work to the screen that carries it out. */
public interface Dispatcher {
}
