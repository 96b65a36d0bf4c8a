/*
 * Runs as one of two flow steps chosen by the constructor's mode. Mode 0 decides from the
 * session's company list whether a company screen is needed and launches it. Any other mode shows
 * a demo-mode notice until a setting records it as shown. Both modes launch only when canProceed
 * allows it. Mode 0 subscribes to the launch result with separate success, error and completion
 * handlers, while the other mode waits on awaitResult. restart rewinds the whole flow to its first
 * step.
 */
package app.signin;

import app.transition.TransitionAnim;
import api.CompanyList;
import config.AppMode;
import config.ModeState;
import app.connection.ErrorLogConsumer;
import flow.FlowPresenter;
import handlers.ParentPresenter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import app.core2.TagLogger;
import app.presentation.screens.SwitchConsumer;
import session.StepAction;
import suppliers.IndexedSupplier;

import java.util.ArrayList;

/** Company selection step (mode 0) or demo mode notice step (mode 1). */
public final class CompanyOrDemoStep extends BaseStep {
   public final int modeInt;

   private void noop() {
   }

   public CompanyOrDemoStep(FlowPresenter presenter, int mode) {
      super(presenter);
      this.modeInt = mode;
   }

   @Override
   public String getName() {
      switch(this.modeInt) {
      case 0:
         return "CompanyStep";
      default:
         return "DemoModeEnabledStep";
      }
   }

   @Override
   public boolean isSatisfied() {
      switch(this.modeInt) {
      case 0:
         CompanyList companies = this.getAuthState().companies;
         // Once the presenter's step sequence is completed, this step counts as satisfied whatever
         // the companies are.
         if (!this.presenter.steps.completed) {
            boolean satisfied = false;
            // Before that, the step is satisfied only when a company list exists and is empty,
            // where a null items list counts as empty. Example: companies null gives false; two
            // items give false; zero items give true.
            if (companies == null) {
               return satisfied;
            }

            ArrayList items = companies.items;
            if ((items == null ? 0 : items.size()) != 0) {
               return satisfied;
            }
         }

         return true;
      default:
         ParentPresenter parent = this.presenter;
         AppMode mode = parent.getClient().modeState.mode;
         // Satisfied once the DEMO_MODE_STEP_WAS_SHOWN setting parses as true, or whenever the
         // client mode is not DEMO. parseBoolean gives false for null or any text other than
         // "true", ignoring case.
         return Boolean.parseBoolean(parent.processor.settings.get("DEMO_MODE_STEP_WAS_SHOWN")) || mode != AppMode.DEMO;
      }
   }

   @Override
   public void start() {
      switch(this.modeInt) {
      case 0:
         if (this.canProceed()) {
            IndexedSupplier supplier = new IndexedSupplier(this, 13);
            SwitchConsumer consumer = new SwitchConsumer(this, 20);
            ParentPresenter parent = this.presenter;
            Maybe result = parent.childLauncher.launch(parent, supplier, consumer);
            TagLogger logger = this.logger;
            // Errors are logged first and then reach the second handler. Success, error and empty
            // completion each go to their own handler.
            result.doOnError(new ErrorLogConsumer(logger, 5)).subscribe(new CompanyStepConsumer(this, 0), new CompanyStepConsumer(this, 1), new StepAction(this, 6));
         }
         break;
      default:
         if (this.canProceed()) {
            Completable completable = this.awaitResult(new IndexedSupplier(this, 14), new SwitchConsumer(this, 21));
            StepAction onComplete = new StepAction(this, 7);
            completable.subscribe(onComplete);
         }
      }

   }

   @Override
   public void complete() {
      switch(this.modeInt) {
      // Mode 1 skips the base completion, while mode 0 completes normally.
      case 1:
         break;
      default:
         super.complete();
      }

   }

   public void restart() {
      // The transition and animation flag are set first so that the final refresh uses them. The
      // sequence is unlocked before it is reset, and the back stack is emptied before the
      // navigator redraws.
      TransitionAnim transition = TransitionAnim.LEFT_TO_RIGHT;
      FlowPresenter flow = this.presenter;
      flow.transition = transition;
      flow.navigator.animated = true;
      StepSequence steps = flow.steps;
      steps.locked = false;
      steps.reset();
      flow.backStack.clear();
      flow.navigator.refresh(true);
   }
}
