/*
 * Gives access to the ProvidedSerializer1 singleton through its serializer() method.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider1 {

    @NotNull
    public final serialization.KSerializer serializer() {
        return ProvidedSerializer1.INSTANCE;
    }
}
