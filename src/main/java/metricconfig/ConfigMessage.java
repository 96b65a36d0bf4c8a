package metricconfig;

/**
 * The metrics configuration: its three parts, each one set or not. A message is changed through
 * its {@link Builder}, which copies the message before the first change.
 */
public final class ConfigMessage {
    private PrimaryValue primary;
    private SecondaryValue secondary;
    private TertiaryValue tertiary;

    public PrimaryValue getPrimary() {
        return primary;
    }

    public SecondaryValue getSecondary() {
        return secondary;
    }

    public TertiaryValue getTertiary() {
        return tertiary;
    }

    public static void setPrimary(ConfigMessage message, PrimaryValue value) {
        message.primary = value;
    }

    public static void setSecondary(ConfigMessage message, SecondaryValue value) {
        message.secondary = value;
    }

    public static void setTertiary(ConfigMessage message, TertiaryValue value) {
        message.tertiary = value;
    }

    public static Builder newBuilder() {
        return new Builder(new ConfigMessage());
    }

    /** Changes a message: {@link #copyOnWrite} before a change, then the change on {@link #instance}. */
    public static final class Builder {
        public ConfigMessage instance;
        private boolean copied;

        Builder(ConfigMessage instance) {
            this.instance = instance;
        }

        /** Makes {@link #instance} the builder's own copy, once, so a message built before is not changed. */
        public void copyOnWrite() {
            if (!copied) {
                ConfigMessage copy = new ConfigMessage();
                copy.primary = instance.primary;
                copy.secondary = instance.secondary;
                copy.tertiary = instance.tertiary;
                instance = copy;
                copied = true;
            }
        }

        public ConfigMessage build() {
            copied = false;
            return instance;
        }
    }
}
