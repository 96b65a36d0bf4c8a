/*
 * Runs as one of two flow steps, fixed by the constructor used: the one-presenter constructor
 * gives mode 0 and the two-presenter constructor gives mode 1 with a child presenter attached.
 * Each overridden method switches on that mode. Mode 0 relies on the processor's shared
 * AuthSession and the login screen held in childPresenter. Mode 1 relies on the presenter's
 * userReady flag and the child flow. Both modes launch their screen through the presenter's child
 * launcher only when canProceed allows it.
 */
package app.signin;

import app.transition.TransitionAnim;
import callbacks.IndexedCallback;
import flow.FlowPresenter;
import handlers.ChildPresenter;
import handlers.ParentPresenter;
import io.reactivex.rxjava3.disposables.Disposable;
import app.presentation.screens.SwitchConsumer;
import session.AuthSession;
import suppliers.IndexedSupplier;

/** Sign-in step (mode 0) or user step (mode 1) of the flow. */
public final class AuthFlowStep extends BaseStep {
   /**
    * Set once by the constructors; every switch treats any value other than 0 as mode 1.
    */
   public final int mode;
   /**
    * Mode 0 casts it to LoginPresenter and mode 1 to FlowPresenter. Mode 0 leaves it null unless
    * it is set elsewhere, a case onResume skips.
    */
   public ChildPresenter childPresenter;

   public AuthFlowStep(FlowPresenter presenter) {
      super(presenter);
      this.mode = 0;
   }

   @Override
   public final String getName() {
      switch(this.mode) {
      case 0:
         return "AuthStep";
      default:
         return "UserStep";
      }
   }

   @Override
   public void onResume() {
      switch(this.mode) {
      case 0:
         LoginPresenter login = (LoginPresenter)this.childPresenter;
         if (login != null) {
            // The presenter's transition becomes the login screen's layout direction. If a code
            // step is open, it also becomes that step's exit transition and is flagged as changed.
            // Only then is the login screen dismissed.
            TransitionAnim transition = login.layoutDirection = this.presenter.transition;
            VerificationStep step = login.stepView;
            if (step != null) {
               step.exitTransition = transition;
               step.transitionChanged = true;
            }

            login.dismiss();
         }
         return;
      default:
         return;
      }
   }

   @Override
   public final boolean isSatisfied() {
      switch(this.mode) {
      case 0:
         AuthSession session = this.presenter.processor.session;
         // The step is satisfied when the session has a user, or while a sign-in subscription is
         // still live (not null and not disposed). It is false only when there is no user and no
         // running sign-in.
         if (session.user == null) {
            Disposable signIn = session.signInDisposable;
            if (signIn == null || signIn.isDisposed()) {
               return false;
            }
         }

         return true;
      default:
         // Each check copies the presenter's readiness into the child flow's userStepDone before
         // returning it.
         boolean ready = this.presenter.userReady;
         ((FlowPresenter)this.childPresenter).userStepDone = ready;
         return ready;
      }
   }

   @Override
   public final void start() {
      switch(this.mode) {
      case 0:
         // Authentication is reset before the sign-in screen is launched, which, as the user
         // step's child, is launched only when the launcher allows it.
         this.presenter.authenticated = false;
         if (this.canProceed()) {
            this.awaitResult(new IndexedSupplier(this, 12), new SwitchConsumer(this, 19)).subscribe();
         }
         return;
      default:
         if (this.canProceed()) {
            IndexedSupplier supplier = new IndexedSupplier(this, 19);
            SwitchConsumer consumer = new SwitchConsumer(this, 26);
            ParentPresenter parent = this.presenter;
            // Unlike mode 0, the launch result is subscribed directly with a callback rather than
            // flattened through awaitResult.
            parent.childLauncher.launch(parent, supplier, consumer).subscribe(new IndexedCallback(this, 17));
         }
         return;
      }
   }

   public AuthFlowStep(FlowPresenter child, FlowPresenter parent) {
      super(parent);
      this.mode = 1;
      this.childPresenter = child;
   }
}
