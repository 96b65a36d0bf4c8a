/*
 * Drives one of three screens, picked by kind: 0 is a trip list, 1 is a wallet list, and any other
 * value is an about page. createView, bindEvents and handleAction each switch on kind. The same
 * instance therefore builds the matching screen model, merges that screen's widget streams into
 * one tagged event stream, and applies each incoming command to the view. primaryState and
 * secondaryState change meaning with kind. On the list screens they hold a subject that feeds
 * extra events and, for wallets, a tracker of row positions used to scroll to a card ref. On the
 * about page they hold the received string and the link with its language parameter.
 */
package app.checkout;

import about.AboutFooter;
import about.AboutScreen;

import aboutitems.AboutMappers;

import app.booking.ActionPairFunction;

import app.booking.ui.AboutEvent;
import app.booking.ui.CollectionState;
import app.booking.ui.CollectionsInfo;
import app.booking.ui.TripsCommand;
import app.booking.ui.TripsEvent;
import app.booking.ui.WalletCommand;
import app.booking.ui.WalletEvent;

import app.dialog.actions.ActionSupplier;
import app.dialog.actions.DialogModel;
import dialogs.MessageDialog;
import app.dialog.actions.RouteRequestBuilder;
import app.dialog.actions.SelectionDialog;

import app.dispatch3.CaseFunction;

import app.enummap.EventBinder;

import app.fare.FareFunction;

import app.functions.AddWalletRow;
import app.functions.BindingConsumer;
import app.functions.PresenterActions;
import app.functions.SwitchFunction;
import app.functions.WalletRow;
import app.functions.WalletScreen;

import app.handlers.BasePresenter2;

import app.presentation.screens.ActivityFieldFunction;
import app.presentation.screens.PairFactory;
import app.presentation.screens.SwitchConsumer;

import buttons.ButtonSpec;
import buttons.ButtonStyle;

import callbacks.DialogCallbacks;

import choices.DialogChoice;

import app.widget.DialogHost;

import format.PriceFormatter;

import graphics.Icon;

import resources.IconProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import labels.CouponLabels;

import listfns.PositionFunction;

import model.CardRef;
import domain.Payable;

import dependencies.AppDependencies;
import events.ScreenEvent;

import names.WalletNames;

import payment.GatewayProvider;
import payment.MerchantGateways;
import payment.PaymentRequest;

import predicates.ItemPredicates;

import res.Resources;

import app.booking.events.AboutAction;
import screenactions.TripsAction;
import account.WalletAction;

import app.screen.BaseScreenModel;

import scroll.PositionTracker;

import app.payment.card.TextJoiner;

import transforms.ClickMappers;

import app.util.FeedGroup;
import utils.Lists;

import wallets.WalletProvider;
import wallets.WalletType;

import state.BonusPresenter;
import widgets.ItemList;
import widgets.ListWidget;
import app.state.TextState;

/**
 * Every branch casts this.view to the screen class of its kind, so the view and kind must always
 * match.
 */
public final class CheckoutPresenter extends BasePresenter2 {
    /**
     * For kinds 0 and 1, a fresh PublishSubject made on each bindEvents call and merged into that
     * call's stream. For the about kind, the string payload of event ordinal 0.
     */
    public Object primaryState;
    /**
     * Fixed before the base constructor runs. The values 0, 1 and anything else select trips,
     * wallet and about behaviour in every switch below.
     */
    public final int kind;
    /**
     * For kind 1, the PositionTracker made by the one-argument constructor. For the about kind,
     * the last link with the language parameter added.
     */
    public Object secondaryState;
    /** Makes the detail rows' labels into text (BindingConsumer); the label's own text unless set. */
    public java.util.function.Function<Object, CharSequence> formatter = String::valueOf;
    /** Loads the fares that the trips list shows (kind 0); set by the presenter that makes this one. */
    public fares.FareFetcher fareFetcher;

    /**
     * Builds a wallet (kind 1) presenter. The body after super relies on the view already being a
     * WalletScreen whose widgets are set.
     */
    public CheckoutPresenter(AppDependencies context) {
        // The kind is set first because the base constructor builds the view for it
        this.kind = 1;
        super(context);
        // The tracker scrolls through SwitchConsumer(this, 6). Cases 1 and 5 of handleAction fill
        // and read its positions and pending card ref.
        this.secondaryState = new PositionTracker(new SwitchConsumer(this, 6));
        ((WalletScreen) this.view).aboutButton.setText(labels().aboutText());
        ((WalletScreen) this.view).aboutButton.setVisible(false);
        ((WalletScreen) this.view).subtitle.setText(labels().subtitleText());
        ((WalletScreen) this.view).walletList.setListener(new BindingConsumer(this, 0));
        ((WalletScreen) this.view).actionList.setListener(new BindingConsumer(this, 1));
    }

    /**
     * Returns the merged event stream for the kind's screen. Each EventBinder tags widget streams
     * with action values through the factory it is given.
     */
    @Override // app.presentation.BasePresenter
    public final Observable bindEvents() {
        switch (this.kind) {
            case 0: {
                // Replaced on every call, so events pushed into an older subject no longer reach
                // the stream returned here.
                this.primaryState = PublishSubject.create();
                EventBinder eventBinder = new EventBinder(this, new PairFactory(2));
                CheckoutScreen checkoutScreen = (CheckoutScreen) this.view;
                eventBinder.bind(checkoutScreen.navButton, TripsAction.EXIT);
                BonusPresenter bonusPresenter = checkoutScreen.tripList;
                eventBinder.bindMapped(bonusPresenter.clicks, TripsAction.SELECT_TRIP, new FareFunction(1));
                eventBinder.bindMapped(bonusPresenter.moreClicks, TripsAction.SHOW_MORE, new ClickMappers(14));
                // Merging the subject means anything pushed into primaryState is emitted among the
                // widget events.
                eventBinder.merge((PublishSubject) this.primaryState);
                return eventBinder.build();
            }
            case 1: {
                this.primaryState = PublishSubject.create();
                EventBinder eventBinder2 = new EventBinder(this, new PairFactory(12));
                WalletScreen walletScreen = (WalletScreen) this.view;
                eventBinder2.bind(walletScreen.navButton, WalletAction.EXIT);
                eventBinder2.bind(walletScreen.aboutButton, WalletAction.ABOUT);
                // ItemPredicates serves both as a mapper and as a filter here. Action list events
                // are mapped with (19), while wallet list events are filtered with (21) for
                // CREATE_WALLET.
                eventBinder2.bindMapped(walletScreen.actionList.events.map(new ItemPredicates(19)), WalletAction.SELECT_ACTION, new SwitchFunction(3));
                ListWidget walletList = walletScreen.walletList;
                // A wallet click passes through PositionFunction bound to this same walletList and
                // then ItemPredicates(20) before becoming SELECT_WALLET.
                eventBinder2.bindMapped(walletList.clicks.map(new PositionFunction(walletList, 1)).map(new ItemPredicates(20)), WalletAction.SELECT_WALLET, new SwitchFunction(4));
                PublishSubject publishSubject = walletScreen.walletList.events;
                ItemPredicates createPredicate = new ItemPredicates(21);
                eventBinder2.bindMapped(new ObservableFilter<>(publishSubject, createPredicate), WalletAction.CREATE_WALLET, new SwitchFunction(5));
                // Dialog results join the returned stream unchanged, alongside the subject held in
                // primaryState.
                eventBinder2.merge(walletScreen.dialogs.results);
                eventBinder2.merge((PublishSubject) this.primaryState);
                return eventBinder2.build();
            }
            default: {
                // The about page binds only its back button and leaves primaryState alone, since
                // handleAction stores a string there for this kind.
                EventBinder eventBinder3 = new EventBinder(this, new ActionPairFunction(5));
                eventBinder3.bind(((AboutScreen) this.view).navButton, AboutAction.EXIT);
                return eventBinder3.build();
            }
        }
    }

    /**
     * Creates the screen model for the kind and assigns its widgets, each given its own mapper
     * function. bindEvents and handleAction later read these same fields, so they must be set
     * here.
     */
    @Override // app.presentation.BasePresenter
    public final BaseScreenModel createView() {
        switch (this.kind) {
            case 0: {
                CheckoutScreen checkoutScreen = new CheckoutScreen(this);
                ActivityFieldFunction listFunction = new ActivityFieldFunction(9);
                checkoutScreen.tripList = new BonusPresenter(checkoutScreen, listFunction);
                ActivityFieldFunction emptyFunction = new ActivityFieldFunction(10);
                checkoutScreen.emptyState = new TextState(checkoutScreen, emptyFunction);
                return checkoutScreen;
            }
            case 1: {
                WalletScreen walletScreen = new WalletScreen(this);
                SwitchFunction switchFunction = new SwitchFunction(0);
                walletScreen.subtitle = new TextState(walletScreen, switchFunction);
                SwitchFunction switchFunction2 = new SwitchFunction(1);
                walletScreen.walletList = new ListWidget(walletScreen, switchFunction2);
                SwitchFunction switchFunction3 = new SwitchFunction(2);
                walletScreen.actionList = new ListWidget(walletScreen, switchFunction3);
                return walletScreen;
            }
            default: {
                AboutScreen aboutScreen = new AboutScreen(this);
                AboutMappers titleMapper = new AboutMappers(21);
                aboutScreen.title = new TextState(aboutScreen, titleMapper);
                AboutMappers itemsMapper = new AboutMappers(22);
                aboutScreen.items = new ItemList(aboutScreen, itemsMapper);
                return aboutScreen;
            }
        }
    }

    /**
     * Applies one command to the view. Each branch is chosen by the ordinal of the command's type
     * enum, so reordering those enums changes which branch runs.
     */
    @Override // app.presentation.BasePresenter
    public final void handleAction(ScreenEvent event) {
        switch (this.kind) {
            case 0: {
                // The trips presenter's commands (its TripsScreenCommand) are this screen's
                // TripsCommand of the same ordinal.
                ScreenEvent tripsEvent = event;
                int ordinal = ((Enum) tripsEvent.type).ordinal();
                BaseScreenModel screen = this.view;
                Object obj2 = tripsEvent.payload;
                // Ordinal 0 posts the loading flag to the progress indicator, 1 submits a new trip
                // list, and 2 passes the event to the navigator. Other ordinals do nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        List list2 = (List) obj2;
                        CheckoutScreen checkoutScreen = (CheckoutScreen) screen;
                        TextState emptyState = checkoutScreen.emptyState;
                        // The empty state shows only when no group has rows. For groups (A, [])
                        // and (B, [r]), hasItems turns true at B and the empty state is hidden; an
                        // empty list or all-empty groups show it.
                        Iterator it = Lists.groups(list2).iterator();
                        boolean hasItems;
                        while (true) {
                            if (!it.hasNext()) {
                                hasItems = false;
                                break;
                            }
                            if (!((List) ((FeedGroup) it.next()).second).isEmpty()) {
                                hasItems = true;
                                break;
                            }
                        }
                        emptyState.setVisible(!hasItems);
                        checkoutScreen.tripList.submitList(list2);
                        return;
                    }
                    if (ordinal == 2) {
                        // The whole event is handed over, and nothing happens when no navigator is
                        // present.
                        navigator().ifPresent(new SwitchConsumer(tripsEvent, 2));
                    }
                } else {
                    TextState loadingView = ((CheckoutScreen) screen).loadingView;
                    Boolean loading = (Boolean) obj2;
                    loadingView.progress.post(loading);
                }
                return;
            }
            case 1: {
                ScreenEvent walletEvent = (WalletEvent) event;
                int ordinal2 = ((WalletCommand) walletEvent.type).ordinal();
                ButtonStyle primary = ButtonStyle.PRIMARY;
                PositionTracker tracker = (PositionTracker) this.secondaryState;
                IconProvider iconProvider = this.icons;
                Resources appResources = this.resources;
                BaseScreenModel screen = this.view;
                Object obj3 = walletEvent.payload;
                switch (ordinal2) {
                    case 0: {
                        boolean closing = (Boolean) obj3;
                        BaseScreenModel screenModel = (WalletScreen) screen;
                        screenModel.navButton.setIcon(iconProvider.get(closing ? "CROSS" : "ARROW_LEFT"));
                        screenModel.navButton.setContentDescription(closing ? appResources.texts().closeLabel() : appResources.texts().backLabel());
                        break;
                    }
                    case 1: {
                        CollectionsInfo collectionsInfo = (CollectionsInfo) obj3;
                        Collection collection = collectionsInfo.items;
                        ArrayList arrayList = new ArrayList<>();
                        // Positions are rebuilt from scratch for each new list. count is reset
                        // with them, so values computed by CaseFunction(tracker, 2) start again.
                        tracker.positions.clear();
                        tracker.count = 0;
                        // Formatted once and shared as the amount of every row.
                        String amount = appResources.formats().format(0);
                        Iterator it2 = collection.iterator();
                        HashMap positions;
                        while (true) {
                            boolean hasNext = it2.hasNext();
                            positions = tracker.positions;
                            if (!hasNext) {
                                break;
                            }
                            GatewayProvider gatewayProvider = (GatewayProvider) it2.next();
                            CardRef cardRef = gatewayProvider.merchant;
                            List ids = gatewayProvider.ids;
                            // The row flag is whether this provider's customer is among the info's
                            // options.
                            boolean contains = collectionsInfo.options.contains(gatewayProvider.customer);
                            // A provider without payables gives one row with a null payable;
                            // otherwise it gives one row per payable. Example: A with [p1, p2] and
                            // B with none, creation enabled, gives A/p1, A/p2, B/null, then the
                            // add row.
                            if (ids.isEmpty()) {
                                String token = gatewayProvider.token;
                                PriceFormatter formatter = appResources.priceFormatter();
                                arrayList.add(new WalletRow(cardRef, token, null, contains, formatter, amount));
                                // computeIfAbsent keeps the entry made for a card ref's first row,
                                // so later rows of the same card ref do not replace it.
                                positions.computeIfAbsent(cardRef, new CaseFunction(tracker, 2));
                            } else {
                                for (Payable payable : (List<Payable>) ids) {
                                    String token = gatewayProvider.token;
                                    PriceFormatter formatter = appResources.priceFormatter();
                                    arrayList.add(new WalletRow(cardRef, token, payable, contains, formatter, amount));
                                    positions.computeIfAbsent(cardRef, new CaseFunction(tracker, 2));
                                }
                            }
                        }
                        boolean enabled = collectionsInfo.enabled;
                        if (enabled) {
                            // Added only when creating is enabled, and always after every wallet
                            // row.
                            arrayList.add(new AddWalletRow(labels().createWalletText()));
                        }
                        WalletScreen walletScreen = (WalletScreen) screen;
                        walletScreen.walletList.submitList(arrayList);
                        // Scroll to a wallet that was requested before the list was loaded
                        CardRef pending = (CardRef) tracker.pending;
                        // A pending card ref is cleared once its position is found and scrolled
                        // to. One absent from the new list stays pending for a later list.
                        if (pending != null) {
                            Integer position = (Integer) positions.get(pending);
                            if (position != null) {
                                tracker.scrollAction.accept(position);
                                pending = null;
                            }
                            tracker.pending = pending;
                        }
                        // Shown when creating is enabled or at least one provider exists, even if
                        // that provider has no payables.
                        walletScreen.aboutButton.setVisible(enabled || !collectionsInfo.items.isEmpty());
                        break;
                    }
                    case 2: {
                        List list4 = (List) obj3;
                        ((WalletScreen) screen).actionList.submitList(Lists.map(list4, new CaseFunction(this, 1)));
                        break;
                    }
                    case 3: {
                        CollectionState collectionState = (CollectionState) obj3;
                        CouponLabels couponLabels = labels();
                        // After the dismiss cancel, lists one action per merchant gateway under
                        // its label. The create-wallet action is added last, and only when
                        // collectionState.loading is set.
                        RouteRequestBuilder routeRequestBuilder = new RouteRequestBuilder(0);
                        routeRequestBuilder.title = couponLabels.walletsTitle();
                        routeRequestBuilder.setCancel(new ActionSupplier(0), appResources.texts().dismissLabel());
                        for (MerchantGateways merchantGateways : (Collection<MerchantGateways>) collectionState.items) {
                            routeRequestBuilder.addAction(new DialogCallbacks(merchantGateways, 3), merchantGateways.label);
                        }
                        if (collectionState.loading) {
                            routeRequestBuilder.addAction(new ActionSupplier(15), couponLabels.createWalletText());
                        }
                        ((WalletScreen) screen).dialogs.show(routeRequestBuilder.build());
                        break;
                    }
                    case 4: {
                        Collection providers = (Collection) obj3;
                        CouponLabels couponLabels = labels();
                        DialogModel dialog;
                        // With providers, builds a list dialog with one action per provider,
                        // labelled by its toString. With none, builds a message dialog whose only
                        // button is a primary dismiss.
                        if (!providers.isEmpty()) {
                            RouteRequestBuilder routeRequestBuilder = new RouteRequestBuilder(0);
                            routeRequestBuilder.title = couponLabels.providersTitle();
                            routeRequestBuilder.setCancel(new ActionSupplier(0), appResources.texts().dismissLabel());
                            for (WalletProvider walletProvider : (Collection<WalletProvider>) providers) {
                                routeRequestBuilder.addAction(new DialogCallbacks(walletProvider, 2), walletProvider.toString());
                            }
                            dialog = routeRequestBuilder.build();
                        } else {
                            ActionSupplier dismissAction = new ActionSupplier(0);
                            String dismissLabel = appResources.texts().dismissLabel();
                            ButtonSpec buttonSpec = new ButtonSpec(dismissLabel, primary);
                            DialogChoice choice = new DialogChoice(dismissAction, buttonSpec);
                            String title = couponLabels.noProvidersTitle();
                            String message = couponLabels.noProvidersMessage();
                            dialog = new MessageDialog(title, message, choice);
                        }
                        ((WalletScreen) screen).dialogs.show(dialog);
                        break;
                    }
                    case 5: {
                        CardRef cardRef3 = (CardRef) obj3;
                        // A card ref already in the list is scrolled to at once and clears any
                        // pending one. Otherwise it is kept until case 1 finds its position in a
                        // later list.
                        Integer num2 = (Integer) tracker.positions.get(cardRef3);
                        if (num2 != null) {
                            tracker.scrollAction.accept(num2);
                            tracker.pending = null;
                            break;
                        }
                        tracker.pending = cardRef3;
                        break;
                    }
                    case 6: {
                        WalletType walletType = (WalletType) obj3;
                        int typeOrdinal = walletType.ordinal();
                        // Only ordinals 4 and 10 get a named payment icon; every other wallet type
                        // gets the fallback name.
                        String iconName = typeOrdinal != 4 ? typeOrdinal != 10 ? "" : "PAYMENT_DANA" : "PAYMENT_GOPAY";
                        DialogHost dialogHost = ((WalletScreen) screen).dialogs;
                        ArrayList choices = new ArrayList<>();
                        Icon icon = iconProvider.get(iconName);
                        // The title names the wallet through WalletNames, and the dialog offers a
                        // single primary confirm choice.
                        String title = messages().walletTitle(WalletNames.displayName(walletType));
                        String message = messages().walletMessage();
                        ActionSupplier confirmAction = new ActionSupplier(14);
                        String confirmLabel = appResources.texts().confirmLabel();
                        ButtonSpec buttonSpec = new ButtonSpec(confirmLabel, primary);
                        choices.add(new DialogChoice(confirmAction, buttonSpec));
                        if (choices.size() == 0) {
                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                        }
                        dialogHost.show(new SelectionDialog(icon, title, message, null, choices, null));
                        break;
                    }
                    // Dismisses through the same dialog host that cases 3, 4 and 6 show their
                    // dialogs on.
                    case 7:
                        ((WalletScreen) screen).dialogs.dismiss();
                        break;
                    // Cases 8 and 9 both show a snackbar with the same 5000L value. Case 9 binds
                    // the payment request into its action and passes true where case 8 passes
                    // false.
                    case 8:
                        ((WalletScreen) screen).snackbar.show(new DialogCallbacks(this, 1), false, 5000L);
                        break;
                    case 9: {
                        PaymentRequest paymentRequest = (PaymentRequest) obj3;
                        ((WalletScreen) screen).snackbar.show(new PresenterActions(0, this, paymentRequest), true, 5000L);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                ScreenEvent aboutEvent = event;
                int ordinal4 = ((AboutEvent) aboutEvent.type).ordinal();
                Object obj4 = aboutEvent.payload;
                // Ordinal 0 stores the string payload in primaryState, 1 stores the link with the
                // language added in secondaryState, and 2 replaces the page items. Other ordinals
                // are ignored.
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 == 2) {
                            // The footer is always added after the mapped items.
                            ArrayList list = Lists.map((Collection) obj4, new AboutMappers(23));
                            list.add(new AboutFooter());
                            ((AboutScreen) this.view).items.setItems(list);
                        }
                    } else {
                        // Adds the language parameter to the query of the link
                        String language = this.resources.language.code();
                        String str3 = (String) obj4;
                        String w = TextJoiner.join("l=", language);
                        StringBuilder sb = new StringBuilder(w);
                        // Example with parameter text p: in page?a=1 the '?' is at index 4, so p
                        // plus '&' goes right after it, giving page?p&a=1.
                        int indexOf = str3.indexOf("?");
                        StringBuilder result;
                        if (indexOf > 0) {
                            if (indexOf < str3.length()) {
                                sb.append("&");
                            }
                            result = new StringBuilder(str3).insert(indexOf + 1, sb.toString());
                        } else {
                            sb.insert(0, "?");
                            int indexOf2 = str3.indexOf("#");
                            int insertAt = indexOf2 < 0 ? str3.length() : indexOf2;
                            result = new StringBuilder(str3).insert(insertAt, sb.toString());
                        }
                        this.secondaryState = result.toString();
                    }
                } else {
                    this.primaryState = (String) obj4;
                }
                return;
            }
        }
    }

    /**
     * Builds a presenter of any kind. Unlike the one-argument constructor, it creates no tracker
     * and touches no widgets.
     */
    public CheckoutPresenter(AppDependencies context, int kind) {
        this.kind = kind;
        super(context);
    }
}
