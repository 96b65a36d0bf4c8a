package app.mainmenu;

import android.app.Activity;

import app.backend.OrderService;
import app.backend.WalletService;
import app.bootstrap.PreferenceStore;
import app.dagger.AppComponent;
import app.dagger.ModuleFactory;
import app.di.Component;
import app.factory.CardRepository;
import app.help.HelpPresenter;
import app.modules.OrderModule;
import app.remote.WalletApi;
import app.remote.WalletChannel;
import app.services.AccountSource;
import app.session.SessionSource;
import app.storage.FlagStore;
import app.stores.PaymentStore;
import app.tracking.OrderTracker;
import app.ui.UiContext;

import chat.ChatStore;

import com.google.firebase.messaging.q_2;
import com.lanviren.taxi.android.application.PassengerApplication;

import dependencies.AppDependencies;

/**
 * The scope that the main screen's menu (app.payment.MainMenuPresenter.setUp) is built from: its
 * parent is the app-wide part (the screen's views, the documents' sync of the backend session, the
 * preferences, the wallet's status flag), and the scope itself holds the passenger's
 * orders, account, payment methods, the wallet session, the backend client and the repository that
 * opens the menu's screens from the hosting activity.
 */
public final class MainMenuScope {
    private MainMenuScope() {
    }

    /** The menu's scope in the activity, from its screen graph; the menu's screens open through the repository. */
    public static Component forActivity(AppComponent graph, Activity activity, CardRepository screens) {
        UiContext uiContext = new UiContext(new AppDependencies(null, null, null, null, activity));
        Component app = new Component(null, uiContext, null, null);
        // The menu's profile store: the documents' sync of the app's backend session (its sync
        // manager and its documents, which the backend is asked for here).
        session.FirebaseSession backendSession = ((PassengerApplication) activity.getApplication()).getBackendSession();
        view.ViewWrapper documentsSync = HelpPresenter.documentsSync(backendSession);
        app.accountStoreProvider = () -> documentsSync.content;
        app.cardStoreProvider = () -> documentsSync.presenter;
        // The signed-in passenger's documents; unanswered, there are none here: the profile opens the personal info.
        if (backendSession.account != null) {
            backendSession.send(new documents.DocumentsQuery()).subscribe(
                    answer -> HelpPresenter.handOn(backendSession, (java.util.List<documents.DocumentsState>) answer),
                    error -> { });
        }
        app.preferenceStore = new PreferenceStore(ModuleFactory.preferences(activity));
        FlagStore walletStatus = new FlagStore();
        app.flagStoreProvider = () -> walletStatus;

        app.walletdata.WalletStore wallets = ((PassengerApplication) activity.getApplication()).getWallets();
        WalletService wallet = new WalletService(new WalletApi(new WalletChannel(wallets)));
        // The menu's wallet service takes the passenger's wallets as the backend reports them.
        wallets.observe().subscribe(latest -> wallet.updateWallets((java.util.List<Object>) latest));
        Component scope = new Component(app, uiContext, new SessionSource(wallet), new q_2(screens, null, null, null));
        scope.orderModule = new OrderModule(new OrderTracker(new OrderService(new ChatStore())));
        scope.accountSource = new AccountSource();
        scope.paymentStore = new PaymentStore();
        // The backend client is the app's backend session; the payment store takes the account's
        // payment methods as it lists them.
        app.api.ApiClient backend = ((PassengerApplication) activity.getApplication()).getBackendSession();
        // The wallet is among them for a passenger with none: the application's wallets, whose
        // backend opens it (as the main screen's wallet button offers it).
        new app.client.PaymentClient(backend).observeMethods().subscribe(methods -> {
            java.util.List<Object> offered = new java.util.ArrayList<>((java.util.List<Object>) methods);
            offered.add(wallets);
            scope.paymentStore.updatePaymentMethods(offered);
        });
        scope.apiClientProvider = () -> backend;
        return scope;
    }
}
