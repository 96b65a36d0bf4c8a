/*
 * Builds the default analysis config once, at class load, from a type 0 builder's options with a
 * 640x480 default resolution, surface priority 1 and target aspect ratio 0.
 */
package app.pipeline;

import android.util.Size;

import app.dispatch5.ConfigBuilderResult;
import app.dispatch5.ImageAnalysisConfig;
import app.dispatch5.ImageOutputConfig;
import app.dispatch5.MutableOptions;
import app.dispatch5.OptionsCompat;

/** Default configuration of {@link ImageAnalysisUseCase}. */
public final class DefaultSettings {
    public static final ImageAnalysisConfig DEFAULT_SETTINGS;

    static {
        Size size = new Size(640, 480);
        // Type 0 stamps ImageAnalysisUseCase and one random target name shared by the defaults.
        CameraConfigBuilder builder = new CameraConfigBuilder(0);
        MutableOptions config = builder.config;
        config.insertOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, size);
        config.insertOption(ConfigBuilderResult.OPTION_SURFACE_PRIORITY, 1);
        config.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);

        DEFAULT_SETTINGS = new ImageAnalysisConfig(OptionsCompat.from(config));
    }
}
