package app.config.models;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer of {@link ViewFinderMargins}.
 */
public final class ViewFinderMarginsSerializer extends IntFieldsSerializer<ViewFinderMargins> {
    public static final ViewFinderMarginsSerializer INSTANCE = new ViewFinderMarginsSerializer();
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private ViewFinderMarginsSerializer() {
        super("app.config.models.ViewFinderMargins", "left", "top", "right", "bottom");
    }

    @Override
    protected int[] values(ViewFinderMargins value) {
        return new int[] {value.left, value.top, value.right, value.bottom};
    }

    @Override
    protected ViewFinderMargins create(int seenMask, int[] values) {
        return new ViewFinderMargins(seenMask, values[0], values[1], values[2], values[3]);
    }
}
