package app.recaptcha2;

/** Starts named performance traces. */
public interface TraceFactory {
    TraceHandle newTrace(String name);
}
