// Stand-in for CameraX's CaptureProcessorPipeline (androidx.camera.core; CameraX is not served by
// the registry): images go through a processor, then on to the downstream processor.
package capture;

import java.util.HashMap;
import java.util.Map;

/** A processing stage: one image at a time, handed downstream; released once closed and idle. */
public final class ProcessingPipeline {
    /** The capture stages that the processor takes, by tag: the stage id of each. */
    public static final class CaptureBundle {
        public final Map<Object, Object> map = new HashMap<>();
    }

    /** The processor of one capture. */
    public interface Processor {
        CaptureBundle captureBundle();
    }

    /** The next processing step. */
    public interface Downstream {
        void process(ProcessRequest request);

        /** Ends the step. */
        void close();
    }

    public final Object lock = new Object();
    public final Downstream downstream;
    /** The processor of the capture under way; null between captures. */
    public Processor processor;
    public boolean closed;
    public boolean isProcessing;

    public ProcessingPipeline(Downstream downstream) {
        this.downstream = downstream;
    }

    /** Ends the downstream step once the pipeline is closed and no image is being processed. */
    public void release() {
        synchronized (lock) {
            if (!closed || isProcessing) {
                return;
            }
        }
        downstream.close();
    }
}
