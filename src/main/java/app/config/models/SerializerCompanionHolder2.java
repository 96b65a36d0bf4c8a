/*
 * Exposes a shared SerializerProvider16 as its static Companion field and nothing else.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanionHolder2 {

    @NotNull
    public static final SerializerProvider16 Companion = new SerializerProvider16();
}
