// Stand-in for CameraX's SettableImageProxyBundle (androidx.camera.core; CameraX is not served by
// the registry): the image handed to a capture processor, with its size and the processor.
package capture;

import android.util.Size;

/** The image to process, its size and the processor it came through. */
public final class ProcessorInput {
    public final PendingResult image;
    public final Size size;
    public final ProcessingPipeline.Processor processor;

    public ProcessorInput(PendingResult image, Size size, ProcessingPipeline.Processor processor) {
        this.image = image;
        this.size = size;
        this.processor = processor;
    }
}
