package app.recaptcha;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Forwards Task callbacks to a Single emitter; kind tells which callback this instance serves
 * (1 success, 2 failure, 3 cancel, 4 complete).
 */
public final class SingleTaskListener implements OnSuccessListener, OnFailureListener,
    OnCanceledListener, OnCompleteListener {

  public final SingleEmitter emitter;
  public final int kind;

  public SingleTaskListener(SingleEmitter emitter, int kind) {
    this.emitter = emitter;
    this.kind = kind;
  }

  @Override
  public void onSuccess(Object result) {
    if (!emitter.isDisposed()) {
      emitter.onSuccess(result);
    }
  }

  @Override
  public void onFailure(Exception e) {
    if (!emitter.isDisposed()) {
      emitter.onError(e);
    }
  }

  @Override
  public void onCanceled() {
    if (!emitter.isDisposed()) {
      // A Single must end with a value or an error, so cancellation is an error.
      emitter.onError(new RuntimeException("GmsTask was cancelled."));
    }
  }

  @Override
  public void onComplete(Task task) {
    // Delivers the finished task's outcome; when the success, failure or cancel listener got
    // there first, the emitter is already disposed and this does nothing.
    if (emitter.isDisposed()) {
      return;
    }
    if (task.isCanceled()) {
      onCanceled();
    } else if (task.isSuccessful()) {
      emitter.onSuccess(task.getResult());
    } else {
      Exception error = task.getException();
      emitter.onError(error != null ? error : new IllegalStateException("GmsTask failed."));
    }
  }
}
