/*
 * One presenter class drives two list screens, and the variant int chooses between them. Variant 0
 * shows a list of the coupon and referral order kinds. Any other variant shows a profile menu with
 * user info and documents. inject builds the variant's screen binding, sets its back button and
 * list listener, and stores the router. onStart sends the items to show. onEvent closes the screen
 * on the first event type, or navigates through the router when an item is picked. Each navigation
 * subscription is kept in the presenter's disposables.
 */
package app.payment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;

public final class ItemsPresenter extends app.handlers.BasePresenter {
    public navigation.Router router;
    /**
     * 0 selects the coupon/referral screen and every other value selects the profile menu.
     * getTransition is the exception: it checks for exactly 1.
     */
    public final int variant;

    public ItemsPresenter(app.core.PresenterContext presenterArgs, int i) {
        // set before super(): inject() reads it during construction
        this.variant = i;
        super(presenterArgs);
    }

    @Override
    public final void onStart() {
        switch (this.variant) {
            case 0:
                super.onStart();
                // Arrays.asList gives a fixed-size list in this order. onEvent later branches on
                // the picked OrderKind's ordinal, so reordering that enum changes which screen
                // each row opens.
                send(app.booking.ui.ItemsEvent.SHOW_ITEMS, Arrays.asList(order.OrderKind.COUPON, order.OrderKind.REFERRAL));
                return;
            default:
                super.onStart();
                // Only the profile variant swaps in its own commandFactory. It does so after
                // super.onStart() has already run.
                this.commandFactory = new app.booking.ActionPairFunction(7);
                // Copied into an ArrayList, so the profile list is resizable, unlike the
                // fixed-size list sent by variant 0.
                ArrayList arrayList = new ArrayList(Arrays.asList(profile.ProfileSection.USER_INFO, profile.ProfileSection.DOCUMENTS));
                send(app.booking.ui.ProfileItemsEvent.SHOW_PROFILE_ITEMS, arrayList);
                return;
        }
    }

    @Override
    public final void inject(di.ScreenComponent screenComponent) {
        // Both branches follow one sequence. Each fetches the view provider, builds a
        // ScreenBinding with its layout number (1 or 5), sets up the back button and list
        // listener, then stores the binding and the router. A null provider or router stops the
        // sequence at checkNotNull.
        switch (this.variant) {
            case 0:
                core.ViewProvider viewProvider = ((di.ScreenComponent) screenComponent.parent).viewProvider();
                checks.Preconditions.checkNotNull(viewProvider);
                app.ui.binding.ScreenBinding screenBinding = new app.ui.binding.ScreenBinding(viewProvider, 1);
                // ScreenBinding 1 must yield an ExitBinding view, or this cast throws
                // ClassCastException.
                promoscreen.ExitBinding screenView = (promoscreen.ExitBinding) screenBinding.view;
                screenView.backButton.setIcon(screenBinding.icons.get("ARROW_LEFT"));
                String title = screenBinding.texts.get().backLabel();
                screenView.backButton.setIconDescription(title);
                String name = screenBinding.strings().itemsTitle();
                screenView.titleView.setText(name);
                // The coupon screen shows a title from the binding's strings but hides its
                // subtitle.
                screenView.subtitleView.setVisible(false);
                promoscreen.ScreenAction action = new promoscreen.ScreenAction(screenBinding, 18);
                screenView.promoList.setListener(action);
                this.binding = screenBinding;
                // onEvent uses this router for every navigation, so it must be non-null here.
                navigation.Router router = ((com.google.firebase.messaging.q_2) screenComponent.routerSource).b();
                checks.Preconditions.checkNotNull(router);
                this.router = router;
                return;
            default:
                core.ViewProvider viewProvider2 = ((di.ScreenComponent) screenComponent.parent).viewProvider();
                checks.Preconditions.checkNotNull(viewProvider2);
                app.ui.binding.ScreenBinding bindingHolder = new app.ui.binding.ScreenBinding(viewProvider2, 5);
                res.Resources.Texts data = bindingHolder.texts.get();
                // ScreenBinding 5 must yield an OptionsBinding view, or this cast throws
                // ClassCastException.
                profilemenu.OptionsBinding view = (profilemenu.OptionsBinding) bindingHolder.view;
                view.backButton.setIcon(bindingHolder.icons.get("ARROW_LEFT"));
                view.backButton.setIconDescription(data.backLabel());
                view.divider.setVisible(false);
                // Unlike the coupon listener, the profile list's listener receives the texts as
                // well as the binding.
                app.dispatch8.MultiTypeHandler handler = new app.dispatch8.MultiTypeHandler(6, bindingHolder, data);
                view.profileItemsList.setListener(handler);
                this.binding = bindingHolder;
                navigation.Router router2 = ((com.google.firebase.messaging.q_2) screenComponent.routerSource).b();
                checks.Preconditions.checkNotNull(router2);
                this.router = router2;
                return;
        }
    }

    @Override
    public app.transition.TransitionAnim getTransition() {
        // Only variant 1 slides left to right. Variant 0, and any value other than 0 or 1, keeps
        // the base transition.
        switch (this.variant) {
            case 1:
                return app.transition.TransitionAnim.LEFT_TO_RIGHT;
            default:
                return super.getTransition();
        }
    }

    @Override
    public final void onEvent(app.screen.ViewEvent baseEvent) {
        switch (this.variant) {
            case 0:
                app.screen.ViewEvent itemsEvent = (events.ScreenEvent) baseEvent;
                // The event's type must be an ItemsEvent. Ordinal 0 closes the screen, ordinal 1
                // carries the picked OrderKind as its payload, and other ordinals are ignored.
                switch (((events.ItemsEvent) itemsEvent.type).ordinal()) {
                    case 0:
                        finish();
                        return;
                    case 1:
                        // Ordinal 0 opens ScreenSupplier 9 with RouterAction 23. Ordinal 1 opens
                        // ScreenSupplier 13 with RouterAction 0. Any other kind does nothing.
                        switch (((order.OrderKind) itemsEvent.payload).ordinal()) {
                            case 0:
                                navigation.Router router = this.router;
                                // Throws NullPointerException if inject has not set the router.
                                router.getClass();
                                // The navigation stream is subscribed at once. Its Disposable is
                                // added to disposables so it is released along with the
                                // presenter's other subscriptions.
                                Disposable subscribe = router.navigate(this, new app.factory.ScreenSupplier(router, 9), new navigation.RouterAction(router, 23)).subscribe();
                                CompositeDisposable compositeDisposable = this.disposables;
                                compositeDisposable.add(subscribe);
                                return;
                            case 1:
                                navigation.Router router2 = this.router;
                                router2.getClass();
                                Disposable subscribe2 = router2.navigate(this, new app.factory.ScreenSupplier(router2, 13), new navigation.RouterAction(router2, 0)).subscribe();
                                CompositeDisposable compositeDisposable2 = this.disposables;
                                compositeDisposable2.add(subscribe2);
                                return;
                            default:
                                return;
                        }
                    default:
                        return;
                }
            default:
                // The profile variant reads the event as its binding (ScreenBinding 5) reports it: a
                // ScreenEvent whose type is a MapEvent2. The events sent to it must have that shape, or the cast fails.
                app.screen.ViewEvent profileEvent = (events.ScreenEvent) baseEvent;
                switch (((events.MapEvent2) profileEvent.type).ordinal()) {
                    case 0:
                        finish();
                        return;
                    case 1:
                        // The picked ProfileSection's ordinal decides the target. 0 opens the
                        // document action with the account, 1 opens ScreenSupplier 7, and any
                        // other value does nothing.
                        int i = ((profile.ProfileSection) profileEvent.payload).ordinal();
                        if (i != 0) {
                            if (i == 1) {
                                navigation.Router router3 = this.router;
                                router3.getClass();
                                Disposable subscribe3 = router3.navigate(this, new app.factory.ScreenSupplier(router3, 7), new navigation.RouterAction(router3, 20)).subscribe();
                                CompositeDisposable compositeDisposable3 = this.disposables;
                                compositeDisposable3.add(subscribe3);
                                return;
                            }
                            return;
                        }
                        navigation.Router router4 = this.router;
                        // The account is read from session() when the row is picked, not when the
                        // screen is built.
                        model.UserData user = session().account;
                        router4.getClass();
                        Disposable subscribe4 = router4.navigate(this, new docs.DocumentAction(7, router4, user), new navigation.RouterAction(router4, 22)).subscribe();
                        CompositeDisposable compositeDisposable4 = this.disposables;
                        compositeDisposable4.add(subscribe4);
                        return;
                    default:
                        return;
                }
        }
    }
}
