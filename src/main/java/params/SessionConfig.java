package params;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.InputConfiguration;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * What a capture session is made with: its type (0 regular, 1 high speed), its outputs, the input
 * for reprocessing (null: none), and the state callback with the executor it runs on.
 */
public final class SessionConfig {
    public static final class Impl {
        private final int sessionType;
        private final List<OutputConfig> outputConfigs;
        private final InputConfiguration inputConfig;
        private final Executor executor;
        private final CameraCaptureSession.StateCallback stateCallback;

        Impl(int sessionType, List<OutputConfig> outputConfigs, InputConfiguration inputConfig,
                Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            this.sessionType = sessionType;
            this.outputConfigs = outputConfigs;
            this.inputConfig = inputConfig;
            this.executor = executor;
            this.stateCallback = stateCallback;
        }

        public int getSessionType() {
            return sessionType;
        }

        public List<OutputConfig> getOutputConfigs() {
            return outputConfigs;
        }

        public InputConfiguration getInputConfig() {
            return inputConfig;
        }

        public Executor getExecutor() {
            return executor;
        }

        public CameraCaptureSession.StateCallback getStateCallback() {
            return stateCallback;
        }
    }

    public final Impl impl;

    public SessionConfig(int sessionType, List<OutputConfig> outputConfigs, InputConfiguration inputConfig,
            Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        this.impl = new Impl(sessionType, outputConfigs, inputConfig, executor, stateCallback);
    }
}
