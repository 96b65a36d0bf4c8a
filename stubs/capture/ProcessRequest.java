// Stand-in for CameraX's ProcessingRequest (androidx.camera.core; CameraX is not served by the
// registry): a request to post-process the images of one capture stage.
package capture;

import java.util.List;

/** The capture's tag, the stage ids it waits for, and its input once set. */
public final class ProcessRequest {
    public final String tag;
    public final List<Integer> stageIds;
    public ProcessorInput input;

    public ProcessRequest(String tag, List<Integer> stageIds) {
        this.tag = tag;
        this.stageIds = stageIds;
    }

    public void setInput(ProcessorInput input) {
        this.input = input;
    }
}
