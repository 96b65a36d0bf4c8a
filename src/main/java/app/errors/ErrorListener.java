package app.errors;

/** Is told of an error that a task could not recover from. */
public interface ErrorListener {
    void onError(Exception error);
}
