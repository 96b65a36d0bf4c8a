package wallet;

import android.content.Context;

import app.actions.ActionCombiner;
import app.factory.ComponentHolder;
import app.handlers.BasePresenter;
import app.inject.Provider;
import app.sources.ValueSource;

import wiring.WalletModule;

/**
 * The wallet screen (ScreenSupplier's default kind): shows the value of the wallet's source,
 * starting with the one it has when the screen is made; its actions pair an event type with its
 * payload (combiner).
 */
public final class WalletPresenter extends BasePresenter {
    /** The screen's component: its graph, whose module gives the wallet's value source. */
    public static final class Component {
        public final Graph graph = new Graph();
    }

    public static final class Graph {
        public final Module module = new Module();
    }

    /** The wallet's module: its source gives the wallet's state as it is now. */
    public static final class Module {
        public final WalletModule wallet = new WalletModule();
        public final Provider<ValueSource> sourceProvider = () -> () -> wallet.walletState().value;
    }

    private final Component component = new Component();
    public ValueSource source;
    public ActionCombiner combiner;
    public Object initialValue;
    /** The values that the screen shows: the initial value once rendered. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> values = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public WalletPresenter(Context context) {
        super(new ComponentHolder(context).screenContext());
    }

    public Component component() {
        return component;
    }

    /** Shows the initial value: the first value the screen shows. */
    public void render() {
        if (initialValue != null) {
            values.onNext(initialValue);
        }
    }
}
