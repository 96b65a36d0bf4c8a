package builders;

import media.MediaConfig;

/** Builds a configuration from the media config, by kind: 27 the payment flow's. */
public final class ConfigBuilder {
    public final MediaConfig media;
    public final int kind;

    public ConfigBuilder(MediaConfig media, int kind) {
        this.media = media;
        this.kind = kind;
    }

    public MediaConfig build() {
        if (kind != 27) {
            throw new IllegalStateException("ConfigBuilder kind " + kind);
        }
        return media;
    }
}
