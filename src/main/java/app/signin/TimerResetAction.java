/*
 * Acts as a Runnable and Action for FirstSignInCompletedStep. Mode 0 closes the step's sign-in
 * flow and finishes the step, but when the step is completed it first waits until two seconds
 * after timeoutMillis, rescheduling itself on the processor's handler. Any other mode only clears
 * the flow reference and the recorded time.
 */
package app.signin;

import handlers.ParentPresenter;
import io.reactivex.rxjava3.functions.Action;

public final class TimerResetAction implements Action, Runnable {
   public final FirstSignInCompletedStep owner;
   public final int modeInt;

   public TimerResetAction(FirstSignInCompletedStep owner, int mode) {
      this.modeInt = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.modeInt) {
      case 0: {
         FirstSignInCompletedStep step = this.owner;
         ParentPresenter flow;
         if (step.completed) {
            // A completed step with no sign-in flow returns without finishing.
            if (step.signInFlow == null) {
               return;
            }

            // Closing waits until two seconds have passed since the recorded time
            long elapsed = System.currentTimeMillis() - step.timeoutMillis;
            if (elapsed < 2000L) {
               // Example: 500 ms after the recorded time this runs again 1500 ms later, through
               // TimerResetAction mode 0.
               step.presenter.processor.getHandler().postDelayed(new TimerResetAction(step, 0), 2000L - elapsed);
               return;
            }

            flow = step.signInFlow;
            if (flow != null) {
               flow.close();
               step.signInFlow = null;
            }
         } else {
            // A step that is not completed closes its flow and finishes at once, without waiting.
            flow = step.signInFlow;
            if (flow != null) {
               flow.close();
               step.signInFlow = null;
            }
         }

         step.finish();
         break;
      }
      default: {
         FirstSignInCompletedStep step = this.owner;
         // Clears the values mode 0 reads, without closing the flow.
         step.signInFlow = null;
         step.timeoutMillis = 0L;
      }
      }

   }
}
