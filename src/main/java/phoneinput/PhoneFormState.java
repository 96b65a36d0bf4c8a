package phoneinput;

import java.util.function.BiConsumer;

/**
 * The phone form: the region the number is entered for and where the form's field values go (by
 * field name).
 */
public final class PhoneFormState {
    public final Region region;
    public final BiConsumer<String, String> fieldSink;

    public PhoneFormState(Region region, BiConsumer<String, String> fieldSink) {
        this.region = region;
        this.fieldSink = fieldSink;
    }

    /** A region that phone numbers are entered for: its calling code (such as "+44"). */
    public interface Region {
        String code();
    }
}
