/*
 * Gives access to the ProvidedSerializer19 singleton through its serializer() method.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider19 {

    @NotNull
    public final serialization.KSerializer serializer() {
        return ProvidedSerializer19.INSTANCE;
    }
}
