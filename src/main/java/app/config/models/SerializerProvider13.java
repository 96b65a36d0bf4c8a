/*
 * Returns ImageFormat's lazily created serializer, casting the lazy value to KSerializer on each
 * call.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider13 {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ImageFormat.serializerLazy.getValue();
    }
}
