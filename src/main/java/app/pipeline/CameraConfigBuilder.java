/*
 * Collects camera options in a MutableOptions and turns them into an analysis or capture config,
 * with type choosing the target. Construction stamps the options with a target class and a unique
 * target name, and rejects options already tied to another class. getConfig exposes the live
 * options, and createBuilder wraps them in ImageAnalysisConfig for type 0 or in ImageCaptureConfig
 * otherwise.
 */
package app.pipeline;

import android.hardware.camera2.CaptureRequest;

import app.camera2.CaptureOptions;
import app.dispatch5.ConfigBuilder;
import app.dispatch5.ConfigBuilderResult;
import app.dispatch5.ImageAnalysisConfig;
import app.dispatch5.ImageCaptureConfig;
import app.dispatch5.MutableOptions;
import app.dispatch5.OptionKey;
import app.dispatch5.OptionsBundle;
import app.dispatch5.OptionsCompat;
import app.options.TargetConfig;

import java.util.UUID;

/** Builder for {@link ImageAnalysisConfig} and {@link ImageCaptureConfig}. */
public final class CameraConfigBuilder implements ConfigBuilder, HasConfig {
    public final MutableOptions config;
    /**
     * 0 analysis, 1 preview, 2 untargeted.
     */
    public int type;

    /**
     * Always stamps a target, so type 2 passed here is handled like type 0.
     */
    public CameraConfigBuilder(MutableOptions config, int type) {
        this(config, type, true);
    }

    // Type 2 keeps the options empty; every other type also sets the target class and name.
    private CameraConfigBuilder(MutableOptions config, int type, boolean applyTarget) {
        this.type = type;
        this.config = config;
        if (!applyTarget) {
            return;
        }
        switch (type) {
            case 1: {
                Object oldTargetClass = null;
                try {
                    // retrieveOption throws IllegalArgumentException when the option is absent, so
                    // the catch means no target class was set.
                    oldTargetClass = config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
                } catch (IllegalArgumentException e) {
                    // option not set
                }
                Class<?> oldClass = (Class<?>) oldTargetClass;
                // An existing target class other than PreviewUseCase aborts construction, and the
                // same class is accepted.
                if (oldClass != null && !oldClass.equals(PreviewUseCase.class))
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + oldClass);
                this.config.insertOption(TargetConfig.OPTION_TARGET_CLASS, PreviewUseCase.class);

                Object targetName = null;
                try {
                    targetName = this.config.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
                } catch (IllegalArgumentException e) {
                    // option not set
                }
                // A name is generated only when none exists: the canonical class name, a dash and
                // a random UUID.
                if (targetName == null)
                    this.config.insertOption(TargetConfig.OPTION_TARGET_NAME, PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                break;
            }
            // Type 0, and any other stamped type, targets ImageAnalysisUseCase with the same
            // checks.
            default: {
                Object oldTargetClass = null;
                try {
                    oldTargetClass = config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
                } catch (IllegalArgumentException e) {
                    // option not set
                }
                Class<?> oldClass = (Class<?>) oldTargetClass;
                if (oldClass != null && !oldClass.equals(ImageAnalysisUseCase.class))
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + oldClass);

                this.config.insertOption(TargetConfig.OPTION_TARGET_CLASS, ImageAnalysisUseCase.class);

                Object targetName = null;
                try {
                    targetName = this.config.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
                } catch (IllegalArgumentException e) {
                    // option not set
                }
                if (targetName == null)
                    this.config.insertOption(TargetConfig.OPTION_TARGET_NAME, ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                break;
            }
        }
    }

    public CameraConfigBuilder(int type) {
        // Maps 1 and 2 to themselves and any other value to 0, so 7 gives an analysis builder;
        // only type 2 skips stamping.
        this(MutableOptions.create(), type == 1 ? 1 : type == 2 ? 2 : 0, type != 2);
    }

    /**
     * Set an option for the {@link CaptureRequest}.
     *
     * <p>See the constant fields in {@link CaptureRequest}.
     *
     * @param key   the key for the option to set.
     * @param value the value of the option to set.
     */
    public void setOption(CaptureRequest.Key key, Object value) {
        // The camera2 key is wrapped as an option key so it sits among the other options.
        OptionKey optionkey = CaptureOptions.createCaptureRequestOption(key);
        config.insertOption(optionkey, value);
    }

    @Override
    public final OptionsBundle getConfig() {
        // Types 0 and 1 return the builder's own options, so edits made through them reach later
        // createBuilder calls; type 2 throws NullPointerException.
        switch (type) {
            case 0: {
                return config;
            }
            case 1:
                return config;
            default:
                throw new NullPointerException();
        }        
    }

    @Override
    public ConfigBuilderResult createBuilder() {
        switch (type) {
            case 0: {
                return new ImageAnalysisConfig(OptionsCompat.from(config));
            }
            default:
                return new ImageCaptureConfig(OptionsCompat.from(config));
        }
    }
}
