package app.config.models;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds the serializer of {@link ImageFormat}, which writes a constant by its name.
 */
public final class ImageFormatSerializerFactory implements Function0<KSerializer<ImageFormat>> {
    public static final ImageFormatSerializerFactory INSTANCE = new ImageFormatSerializerFactory();

    @Override
    public KSerializer<ImageFormat> invoke() {
        return EnumsKt.createSimpleEnumSerializer("app.config.models.ImageFormat", ImageFormat.values());
    }
}
