/*
 * Builds the steps of PaymentPresenter2's payment pipeline, with kind choosing the step. Most
 * kinds take a PaymentState and return a Maybe of the same or an updated state, so they can be
 * chained with flatMap. Kinds 5, 6, 7 and 9 each check one TopUpMethod, look up the first matching
 * gateway card with blockingGet on the calling thread, and launch a flow through cardRepository
 * when that lookup is false or empty. Kind 8 returns a Completable. The Function4 combines four
 * screen inputs into the list of sections to show.
 */
package app.payment;

import model.CardRef;
import app.card.CardStore;
import chat.BiConsumerAdapter;
import app.presentation.screens.DispatchConsumer;
import app.dispatch8.MultiStep;
import dispatch.StateFlatMapper;
import app.dispatch8.StateUpdater;
import dispatch.StatusFlagFunction;
import app.dispatch8.WalletRepository;
import app.paymentmethods.PaymentMethodEntry;
import app.factory.AppInfoFunction;
import app.factory.CardRepository;
import app.factory.PresetSupplier;
import app.factory.ProcessorSupplier;
import app.factory.ViewSupplier;
import app.factory.WalletErrorStep;
import app.factory.WalletStep;
import flows.StateFunction;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lists.ListMapper;

import billing.Currency;
import payment.TopUpMethod;

import payment.MerchantGateways;
import payment.PaymentState;

import prefs.PreferenceStore;

import app.repository.BalanceService;
import app.repository.OrderService;
import app.repository.TipService;

import transforms.CardsTransform;

import app.booking.ui.SectionEvent;
import app.booking.ui.WalletSection;

public final class WalletFlowFunction implements Function, Function4 {
    public final int kind;
    public final PaymentPresenter2 viewModel;

    public WalletFlowFunction(PaymentPresenter2 paymentPresenter2, int id) {
        this.kind = id;
        this.viewModel = paymentPresenter2;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object suspensiveResolver) {
        int n = this.kind;
        PaymentPresenter2 viewModel = this.viewModel;
        WalletRepository resolver;
        // The cast in each case fixes the input type. Kinds 0 to 7, 9 and 10 take PaymentState,
        // kind 8 takes CardRef, and the default takes an Optional of a CardRef.
        switch (n) {
            case 0:
                PaymentState paymentState = (PaymentState) suspensiveResolver;
                resolver = viewModel.transactionsData;
                BiConsumerAdapter adapter = new BiConsumerAdapter(2, viewModel, paymentState);
                resolver.getClass();
                // Without a chosen method, fall back to the first stored preference
                if (paymentState.origin == null && paymentState.destination == null) {
                    Observable preferences = ((PreferenceStore) resolver.preferenceStore).observe();
                    preferences.getClass();
                    // Only the first stored preference is used. If the store emits nothing, the
                    // Maybe completes empty and no state goes further down.
                    ObservableElementAtMaybe firstPreference = new ObservableElementAtMaybe<>(preferences, 0);
                    StateFunction stateFunction = new StateFunction(resolver, paymentState, adapter, 19);
                    return new MaybeFlatten<>(firstPreference, stateFunction);
                }
                return Maybe.just(paymentState);
            case 1:
                resolver = viewModel.transactionsData;
                // The resolving is left to the repository, and this case only casts the input.
                return resolver.resolve((PaymentState) suspensiveResolver);
            case 2:
                // Like case 1, but WalletMapper 0 supplies the value used when the state cannot be
                // resolved.
                return viewModel.transactionsData.resolveOrDefault((PaymentState) suspensiveResolver,
                        new WalletMapper(viewModel, 0));
            case 3:
                PaymentState currencyState = (PaymentState) suspensiveResolver;
                resolver = viewModel.transactionsData;
                DispatchConsumer dispatchConsumer = new DispatchConsumer(3, viewModel, currencyState);
                resolver.getClass();
                Currency byCard = Currency.BY_CARD;
                ArrayList currencies = null;
                Currency gatewayMethod;
                // Each of ten TopUpMethod constants maps to the Currency constant of the same
                // name. Any other status gives null, and the state then passes through unchanged.
                // A null status throws NullPointerException at the switch.
                switch ((TopUpMethod) currencyState.status) {
                    case BY_CARD:
                        gatewayMethod = byCard;
                        break;
                    case BY_NATIVE_APPLE_PAY:
                        gatewayMethod = Currency.BY_NATIVE_APPLE_PAY;
                        break;
                    case BY_PIX:
                        gatewayMethod = Currency.BY_PIX;
                        break;
                    case BY_GOPAY:
                        gatewayMethod = Currency.BY_GOPAY;
                        break;
                    case BY_MTN:
                        gatewayMethod = Currency.BY_MTN;
                        break;
                    case BY_STRIPE_APPLE_PAY:
                        gatewayMethod = Currency.BY_STRIPE_APPLE_PAY;
                        break;
                    case BY_MPESA:
                        gatewayMethod = Currency.BY_MPESA;
                        break;
                    case BY_ZAIN_CASH:
                        gatewayMethod = Currency.BY_ZAIN_CASH;
                        break;
                    case BY_FAWRY:
                        gatewayMethod = Currency.BY_FAWRY;
                        break;
                    case BY_DANA_E_WALLET:
                        gatewayMethod = Currency.BY_DANA_E_WALLET;
                        break;
                    default:
                        gatewayMethod = null;
                        break;
                }
                Maybe currencyResult;
                // Currencies are worked out only when no paymentType is set yet. The list is the
                // key set of the method's entry in gatewaysByKey, so an entry with two keys gives
                // a two-element list in that map's key order.
                if (currencyState.paymentType == null && gatewayMethod != null) {
                    Map currenciesByMethod = currencyState.merchantInfo.gatewaysByKey;
                    if (currenciesByMethod != null) {
                        Map methodCurrencies = (Map) currenciesByMethod.get(gatewayMethod);
                        if (methodCurrencies != null) {
                            currencies = new ArrayList<>(methodCurrencies.keySet());
                        }
                    }
                    if (currencies == null) {
                        // A missing gatewaysByKey map, or no entry for this method, fails the step
                        // with an error instead of completing empty.
                        currencyResult = Maybe.error(new IllegalArgumentException("Currency not defined."));
                    } else {
                        Maybe currencySource;
                        if (gatewayMethod == byCard) {
                            // For cards, only the first emission of the card store is taken, with
                            // an empty set if the store emits nothing. That result passes through
                            // MultiStep 6 and then ListMapper 2, together with the currency list.
                            Observable cardsObservable = ((CardStore) resolver.cardStore).observeCards()
                                    .map(new CardsTransform(10));
                            cardsObservable.getClass();
                            Single cardsSingle = new ObservableElementAtMaybe<>(cardsObservable, 0)
                                    .defaultIfEmpty(Collections.emptySet());
                            MultiStep cardsStep = new MultiStep(6);
                            cardsSingle.getClass();
                            SingleMap cardsMapped = new SingleMap<>(cardsSingle, cardsStep);
                            ListMapper listMapper = new ListMapper(2, currencies);
                            currencySource = new SingleMap<>(cardsMapped, listMapper).toMaybe();
                        } else {
                            currencySource = Maybe.just(currencies);
                        }
                        StateFlatMapper flatMapper = new StateFlatMapper(0, currencyState, dispatchConsumer);
                        currencySource.getClass();
                        // StateFlatMapper 0 turns the currency list into the next state. It also
                        // gets the DispatchConsumer bound to this state.
                        currencyResult = new MaybeFlatten<>(currencySource, flatMapper);
                    }
                } else {
                    currencyResult = Maybe.just(currencyState);
                }
                return currencyResult;
            case 4:
                // The filtering and mapping of cards are left to the repository, using
                // ValuePredicate 1 and WalletMapper 1.
                return WalletRepository.mapCards((PaymentState) suspensiveResolver, new ValuePredicate(viewModel, 1),
                        new WalletMapper(viewModel, 1));
            case 5:
                PaymentState paymentState2 = (PaymentState) suspensiveResolver;
                viewModel.transactionsData.getClass();
                // This step acts only for this one status, and only when the merchant has at least
                // one gateway for it and the current paymentType.
                if (paymentState2.status == TopUpMethod.BY_PIX) {
                    List pixCards = paymentState2.merchantInfo.getGateways(Currency.BY_PIX, paymentState2.paymentType);
                    if (pixCards != null && pixCards.size() > 0) {
                        CardRef pixCard = (CardRef) pixCards.get(0);
                        // blockingGet waits for the lookup on the calling thread. An empty lookup
                        // counts as false, so the flow is launched.
                        if (!(Boolean) ((OrderService) viewModel.orderRepository.service).lookup(pixCard)
                                .map(new StatusFlagFunction(26)).defaultIfEmpty(Boolean.FALSE).blockingGet()) {
                            CardRef selectedPixCard = (CardRef) pixCards.get(0);
                            CardRepository pixRepository = viewModel.cardRepository;
                            pixRepository.getClass();
                            ViewSupplier pixSupplier = new ViewSupplier(pixRepository, selectedPixCard, 2);
                            WalletStep pixStep = new WalletStep(pixRepository, 18);
                            // The flow's result is mapped to an Optional value, and MultiStep 9
                            // filters it. If the filter rejects the value, the Maybe completes
                            // empty and no state goes on. If it passes, StateUpdater 1 puts the
                            // value into this state.
                            Maybe pixResult = pixRepository.launcher.launch(viewModel, pixSupplier, pixStep)
                                    .mapOptional(new AppInfoFunction(3));
                            MaybeFilter pixFilter = new MaybeFilter<>(pixResult, new MultiStep(9));
                            StateUpdater pixUpdater = new StateUpdater(paymentState2, 1);
                            return new MaybeMap<>(pixFilter, pixUpdater);
                        }
                    }
                }
                return Maybe.just(paymentState2);
            case 6:
                PaymentState paymentState3 = (PaymentState) suspensiveResolver;
                viewModel.transactionsData.getClass();
                // This is the same pattern as case 5, for another status. Here the lookup goes
                // through the tip service, and the supplier also gets the Currency constant.
                if (paymentState3.status == TopUpMethod.BY_MTN) {
                    MerchantGateways mtnGateways = paymentState3.merchantInfo;
                    Currency mtnMethod = Currency.BY_MTN;
                    List mtnCards = mtnGateways.getGateways(mtnMethod, paymentState3.paymentType);
                    if (mtnCards != null && mtnCards.size() > 0) {
                        CardRef mtnCard = (CardRef) mtnCards.get(0);
                        if (!(Boolean) ((TipService) viewModel.tipRepository.service).lookup(mtnCard)
                                .map(new StatusFlagFunction(21)).defaultIfEmpty(Boolean.FALSE).blockingGet()) {
                            CardRef selectedMtnCard = (CardRef) mtnCards.get(0);
                            CardRepository mtnRepository = viewModel.cardRepository;
                            mtnRepository.getClass();
                            ProcessorSupplier mtnSupplier = new ProcessorSupplier(mtnRepository, selectedMtnCard,
                                    mtnMethod, 0);
                            WalletErrorStep mtnStep = new WalletErrorStep(mtnRepository, 29);
                            Maybe mtnResult = mtnRepository.launcher.launch(viewModel, mtnSupplier, mtnStep);
                            MaybeMapOptional mtnOptional = new MaybeMapOptional<>(mtnResult, new AppInfoFunction(0));
                            MaybeFilter mtnFilter = new MaybeFilter<>(mtnOptional, new MultiStep(8));
                            StateUpdater mtnUpdater = new StateUpdater(paymentState3, 1);
                            return new MaybeMap<>(mtnFilter, mtnUpdater);
                        }
                    }
                }
                return Maybe.just(paymentState3);
            case 7:
                PaymentState paymentState4 = (PaymentState) suspensiveResolver;
                viewModel.transactionsData.getClass();
                // This is the same as case 6 apart from the status, the Currency constant and the
                // filter, which is MultiStep 7.
                if (paymentState4.status == TopUpMethod.BY_MPESA) {
                    MerchantGateways mpesaGateways = paymentState4.merchantInfo;
                    Currency mpesaMethod = Currency.BY_MPESA;
                    List mpesaCards = mpesaGateways.getGateways(mpesaMethod, paymentState4.paymentType);
                    if (mpesaCards != null && mpesaCards.size() > 0) {
                        CardRef mpesaCard = (CardRef) mpesaCards.get(0);
                        if (!(Boolean) ((TipService) viewModel.tipRepository.service).lookup(mpesaCard)
                                .map(new StatusFlagFunction(21)).defaultIfEmpty(Boolean.FALSE).blockingGet()) {
                            CardRef selectedMpesaCard = (CardRef) mpesaCards.get(0);
                            CardRepository mpesaRepository = viewModel.cardRepository;
                            mpesaRepository.getClass();
                            ProcessorSupplier mpesaSupplier = new ProcessorSupplier(mpesaRepository, selectedMpesaCard,
                                    mpesaMethod, 0);
                            WalletErrorStep mpesaStep = new WalletErrorStep(mpesaRepository, 29);
                            Maybe mpesaResult = mpesaRepository.launcher.launch(viewModel, mpesaSupplier, mpesaStep);
                            MaybeMapOptional mpesaOptional = new MaybeMapOptional<>(mpesaResult,
                                    new AppInfoFunction(0));
                            MaybeFilter mpesaFilter = new MaybeFilter<>(mpesaOptional, new MultiStep(7));
                            StateUpdater mpesaUpdater = new StateUpdater(paymentState4, 1);
                            return new MaybeMap<>(mpesaFilter, mpesaUpdater);
                        }
                    }
                }
                return Maybe.just(paymentState4);
            case 8:
                CardRef card = (CardRef) suspensiveResolver;
                CardRepository interactor = viewModel.cardRepository;
                interactor.getClass();
                // The launch's result is dropped by ignoreElement, so callers learn only whether
                // the flow completed or failed.
                return interactor.launch(viewModel, new ViewSupplier(interactor, card, 1),
                        new WalletStep(interactor, 4)).ignoreElement();
            case 9:
                PaymentState paymentState6 = (PaymentState) suspensiveResolver;
                viewModel.transactionsData.getClass();
                // This is the same check-and-launch pattern as case 5. Here the lookup goes
                // through the balance service, and the result is filtered by MultiStep 4.
                if (paymentState6.status == TopUpMethod.BY_FAWRY) {
                    List fawryCards = paymentState6.merchantInfo.getGateways(Currency.BY_FAWRY,
                            paymentState6.paymentType);
                    if (fawryCards != null && fawryCards.size() > 0) {
                        CardRef fawryCard = (CardRef) fawryCards.get(0);
                        if (!(Boolean) ((BalanceService) viewModel.balanceRepository.service).lookup(fawryCard)
                                .map(new StatusFlagFunction(18)).defaultIfEmpty(Boolean.FALSE).blockingGet()) {
                            CardRef selectedFawryCard = (CardRef) fawryCards.get(0);
                            CardRepository fawryRepository = viewModel.cardRepository;
                            fawryRepository.getClass();
                            ViewSupplier fawrySupplier = new ViewSupplier(fawryRepository, selectedFawryCard, 3);
                            WalletStep fawryStep = new WalletStep(fawryRepository, 19);
                            Maybe fawryResult = fawryRepository.launcher.launch(viewModel, fawrySupplier, fawryStep)
                                    .mapOptional(new AppInfoFunction(5));
                            MaybeFilter fawryFilter = new MaybeFilter<>(fawryResult, new MultiStep(4));
                            StateUpdater fawryUpdater = new StateUpdater(paymentState6, 1);
                            return new MaybeMap<>(fawryFilter, fawryUpdater);
                        }
                    }
                }
                return Maybe.just(paymentState6);
            case 10:
                PaymentState state = (PaymentState) suspensiveResolver;
                viewModel.getClass();
                // A coupon status launches the flow with preset 5, step 12 and mapper 2, and every
                // other status uses 4, 7 and 1. A null status throws NullPointerException here.
                if (state.status.equals(TopUpMethod.BY_COUPON)) {
                    CardRepository manager = viewModel.cardRepository;
                    manager.getClass();
                    PresetSupplier studentRepository = new PresetSupplier(manager, state, 5);
                    WalletStep tripAnalytics = new WalletStep(manager, 12);
                    return manager.launcher.launch(viewModel, studentRepository, tripAnalytics)
                            .mapOptional(new AppInfoFunction(2));
                }
                CardRepository fallbackManager = viewModel.cardRepository;
                fallbackManager.getClass();
                PresetSupplier presetSupplier = new PresetSupplier(fallbackManager, state, 4);
                WalletStep walletStep = new WalletStep(fallbackManager, 7);
                return fallbackManager.launcher.launch(viewModel, presetSupplier, walletStep)
                        .mapOptional(new AppInfoFunction(1));
            default:
                Optional optionalGateway = (Optional) suspensiveResolver;
                // An empty Optional is routed as a null card.
                return viewModel.router.route((CardRef) optionalGateway.orElse(null));
        }
    }

    /**
     * Reads the four inputs in order as a flag for transactions, the gateway list, a flag that
     * forces the payments section, and the tip. For example, (true, [g], false, 5.0) gives
     * PAYMENTS, TIPS and TRANSACTIONS, while (false, [], false, 0.0) gives only TIPS.
     */
    @Override // io.reactivex.rxjava3.functions.Function4
    public final Object apply(Object showTransactions, Object paymentGateways, Object isCashEnabled, Object tipValue) {
        boolean hasIncompletePayments = ((Boolean) showTransactions).booleanValue();
        List gateways = (List) paymentGateways;
        boolean isCardPayment = ((Boolean) isCashEnabled).booleanValue();
        Double tip = (Double) tipValue;
        // A null tip throws NullPointerException here, before any section is built.
        tip.getClass();
        PaymentPresenter2 paymentPresenter2 = this.viewModel;
        // The gateway list is stored on the presenter as a side effect each time the inputs
        // combine.
        paymentPresenter2.paymentMethodList = gateways;
        ArrayList sections = new ArrayList();
        if (!gateways.isEmpty() || isCardPayment) {
            PaymentMethodEntry entry = paymentPresenter2.paymentRepository.find(gateways);
            // The label is null when the repository finds no matching entry for these gateways.
            String label = entry != null ? entry.displayName() : null;
            sections.add(new SectionEvent(WalletSection.PAYMENTS, label));
        }
        // The tip section is always added, between the optional payments and transactions
        // sections.
        sections.add(new SectionEvent(WalletSection.TIPS, tip));
        if (hasIncompletePayments) {
            sections.add(new SectionEvent(WalletSection.TRANSACTIONS, null));
        }
        return sections;
    }
}
