/*
 * Presenter for the detail screen of one transaction. It keeps the transaction given at
 * construction and navigates to the transaction view when started. It builds a binder with its
 * back button and back action set up, and closes itself when it receives an exit action.
 */
package app.transaction;

import app.dispatch2.ThreadRunner;

import controllers.IndexedScreenBinder;

import app.handlers.ScreenPresenter;

import dependencies.AppDependencies;

import dependencies.Action;

import app.booking.ActionPairFunction;

import screens.ScreenBinder;

import presentation.PresenterContext;

import transactions.Transaction;

public final class TransactionDetailPresenter extends ScreenPresenter {
    public final Transaction transaction;

    public TransactionDetailPresenter(PresenterContext view, Transaction transaction) {
        super(view);
        // getClass() only forces a NullPointerException if the transaction module is absent.
        this.appComponent().transactionModule.getClass();
        this.transaction = transaction;
        this.actionMapper = new ActionPairFunction(16);
    }

    @Override
    public final void onStart() {
        // The base onStart runs first. Navigation then passes the stored transaction along with
        // the show-transaction event.
        super.onStart();
        this.navigate(app.scan.ScanResultsEvent.SHOW_TRANSACTION, this.transaction);
    }

    @Override
    public final ScreenBinder createBinder(AppDependencies deps) {
        ScreenBinder binder = new IndexedScreenBinder(deps, 5);
        localization.Texts texts = binder.services.texts();
        screenmodels.TransactionScreenModel model = (screenmodels.TransactionScreenModel) binder.model;
        // The binder's model is cast to the transaction screen model. The back button takes the
        // left-arrow icon and the localized back label, and its action handler receives both the
        // binder and the texts.
        model.backButton.setIcon(binder.icons.get("ARROW_LEFT"));
        model.backButton.setLabel(texts.backButtonLabel());
        model.backAction.setHandler(new ThreadRunner(22, binder, texts));
        return binder;
    }

    @Override
    public final void onAction(Action action) {
        actions.UserAction userAction = (actions.UserAction) action;
        // Any action that is not a UserAction raises ClassCastException. User actions other than
        // EXIT are ignored.
        if (userAction.type == actions.UserActionType.EXIT) this.finish();
    }
}
