/*
 * Adapts one Play services Task into create sources for RxJava Maybe, Single and Completable. Each
 * subscribe call attaches four listeners to the task, one for each callback kind, all feeding the
 * same emitter. Results, failures and cancellations all reach the subscriber this way. The Single
 * listeners each get a distinct code from 1 to 4.
 */
package app.core;

import com.google.android.gms.tasks.Task;

import app.recaptcha.SingleTaskListener;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class TaskObservable implements MaybeOnSubscribe, SingleOnSubscribe,
    CompletableOnSubscribe {

  public final Task task;

  public TaskObservable(Task task) {
    this.task = task;
  }

  @Override
  public void subscribe(CompletableEmitter emitter) {
    // A successful task fires both the complete and the success listeners; the emitter disposes
    // itself after its first terminal event, so the isDisposed check drops the second one.
    task.addOnCompleteListener(new CompletableTaskListener(emitter));
    task.addOnFailureListener(new CompletableTaskListener(emitter));
    task.addOnCanceledListener(new CompletableTaskListener(emitter));
    task.addOnSuccessListener(new CompletableTaskListener(emitter));
  }

  @Override
  public void subscribe(MaybeEmitter emitter) {
    task.addOnSuccessListener(new MaybeTaskListener(emitter));
    task.addOnFailureListener(new MaybeTaskListener(emitter));
    task.addOnCompleteListener(new MaybeTaskListener(emitter));
    task.addOnCanceledListener(new MaybeTaskListener(emitter));
  }

  @Override
  public void subscribe(SingleEmitter emitter) {
    task.addOnSuccessListener(new SingleTaskListener(emitter, 1));
    task.addOnFailureListener(new SingleTaskListener(emitter, 2));
    task.addOnCanceledListener(new SingleTaskListener(emitter, 3));
    task.addOnCompleteListener(new SingleTaskListener(emitter, 4));
  }

}
