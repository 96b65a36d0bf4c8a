/*
 * Works as an RxJava Function whose behaviour is fixed by mode. In mode 0 it maps a
 * VerificationAttempt to a Maybe that sends the attempt's code request. When no code argument is
 * given and the channel is the server missed call, that request is preceded by showing the call
 * warning and waiting for the next view event. Any other mode maps a failed request's error either
 * to a retry with the login presenter's previous attempt or back to the same error.
 */
package app.signin;

import api.VerificationChannel;
import auth.VerificationAttempt;
import callbacks.IndexedCallback;
import commands.ViewCommand;
import app.factory.AppInfoFunction;
import app.handlers.VerificationCallbacks;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

/**
 * Mode 0 requests a verification code, showing the missed-call warning first when needed;
 * any other mode falls back to the previous attempt when the request failed.
 */
public final class CodeRequestFunction implements Function {
   public final int mode;
   public final VerificationCallbacks owner;
   public final String argument;

   public CodeRequestFunction(VerificationCallbacks owner, String argument, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.mode) {
      case 0: {
         VerificationAttempt attempt = (VerificationAttempt)value;
         VerificationCallbacks callbacks = this.owner;
         VerificationChannel channel = attempt.channel;
         String code = this.argument;
         Completable completable;
         // The warning gate applies only when argument is null and the channel is
         // SERVER_MISSED_CALL. In every other case the prefix is an empty Completable that
         // completes at once.
         if (code == null) {
            VerificationChannel missedCall = VerificationChannel.SERVER_MISSED_CALL;
            LoginPresenter presenter = (LoginPresenter)callbacks.owner;
            if (channel == missedCall) {
               presenter.fire(ViewCommand.SHOW_CALL_WARNING);
               // The first item the presenter's event subject emits after the warning is taken as
               // the answer. firstOrError fails if the subject completes without emitting.
               Single confirmation = presenter.eventSubject.firstOrError();
               AppInfoFunction function = new AppInfoFunction(26);
               completable = new SingleFlatMapCompletable(confirmation, function);
            } else {
               completable = CompletableEmpty.INSTANCE;
            }
         } else {
            completable = CompletableEmpty.INSTANCE;
         }

         String address = attempt.target.getAddress();
         VerificationChannel attemptChannel = attempt.channel;
         // The request uses the attempt's target address and channel, with the argument as token.
         // Its errors also pass through an IndexedCallback on the attempt before propagating.
         return completable.andThen(((Maybe)attempt.requester.request(address, attemptChannel, code)).doOnError(new IndexedCallback(attempt, 10)));
      }
      default: {
         Throwable error = (Throwable)value;
         VerificationCallbacks callbacks = this.owner;
         LoginPresenter presenter = (LoginPresenter)callbacks.owner;
         VerificationAttempt current = presenter.pendingCredentials;
         presenter.logger.warn("Error on sendCodeRequest", error);
         // No attempt yet (the question how a code reaches the number failed): nothing to fall back to.
         VerificationAttempt previous = current != null ? current.previous : null;
         if (previous != null) {
            // The previous attempt inherits the current target, so the retry goes to the same
            // address.
            previous.target = current.target;
         }

         Maybe result;
         if (previous != null) {
            presenter.pendingCredentials = previous;
            // Example: current attempt A with previous attempt P. P takes A's target, becomes
            // pendingCredentials, and requestCode runs again with the same argument. Without P,
            // the logged error is re-emitted unchanged.
            result = callbacks.requestCode(this.argument);
         } else {
            result = Maybe.error(error);
         }

         return result;
      }
      }
   }
}
