/*
 * Drives three small screens from one presenter, picked by kind: 0 is an about page, 1 a tips
 * chooser, and 2 a form for the pickup comment and contact name. inject builds the controller and
 * view texts, and for kinds 0 and 1 it sets model to a ValueHolder around the booking repository
 * or to the passenger tips interactor; kind 2 gets its OrderStream from the second constructor.
 * bind then fills the view from model, onEvent handles exit and save events, and getTransition
 * picks the animation. bind and onEvent cast model to the kind's type, so model must be set before
 * they run.
 */
package app.payment;

import account.sync.TipsSync;
import account.sync.TipsSyncFilter;
import account.sync.TipsUpdater;
import account.sync.TokenBinder;
import about.AboutScreen;
import app.actions.ScreenAction;
import app.auth.DispatchingHandler;
import app.booking.events.AboutAction;
import app.booking.events.AboutScreenEvent;
import app.booking.ui.AboutEvent;
import app.booking.ui.DefaultsEvent;
import app.callbacks.TaggedConsumer;
import app.checkout.CheckoutPresenter;
import app.common.RouteUtils;
import app.common.StringUtils;
import app.components.ClickHandler;
import app.fensatix.TipsInteractor;
import app.dagger.AppComponent;
import details.DefaultsBinding;
import app.dispatch9.Coordinator;
import app.holders.ValueHolder;
import labels.CouponLabels;
import app.model.Waypoint;
import app.model.WaypointDetails;
import app.core.ScreenContext;
import app.order.AppDetails;
import app.order2.OrderStream;
import app.prefs.TipsSource;
import app.handlers.BasePresenter;
import app.route.WaypointList;
import app.route.WaypointSlot;
import app.rx.RxValues;
import app.services.ServicesConfig;
import tipsmodel.ContactBinding;
import app.transition.TransitionAnim;
import app.ui.binding.ScreenBinding;
import app.util.Logger;
import app.booking.ui.NamePair;
import app.booking.ui.ProfileEvent2;
import dependencies.AppDependencies;
import app.screen.ViewEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;

import java.util.Objects;
import java.util.Optional;

public final class ScreenPresenter extends BasePresenter {
    /**
     * Fixed at construction; it selects the branch in bind, inject, onEvent and getTransition.
     */
    public final int kind;
    public Object model;

    public ScreenPresenter(ScreenContext component, int kind) {
        super(component);
        this.kind = kind;
    }

    @Override
    public final void bind() {
        CompositeDisposable disposable = subscriptions;
        int kind = this.kind;
        super.bind();
        switch (kind) {
            case 0:
                // The about page takes the app name and link from the services config.
                AppDetails info = settings().appDetails.get();
                emit(AboutEvent.SET_APP_NAME, info.appName);
                emit(AboutEvent.SET_APP_LINK, info.appLink);
                // model holds the TokenBinder placed there by inject. startWithItem sends the
                // current defaults first, then each later preference change, to TaggedConsumer
                // kind 11.
                Coordinator store = ((TokenBinder) ((ValueHolder) model).value).store;
                disposable.addAll(store.preferences.startWithItem(store.defaults.values()).subscribe(new TaggedConsumer(this, 11)));
                return;
            case 1:
                disposable.addAll(((TipsInteractor) model).observeTips().subscribe(new TaggedConsumer(this, 12)));
                return;
            default:
                OrderStream stream = (OrderStream) model;
                // Slot 0 is the pickup point. This assumes the list has a slot 0, and a missing
                // waypoint or missing details leave the comment null.
                Waypoint place = stream.waypoints.slotAt(0).waypoint;
                WaypointDetails detail = place != null ? place.details : null;
                // A contact name that is not set shows up as null in the NamePair; the command
                // goes to the binding as made (an app.booking.ui.ProfileEvent2).
                postMessage(new app.message.ViewMessage(new ProfileEvent2(DefaultsEvent.SET_DEFAULT_DETAILS, new NamePair(detail != null ? detail.comment : null, (String) ((Optional) RxValues.valueOf(stream.contactName)).orElse(null)))));
                return;
        }
    }

    @Override
    public final void inject(AppComponent component) {
        switch (kind) {
            case 0:
                AppDependencies coreComponent = ((AppComponent) component.parent).getCoreComponent();
                Logger.checkNotNull(coreComponent);
                // CheckoutPresenter kind 2 is the about screen's controller; its view must be an
                // AboutScreen for the cast below.
                CheckoutPresenter presenter = new CheckoutPresenter(coreComponent, 2);
                CouponLabels props = presenter.labels();
                AboutScreen view = (AboutScreen) presenter.view;
                view.toolbar.setIcon(presenter.icons.get("ARROW_LEFT"));
                String title = presenter.strings.current().aboutTitle();
                view.toolbar.setTitle(title);
                // The title is the toolbar's; the page's own title line has no text of its own.
                view.title.setVisible(false);
                String putText = props.aboutText();
                view.description.setText(putText);
                ClickHandler clickHandler = new ClickHandler(11, presenter, props);
                view.actionButton.setOnClick(clickHandler);
                controller = presenter;
                TokenBinder bookingRepository = (TokenBinder) component.bookingRepository.get();
                // bind reads the repository back as ValueHolder.value.
                model = new ValueHolder(bookingRepository, 27);
                return;
            case 1:
                AppDependencies coreComponent1 = ((AppComponent) component.parent).getCoreComponent();
                Logger.checkNotNull(coreComponent1);
                ScreenBinding presenter1 = new ScreenBinding(coreComponent1, 13);
                // ScreenBinding kind 13 must hold a ContactBinding, whose tips list reports picks
                // through DispatchingHandler kind 21.
                ContactBinding labelsScreen = (ContactBinding) presenter1.model();
                labelsScreen.header.setText(presenter1.strings().tipsTitle());
                DispatchingHandler handler = new DispatchingHandler(presenter1, 21);
                labelsScreen.tipsList.setListener(handler);
                controller = presenter1;
                // bind casts this to TipsInteractor, and onEvent reads its sync.
                model = component.createPassengerTips();
                return;
            default:
                AppDependencies coreComponent2 = ((AppComponent) component.parent).getCoreComponent();
                Logger.checkNotNull(coreComponent2);
                // No model is set here; kind 2 relies on the OrderStream constructor for it.
                ScreenBinding presenter2 = new ScreenBinding(coreComponent2, 6);
                CouponLabels props2 = presenter2.labels();
                DefaultsBinding detailsView = (DefaultsBinding) presenter2.model();
                detailsView.backButton.setIcon(presenter2.icons.get("CROSS"));
                String text = presenter2.strings().detailsTitle();
                detailsView.titleView.setText(text);
                String text2 = props2.commentHint();
                detailsView.commentInput.setHint(text2);
                detailsView.nameInput.setHint(props2.nameHint());
                detailsView.saveButton.setText(props2.saveLabel());
                controller = presenter2;
                return;
        }
    }

    /**
     * Kind 0, and any kind not listed, keeps the base class's transition.
     */
    @Override
    public TransitionAnim getTransition() {
        switch (kind) {
            case 1:
                return TransitionAnim.FADE;
            case 2:
                return TransitionAnim.TO_BOTTOM;
            default:
                return super.getTransition();
        }
    }

    @Override
    public final void onEvent(ViewEvent event) {
        switch (kind) {
            case 0:
                // Only EXIT is handled; other about actions do nothing.
                if (((AboutScreenEvent) event).type == AboutAction.EXIT) {
                    finish();
                }
                return;
            case 1:
                events.ScreenEvent tipsEvent = (events.ScreenEvent) event;
                // ContactEvent ordinal 0 (EXIT) closes the screen, 1 (TIPS_SELECTED) saves the
                // selected tip amount, and any other value is ignored.
                int ordinal = ((events.ContactEvent) tipsEvent.type).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The payload is unboxed, so a null or non-Double payload throws here.
                        double doubleValue = (Double) tipsEvent.payload;
                        TipsSync sync = ((TipsInteractor) model).sync;
                        // take(1) reads the tips source's value once, and TipsSyncFilter kind 0
                        // can drop it. TipsUpdater then writes the chosen amount as a Completable,
                        // and ScreenAction kind 12 runs on completion. The screen is not closed in
                        // this branch.
                        Observable observable = ((TipsSource) sync.source).observe().take(1L).filter(new TipsSyncFilter(sync, 0));
                        TipsUpdater mapper = new TipsUpdater(sync, doubleValue);
                        observable.getClass();
                        // delayErrors is false, so the first inner error ends the chain.
                        Disposable[] disposables = {new ObservableFlatMapCompletableCompletable(observable, mapper, false).subscribe(new ScreenAction(this, 12))};
                        subscriptions.addAll(disposables);
                    }
                } else {
                    finish();
                }
                return;
            default:
                // NameEvent2 ordinal 0 (EXIT) closes the screen, 1 (SAVE) saves and then closes,
                // and any other value is ignored.
                events.ScreenEvent detailsEvent = (events.ScreenEvent) event;
                int ordinal2 = ((events.NameEvent2) detailsEvent.type).ordinal();
                if (ordinal2 == 0) {
                    finish();
                } else if (ordinal2 == 1) {
                    NamePair pair = (NamePair) detailsEvent.payload;
                    OrderStream stream = (OrderStream) model;
                    // The raw name is compared, and only a changed name is written, in normalized
                    // form. Example: a stored "a" and a saved "a" write nothing; a saved "b"
                    // pushes Optional.ofNullable(StringUtils.normalize("b")) into contactName.
                    if (!Objects.equals((String) ((Optional) RxValues.valueOf(stream.contactName)).orElse(null), pair.name)) {
                        stream.contactName.onNext(Optional.ofNullable(StringUtils.normalize(pair.name)));
                    }
                    WaypointList list = stream.waypoints;
                    WaypointSlot slot = list.slotAt(0);
                    Waypoint place = slot.waypoint;
                    WaypointDetails detail = place != null ? place.details : null;
                    String address = detail != null ? detail.comment : null;
                    String newAddress = pair.comment;
                    // The comment changes only when slot 0 has a waypoint and the text differs.
                    // The edit is made on the value copy() returns and stored back into slot 0
                    // through slotOf and setSlot.
                    if (place != null && !Objects.equals(address, newAddress)) {
                        // This dereferences slot.waypoint, which the condition above has
                        // checked is set in slot 0.
                        Waypoint updated = slot.waypoint.copy();
                        WaypointDetails detail2 = updated.details;
                        if (detail2 == null) {
                            // A waypoint without details gets new details built from its location
                            // before the comment is set.
                            detail2 = updated.details = new WaypointDetails(RouteUtils.fromLocation(updated.location));
                        }
                        detail2.comment = newAddress;
                        list.setSlot(0, list.slotOf(updated));
                    }
                    // Save closes the screen whether or not anything changed.
                    finish();
                }
                return;
        }
    }

    /** What the app is configured with, as the about screen reads it (its name and link). */
    private ServicesConfig settings() {
        return services.config;
    }

    /**
     * Constructor for the details form: it fixes kind 2 and supplies the OrderStream that inject
     * leaves unset for that kind.
     */
    public ScreenPresenter(ScreenContext component, OrderStream orderStream) {
        super(component);
        this.kind = 2;
        model = orderStream;
    }
}
