/*
 * Builds a screen that needs nothing but the owner's contexts, picked by kind and made fresh on
 * each get call. Most branches only choose a context, constructor arguments, an optional combiner
 * and a transition, and several kinds repeat another kind's screen exactly. The default wallet
 * screen does more: it fetches a value source from the presenter's own component graph and calls
 * render before returning.
 */
package app.factory;

import app.actions.ActionCombiner;
import app.transition.TransitionAnim;
import app.handlers.ContentDestination;
import app.help.HelpPresenter;
import app.util.Logger;
import app.payment.AddressPresenter;
import app.payment.ItemsPresenter;
import app.payment.NavigationPresenter;
import app.payment.PaymentMethodsViewModel;
import app.payment.PaymentPresenter2;
import app.payment.PlacesPresenter;
import app.payment.ScreenPresenter;
import app.payment.SideMenuTask;
import app.payment.StateCombiner;
import app.payment.TripSummaryPresenter;
import app.presentation.screens.PairFactory;
import app.sources.ValueSource;
import wallet.VerificationCodePresenter;
import wallet.WalletPresenter;

import java.util.function.Supplier;

/** Creates screen presenters that need only the context. */
public final class ScreenSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public ScreenSupplier(ComponentHolder owner, int kind) {
        this.kind = kind; this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
        case 19:
            VerificationCodePresenter v19 = new VerificationCodePresenter(owner.screenArgs());
            v19.transition = TransitionAnim.TO_BOTTOM;
            return v19;
        case 18:
            // Kinds 18 and 16 build identical payment screens, as do 17 and 15 for the trip
            // summary and 11 and 6 for the navigation screen.
            PaymentPresenter2 p18 = new PaymentPresenter2(owner.screenContext(), false, null, null);
            p18.transition = TransitionAnim.TO_BOTTOM;
            return p18;
        case 17:
            return new TripSummaryPresenter(owner.screenContext());
        case 16:
            PaymentPresenter2 p16 = new PaymentPresenter2(owner.screenContext(), false, null, null);
            p16.transition = TransitionAnim.TO_BOTTOM;
            return p16;
        case 15:
            return new TripSummaryPresenter(owner.screenContext());
        case 14:
            // ScreenPresenter gets 1 here and 0 for kind 13, each with its own state combiner;
            // kind 14 sets no transition.
            ScreenPresenter s14 = new ScreenPresenter(owner.screenContext(), 1);
            s14.combiner = new StateCombiner(11);
            return s14;
        case 13:
            ScreenPresenter s13 = new ScreenPresenter(owner.screenContext(), 0);
            s13.combiner = new StateCombiner(2);
            s13.transition = TransitionAnim.LEFT_TO_RIGHT;
            return s13;
        case 12:
            // The second argument and the transition are the only differences from kinds 11 and 6,
            // which pass 1 and slide right to left.
            NavigationPresenter n12 = new NavigationPresenter(owner.hostNavigator(), 0);
            n12.transition = TransitionAnim.LEFT_TO_RIGHT;
            return n12;
        case 11:
            NavigationPresenter n11 = new NavigationPresenter(owner.hostNavigator(), 1);
            n11.transition = TransitionAnim.RIGHT_TO_LEFT;
            return n11;
        case 10:
            PaymentPresenter2 p10 = new PaymentPresenter2(owner.screenContext(), true, null, null);
            p10.transition = TransitionAnim.LEFT_TO_RIGHT;
            return p10;
        case 9:
            // Kind 9 shares ActionCombiner(28) with the default wallet screen; kind 0 makes a side
            // menu with 2 and a state combiner instead.
            SideMenuTask s9 = new SideMenuTask(owner.screenContext(), 0);
            s9.combiner = new ActionCombiner(28);
            s9.transition = TransitionAnim.LEFT_TO_RIGHT;
            return s9;
        case 8:
            PlacesPresenter p8 = new PlacesPresenter(owner.presenterContext());
            p8.combiner = new StateCombiner(13);
            p8.transition = TransitionAnim.LEFT_TO_RIGHT;
            return p8;
        case 7:
            return new HelpPresenter(owner.presenterContext());
        case 6:
            NavigationPresenter n6 = new NavigationPresenter(owner.hostNavigator(), 1);
            n6.transition = TransitionAnim.RIGHT_TO_LEFT;
            return n6;
        case 5:
            ContentDestination c5 = new ContentDestination(owner.screenContext());
            c5.combiner = new PairFactory(18);
            c5.transition = TransitionAnim.LEFT_TO_RIGHT;
            return c5;
        case 4:
            // Kinds 4 and 2 differ in the int passed to ItemsPresenter and in kind 2's state
            // combiner; neither sets a transition.
            return new ItemsPresenter(owner.presenterContext(), 1);
        case 3:
            return new PaymentMethodsViewModel(owner.screenContext());
        case 2:
            ItemsPresenter i2 = new ItemsPresenter(owner.presenterContext(), 0);
            i2.combiner = new StateCombiner(1);
            return i2;
        case 1:
            // Kind 1 passes null as the address presenter's target.
            return new AddressPresenter(owner.hostNavigator(), null);
        case 0:
            SideMenuTask s0 = new SideMenuTask(owner.screenContext(), 2);
            s0.combiner = new StateCombiner(4);
            return s0;
        default:
            // The presenter is built first because the source comes from its own component graph.
            WalletPresenter w = new WalletPresenter(owner.context);
            ValueSource source = w.component().graph.module.sourceProvider.get();
            Logger.checkNotNull(source);
            w.source = source;
            w.combiner = new ActionCombiner(28);
            // initialValue is read from the source after it is assigned, and render is called
            // last, so it runs with source, combiner and initialValue already in place.
            w.initialValue = source.current();
            w.render();
            return w;
        }
    }


}
