/*
 * Base for the sign-in flow's steps. It holds the flow presenter they act on and a logger tagged
 * with the concrete subclass. Its helpers all route through that presenter: its child launcher
 * decides whether and how child screens open, its processor supplies the session and navigator,
 * and proceed moves the flow on.
 */
package app.signin;

import app.factory.AppInfoFunction;
import flow.FlowPresenter;
import handlers.ParentPresenter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import levels.LogLevel;
import app.core2.TagLogger;
import navigation.ActivityNavigator;
import session.AuthSession;
import steps.FlowStep;

import java.util.function.Consumer;
import java.util.function.Supplier;

public abstract class BaseStep extends FlowStep {
   /**
    * Tagged with the runtime subclass rather than BaseStep, because getClass is evaluated per
    * instance.
    */
   public final TagLogger logger = TagLogger.forClass(this.getClass());
   public final FlowPresenter presenter;

   public BaseStep(FlowPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void advance() {
      this.presenter.proceed();
   }

   public final boolean canProceed() {
      ParentPresenter parent = this.presenter;
      return parent.childLauncher.canLaunch(parent);
   }

   public final void logStep(String name, Object... args) {
      ParentPresenter parent = this.presenter;
      // Formatted under the "ChildManager" tag and written to the presenter's logger at TRACE with
      // no throwable.
      String message = ParentPresenter.format("ChildManager", name, args);
      LogLevel level = LogLevel.TRACE;
      parent.logger.log(level, (Throwable)null, message);
   }

   public final AuthSession getAuthState() {
      return this.presenter.processor.session;
   }

   public final ActivityNavigator getSettingsStore() {
      return this.presenter.processor.payments;
   }

   public final Completable awaitResult(Supplier supplier, Consumer consumer) {
      ParentPresenter parent = this.presenter;
      // Launches the child screen and flat-maps the launcher's Maybe into a Completable. Callers
      // such as the steps' start methods subscribe to it.
      Maybe result = parent.childLauncher.launch(parent, supplier, consumer);
      AppInfoFunction function = new AppInfoFunction(28);
      return new MaybeFlatMapCompletable(result, function);
   }

   /** The navigator that opens the step's pages ({@link #getSettingsStore}). */
   public final ActivityNavigator getNavigator() {
      return this.getSettingsStore();
   }

   /** Logs a call of the step ({@link #logStep}). */
   public final void logCall(String name, Object... args) {
      this.logStep(name, args);
   }
}
