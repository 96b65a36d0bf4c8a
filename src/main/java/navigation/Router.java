package navigation;

import android.content.Context;

import app.factory.CardRepository;
import app.factory.FlowRepository;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** Opens the screens of the route and wallet flows for the presenters (see {@link CardRepository}). */
public final class Router extends FlowRepository {

    public Router(Context context) {
        super(context);
    }

    /** Builds the next screen's presenter and has the opener start its page; ends with that presenter once it has finished. */
    public Maybe<Object> navigate(Object owner, Supplier<?> screen, Consumer opener) {
        return open(owner, screen, opener);
    }
}
