/*
 * Bridges a Play services Task to an RxJava Maybe. Success emits the task's result, and failure
 * forwards its exception. Cancellation becomes a RuntimeException, and onComplete signals an empty
 * completion. Every callback skips emitting once the emitter is disposed.
 */
package app.core;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.MaybeEmitter;

import java.util.Objects;

public final class MaybeTaskListener implements OnSuccessListener, OnFailureListener,
    OnCompleteListener, OnCanceledListener {

  public final MaybeEmitter emitter;

  public MaybeTaskListener(MaybeEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onSuccess(Object mixed) {
    MaybeEmitter e = emitter;
    if (!e.isDisposed()) {
      e.onSuccess(mixed);
    }
  }

  @Override
  public void onFailure(Exception e) {
    MaybeEmitter s = emitter;
    if (!s.isDisposed()) {
      s.onError(e);
    }
  }

  @Override
  public void onCanceled() {
    MaybeEmitter s = emitter;
    if (!s.isDisposed()) {
      s.onError(new RuntimeException("GmsTask was cancelled."));
    }
  }

  @Override
  public void onComplete(Task task) {
    MaybeEmitter emitter = Objects.requireNonNull(this.emitter);
    if (!emitter.isDisposed()) {
      // Get errors only from onFailure callback.
      emitter.onComplete();
    }
  }

}
