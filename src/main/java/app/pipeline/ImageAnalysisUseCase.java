/*
 * Provides CPU-readable camera frames to an analyzer by building a session around an ImageReader.
 * The constructor picks a synchronous or executor-based analysis worker from the backpressure
 * option. createPipeline sizes the reader, adds a second reader when frames need converting or
 * rotating, feeds reader images to the worker and registers a PendingTask that rebuilds everything
 * after a session error. Sensor transform, crop rect and reader changes reach the worker through
 * fields guarded by its transformLock, and the current reader surface is kept in pendingCapture so
 * it can be closed on stop or rebuild.
 */
package app.pipeline;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ImageReader;
import android.util.Size;

import app.camera.CameraInfoInternal;
import app.camera.CameraInternal;
import app.common.MessageFormatter;
import app.dispatch.DispatchingHandler;
import app.dispatch2.SwitchTask;
import app.dispatch5.CameraInfoRef;
import app.dispatch5.ConfigBuilder;
import app.dispatch5.ConfigBuilderResult;
import app.dispatch5.ConfigFactory;
import app.dispatch5.DeferrableSurface;
import app.dispatch5.ImageAnalysisConfig;
import app.dispatch5.MutableOptions;
import app.dispatch5.OptionsCompat;
import app.dispatch5.SessionConfigBuilder;
import app.futures.FutureChain;
import app.imaging.SafeImageReader;
import app.media.ImageReaderWrapper;
import app.options.ThreadConfig;
import app.payment.card.TextJoiner;
import app.quirks.AnalyzerQuirk;
import app.scanner.FrameAnalyzer;

import app.threading.Tracer;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A use case providing CPU accessible images for an app to perform analysis on.
 *
 * <p>The use case is configured by using an {@link ImageAnalysisConfig}.
 */
public final class ImageAnalysisUseCase extends UseCase {
    public static final DefaultSettings DEFAULT_CONFIG = new DefaultSettings();

    // Worker that receives frames from the image reader and hands them to the analyzer.
    public final SingletonSet analysisWorker;

    /**
     * Guards analyzer changes in setAnalyzer.
     */
    public final Object analyzerLock = new Object();

    /**
     * Null until the first setAnalyzer call, which is the only one that sets and notifies state 1.
     */
    public FrameListener analyzer;

    /**
     * Surface of the current reader; createPipeline closes and replaces it, and onStop or a
     * PendingTask rebuild closes and clears it.
     */
    public ReaderSurface pendingCapture;

    public ImageAnalysisUseCase(ImageAnalysisConfig config) {
        // Uses the configured background executor, or a default one.
        super(config);
        Executor optionExecutor;
        ImageAnalysisConfig img_analysis_config = (ImageAnalysisConfig) this.currentConfig;
        Integer imageAnalysisBlockingDefValue = Integer.valueOf(0);
        // Backpressure value 1 selects the synchronous worker; the default 0, or any other value,
        // uses the background executor option.
        if (((Integer) ((OptionsCompat)img_analysis_config.getOptions()).retrieveOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY,imageAnalysisBlockingDefValue)).intValue() == 1) {
            this.analysisWorker = new SyncAnalysisWorker();
        }
        else {
            optionExecutor = (Executor) config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, android.support.v4.media.session.a_2.i());
            this.analysisWorker = new ExecutorAnalysisWorker(optionExecutor);
        }

        this.analysisWorker.outputImageFormat = this.getOutputImageFormat();
        img_analysis_config = (ImageAnalysisConfig) this.currentConfig;
        // Rotated output is off when the option is unset.
        this.analysisWorker.outputImageRotationEnabled = (Boolean)TextJoiner.getOption(img_analysis_config, ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_ROTATION_ENABLED, Boolean.FALSE);
    }

    @Override
    public final ConfigBuilderResult getDefaultConfig(boolean applyDefaultConfig, ConfigFactory factory) {
        // The factory's config, merged with DEFAULT_SETTINGS on request, is rebuilt through a type
        // 0 builder so the analysis target is stamped; a null config gives null.
        CameraInfoRef defaultConfig = factory.getConfig(3, 1);
        if (applyDefaultConfig) {
            defaultConfig = TextJoiner.mergeConfigs(defaultConfig, DefaultSettings.DEFAULT_SETTINGS);
        }
        return defaultConfig == null ? null : new ImageAnalysisConfig(OptionsCompat.from(((CameraConfigBuilder)this.createCameraConfig(defaultConfig)).config));
    }

    @Override
    public final ConfigBuilder createCameraConfig(CameraInfoRef cameraInfoRef) {
        return new CameraConfigBuilder(MutableOptions.from(cameraInfoRef), 0);
    }

    /**
     * Sets a analyzer to analyze images.
     *
     * <p>This method runs the analyzer in the given executor.
     *
     * @param executor The executor in which the analyzer is called.
     * @param analyzer the analyzer which will process captured images.
     */
    public final void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        synchronized (analyzerLock) {
            // The worker gets a wrapped analyzer, and state is set and notified only when going
            // from no analyzer to one; replacing an analyzer does not notify.
            this.analysisWorker.setAnalyzer(executor, new DispatchingHandler(analyzer, 7));

            if (this.analyzer == null) {
                state = 1;
                notifyState();
            }
            this.analyzer = analyzer;
        }
    }

    @Override
    public final void onResume() {
        // onStop undoes this attach.
        this.analysisWorker.isAttached = true;
    }

    @Override
    public final void onStop() {
        // Must run on the main thread; the reader surface is closed before the worker is detached
        // and its cache cleared.
        Tracer.assertMainThread();
        if (this.pendingCapture != null) {
            this.pendingCapture.close();
            this.pendingCapture = null;
        }

        analysisWorker.isAttached = false;
        analysisWorker.clearCache();
    }

    @Override
    public final ConfigBuilderResult applyConfig(CameraInfoInternal cameraInfo, ConfigBuilder builder) {
        boolean z;
        ImageAnalysisConfig img_analysis_config = (ImageAnalysisConfig) this.currentConfig;
        Boolean boolVal = (Boolean) TextJoiner.getOption(img_analysis_config, ImageAnalysisConfig.OPTION_ONE_PIXEL_SHIFT_ENABLED, null);
        boolean forAnalyzerQuirk = cameraInfo.quirks.contains(AnalyzerQuirk.class);
        SingletonSet worker = this.analysisWorker;
        // An explicit one-pixel-shift option wins; when unset, the shift is on exactly when the
        // camera reports AnalyzerQuirk, so unset with the quirk gives true, and false with the
        // quirk gives false.
        if (boolVal != null) {
            z = boolVal;
        }
        else {
            z = forAnalyzerQuirk;
        }
        worker.onePixelShiftEnabled = z;
        synchronized (analyzerLock) {
        }

        return builder.createBuilder();
    }

    /** Returns the configured output image format, 1 when none is set. */
    public final int getOutputImageFormat() {
        ImageAnalysisConfig img_analysis_config = (ImageAnalysisConfig) this.currentConfig;
        Integer defaultValue = 1;
        return (Integer) TextJoiner.getOption(img_analysis_config, ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, defaultValue);
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(getName());
    }

    /**
     * Applies the provided sensor-to-buffer transformation matrix to the current capture session
     * configuration.
     *
     * @param matrix the sensor-to-buffer transformation matrix.
     */
    @Override
    public final void onSensorTransform(Matrix matrix) {
        super.onSensorTransform(matrix);
        SingletonSet analysisWorker = this.analysisWorker;
        // The matrix and its copy are set together under the lock so the worker reads them as a
        // pair.
        synchronized (analysisWorker.transformLock) {
            analysisWorker.sensorToBufferMatrix = matrix;
            analysisWorker.updatedSensorToBufferMatrix = new Matrix(analysisWorker.sensorToBufferMatrix);
        }
    }

    /**
     * Defines the crop rect used by the use case.
     *
     * @param cropRect the crop rect used by the use case.
     */
    @Override
    public final void onCropRectChanged(Rect cropRect) {
        // The use case keeps the rect, and the worker gets it plus a copy under its lock.
        this.cropRect = cropRect;
        SingletonSet analysisWorker = this.analysisWorker;
        synchronized (analysisWorker.transformLock) {
            analysisWorker.viewPortCropRect = cropRect;
            analysisWorker.updatedViewPortCropRect = new Rect(analysisWorker.viewPortCropRect);
        }
    }

    @Override
    public final Size suggestResolution(Size imageSettings) {
        // Builds a pipeline at the suggested size for the current camera, installs its session
        // config and returns the size unchanged.
        ImageAnalysisConfig config = (ImageAnalysisConfig) this.currentConfig;
        String cameraId = getCameraId();
        SessionConfigBuilder sessionBuilder = this.createPipeline(cameraId, config, imageSettings);
        updateSessionConfig(sessionBuilder.build());
        return imageSettings;
    }


    /**
     * Creates the session pipeline for ImageAnalysis.
     *
     * <p>Frames are read through an {@link ImageReader}; a second reader is added when frames
     * need converting or rotating.
     */
    public final SessionConfigBuilder createPipeline(String cameraId, ImageAnalysisConfig imageAnalysisConfig,
                                         Size resolution) {
        Tracer.assertMainThread();

        Executor ioExecutor = (Executor) imageAnalysisConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, android.support.v4.media.session.a_2.i());
        int imageQueueDepth;
        ImageAnalysisConfig img_analysis_config = (ImageAnalysisConfig) this.currentConfig;
        Integer imageAnalysisBlockingDefValue = Integer.valueOf(0);
        // Queue depth is the configured value, default 6, under backpressure 1, and fixed at 4
        // otherwise.
        if (((Integer) ((OptionsCompat)img_analysis_config.getOptions()).retrieveOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY,imageAnalysisBlockingDefValue)).intValue() == 1) {
            img_analysis_config = (ImageAnalysisConfig) this.currentConfig;
            Integer defaultValue = 6;
            imageQueueDepth = (Integer) ((OptionsCompat)img_analysis_config.getOptions()).retrieveOption(ImageAnalysisConfig.OPTION_IMAGE_QUEUE_DEPTH,defaultValue);
        }
        else {
            imageQueueDepth = 4;
        }
        OptionsCompat options = (OptionsCompat)imageAnalysisConfig.getOptions();
        MessageFormatter.verify(options.retrieveOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROVIDER,null));
        // The primary reader uses the unrotated resolution and the input format, for example
        // 640x480 with depth 4 under the default strategy.
        ImageReaderWrapper imageReaderWrapper = new ImageReaderWrapper(ImageReader.newInstance(resolution.getWidth(), resolution.getHeight(), this.currentConfig.getInputFormat(), imageQueueDepth));
        SafeImageReader metadataImageReader = new SafeImageReader(imageReaderWrapper);
        boolean flipWH_primarysave = false;
        if (this.getCamera() != null) {
            CameraInternal attachedCamera = this.getCamera();
            ImageAnalysisConfig img_analysis_config2 = (ImageAnalysisConfig) this.currentConfig;
            Boolean defaultValue = false;
            // Width and height swap only when rotated output is enabled and the relative rotation
            // is not a multiple of 180, so 640x480 at 90 becomes 480x640, while 180 keeps it.
            if ((Boolean)(TextJoiner.getOption(img_analysis_config2, ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_ROTATION_ENABLED, defaultValue))
                    && this.getRelativeRotation(attachedCamera) % 180 != 0) {
                flipWH_primarysave = true;
            }
            else {
                flipWH_primarysave = false;
            }
        }

        int primaryStreamWidth = flipWH_primarysave ? resolution.getHeight() : resolution.getWidth();
        int primaryStreamHeight = flipWH_primarysave ? resolution.getWidth() : resolution.getHeight();
        // An output format of 2 gives the second reader format 1, and any other value gives 35.
        int secondaryStreamFormat = this.getOutputImageFormat() == 2 ? 1 : 35;
        // A second reader is built for input format 35 when the output format is 2, when an
        // attached camera has nonzero relative rotation, or when there is no camera or zero
        // rotation and the one-pixel-shift option is explicitly true; unlike in applyConfig, the
        // quirk is not consulted here.
        boolean outputAsYuv2Frame = (this.currentConfig.getInputFormat() == 35 && this.getOutputImageFormat() == 2);
        boolean outputAsYuvFrame1 = false;
        if (this.currentConfig.getInputFormat() == 35) {
            if (this.getCamera() == null || this.getRelativeRotation(this.getCamera()) == 0) {
                Boolean defaultValue = true;
                img_analysis_config = (ImageAnalysisConfig) this.currentConfig;
                Boolean setValue = (Boolean) TextJoiner.getOption(img_analysis_config, ImageAnalysisConfig.OPTION_ONE_PIXEL_SHIFT_ENABLED, null);
                if (defaultValue.equals(setValue)) {
                    outputAsYuvFrame1 = true;
                }
            }
            else {
                outputAsYuvFrame1 = true;
            }
        }

        SafeImageReader processedImageReader = null;
        if (outputAsYuv2Frame || outputAsYuvFrame1) {
            // It takes the possibly swapped size and the primary reader's max image count, so it
            // can hold as many frames.
            processedImageReader = new SafeImageReader(new ImageReaderWrapper(ImageReader.newInstance(primaryStreamWidth, primaryStreamHeight, secondaryStreamFormat,
                    metadataImageReader.getMaxImages())));
        }
        // With no second reader, the worker keeps whatever reader it had before.
        if (processedImageReader != null) {
            SingletonSet analysisWorker = this.analysisWorker;
            synchronized (analysisWorker.transformLock) {
                analysisWorker.processedImageReader = processedImageReader;
            }
        }
        CameraInternal customAttachedCamera = this.getCamera();
        if (customAttachedCamera != null) {
            // Without an attached camera, the worker keeps its previous rotation.
            this.analysisWorker.relativeRotation = this.getRelativeRotation(customAttachedCamera);
        }

        // Reader callbacks go to the worker on the background executor read above.
        metadataImageReader.setOnImageAvailableListener(this.analysisWorker, ioExecutor);
        SessionConfigBuilder pipeline_stuff = SessionConfigBuilder.createFrom(imageAnalysisConfig);
        DeferrableSurface previousCapture = this.pendingCapture;
        // The old surface is closed before the new one replaces it.
        if (previousCapture != null) {
            previousCapture.close();
        }
        // Once the new surface's termination future completes, a SwitchTask holding both readers
        // runs; a null second reader is passed as it is.
        FutureChain.from((this.pendingCapture = new ReaderSurface(metadataImageReader.getSurface(), resolution, this.currentConfig.getInputFormat())).terminationFuture)
                .addListener(new SwitchTask(5, metadataImageReader, processedImageReader), android.support.v4.media.session.a_2.l());
        pipeline_stuff.addSurface(this.pendingCapture);
        // A mode 0 task with the same camera id, config and resolution, added to the error
        // listeners so a session error rebuilds this pipeline.
        PendingTask analysisInstanceConfig = new PendingTask(this, cameraId, imageAnalysisConfig, resolution, 0);
        ((ArrayList) pipeline_stuff.errorListeners).add(analysisInstanceConfig);
        return pipeline_stuff;
    }
}
