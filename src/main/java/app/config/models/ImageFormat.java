/*
 * Serializable enum of three image formats. Its serializer is built once, on first use, through a
 * publication-mode lazy that the Companion reads.
 */
package app.config.models;

import org.jetbrains.annotations.NotNull;

public enum ImageFormat {
    HEIC,
    JPEG,
    WEBP;

    @NotNull
    public static final SerializerProvider13 Companion = new SerializerProvider13();
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, ImageFormatSerializerFactory.INSTANCE);
}
