/*
 * Bridges a Play services Task to an RxJava Completable. Success and completion both signal
 * onComplete, a failure forwards its exception, and cancellation becomes a RuntimeException. Each
 * callback checks isDisposed before emitting, so nothing reaches a subscriber that has gone.
 * TaskObservable registers one instance for each callback kind, all on the same emitter.
 */
package app.core;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.CompletableEmitter;

import java.util.Objects;

public final class CompletableTaskListener implements OnCompleteListener, OnFailureListener,
    OnCanceledListener, OnSuccessListener {

  public final CompletableEmitter emitter;

  public CompletableTaskListener(CompletableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onComplete(Task task) {
    CompletableEmitter emitter = Objects.requireNonNull(this.emitter);
    if (!emitter.isDisposed()) {
      // Get errors only from onFailure callback.
      emitter.onComplete();
    }
  }

  @Override
  public void onSuccess(Object o) {
    CompletableEmitter emitter = Objects.requireNonNull(this.emitter);
    if (!emitter.isDisposed()) {
      emitter.onComplete();
    }
  }

  @Override
  public void onFailure(Exception e) {
    CompletableEmitter s = emitter;
    if (!s.isDisposed()) {
      s.onError(e);
    }
  }

  @Override
  public void onCanceled() {
    CompletableEmitter s = emitter;
    if (!s.isDisposed()) {
      s.onError(new RuntimeException("GmsTask was cancelled."));
    }
  }

}
