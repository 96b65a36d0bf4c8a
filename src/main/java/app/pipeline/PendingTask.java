/*
 * Rebuilds a use case's session after a pipeline error, with mode selecting analysis (0), preview
 * (1) or capture (any other value). Each branch rebuilds only while the use case is still bound to
 * the camera named by tag, using the stored config and size. It then installs the new session
 * config and notifies a reset.
 */
package app.pipeline;

import app.common.MessageFormatter;
import app.dispatch5.CaptureConfig;
import app.dispatch5.DeferrableSurface;
import app.dispatch5.ImageAnalysisConfig;
import app.dispatch5.ImageCaptureConfig;

import app.threading.Tracer;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PendingTask {
  public final int mode;
  public final UseCase owner;
  public final String tag;
  public final Object extra;
  public final Size size;

  public PendingTask(UseCase owner, String tag, Object extra, Size size, int mode) {
    super();
    this.mode = mode;
    this.owner = owner;
    this.tag = tag;
    this.extra = extra;
    this.size = size;
  }

  public final void run() {
    switch(this.mode) {
      case 0: {
        ImageAnalysisUseCase useCase = (ImageAnalysisUseCase)this.owner;
        // Must run on the main thread, and the old analysis surface is closed and the worker cache
        // cleared even when the camera has changed.
        Tracer.assertMainThread();
        DeferrableSurface pendingCapture = useCase.pendingCapture;
        if(pendingCapture != null) {
          pendingCapture.close();
          useCase.pendingCapture = null;
        }
        useCase.analysisWorker.clearCache();
        if(useCase.isCurrentCamera(this.tag)) {
          useCase.updateSessionConfig(useCase.createPipeline(this.tag, ((ImageAnalysisConfig)this.extra), this.size).build());
          useCase.notifyReset();
        }
        break;
      }
      case 1: {
        PreviewUseCase useCase = (PreviewUseCase)this.owner;
        List list;
        ImageBufferQueue imageBufferQueue = useCase.bufferQueue;
        if(imageBufferQueue != null) {
          // Pending images are taken and cleared under the queue lock before the pipeline is torn
          // down; with no queue, the list is empty.
          synchronized(imageBufferQueue.lock) {
            list = new ArrayList(imageBufferQueue.pendingImages);
            imageBufferQueue.pendingImages.clear();
          }
        }
        else {
          list = Collections.emptyList();
        }
        useCase.clearPipeline();
        if(useCase.isCurrentCamera(this.tag)) {
          useCase.sessionConfigBuilder = useCase.createPipeline(this.tag, ((ImageCaptureConfig)this.extra), this.size);
          if(useCase.bufferQueue != null) {
            // notifyPending runs once per drained image, on the queue the use case holds after
            // rebuilding.
            for (Object pending : list) {
              MessageFormatter.verify(pending);
              useCase.bufferQueue.notifyPending();
            }
          }

          useCase.updateSessionConfig(useCase.sessionConfigBuilder.build());
          useCase.notifyReset();
        }
        break;
      }
      default: {
        CaptureUseCase useCase = (CaptureUseCase)this.owner;
        if(useCase.isCurrentCamera(this.tag)) {
          useCase.updateSessionConfig(useCase.createPipeline(this.tag, ((CaptureConfig)this.extra), this.size).build());
          useCase.notifyReset();
        }
      }
    }
  }
}
