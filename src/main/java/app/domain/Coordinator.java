package app.domain;

/**
 * A payment extension that carries one coordinating value.
 */
public final class Coordinator {
    public final String value;

    public Coordinator(String value) {
        this.value = value;
    }
}
