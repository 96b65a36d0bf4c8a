/*
 * Exposes a shared SerializerProvider4 as its static Companion field and nothing else.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanionHolder1 {

    @NotNull
    public static final SerializerProvider4 Companion = new SerializerProvider4();
}
