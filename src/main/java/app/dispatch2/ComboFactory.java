package app.dispatch2;

import app.inject.Provider;
import app.inject.ValueProvider;

/**
 * A binding of the app graph made from several other bindings; the graph tells its bindings apart
 * by the kind and, for the two-input forms, by the type of the kind argument (byte, char or int:
 * kept in variant). The child graph's city repository (int 0) has one: the city repository, whose
 * lookups need neither input; the others have no binding here.
 */
public final class ComboFactory implements ValueProvider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;
    /** Which two-input form built it: "byte", "char", "int", or "" for the others. */
    public final String variant;

    public ComboFactory(Provider first, Provider second, Provider third, int kind) {
        this(first, second, third, kind, "");
    }

    public ComboFactory(Provider first, Provider second) {
        this(first, second, null, -1, "");
    }

    public ComboFactory(Provider first, Provider second, byte kind) {
        this(first, second, null, kind, "byte");
    }

    public ComboFactory(Provider first, Provider second, char kind) {
        this(first, second, null, kind, "char");
    }

    public ComboFactory(Provider first, Provider second, int kind) {
        this(first, second, null, kind, "int");
    }

    private ComboFactory(Provider first, Provider second, Provider third, int kind, String variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public Object get() {
        if (kind == 0 && variant.equals("int")) {
            return new app.bootstrap.CityRepository();
        }
        if (kind == 0 && variant.equals("byte") && second instanceof app.parent.LocalizationProvider parentBinding) {
            // The child graph's booking repository, as the referrals page (app.payment.ScreenPresenter
            // kind 0) reads it: a token store bound to a bus of its own and to the reloads of the
            // app's backend session (the parent's binding 21); it holds no tokens until told some.
            session.FirebaseSession backend = (session.FirebaseSession) new app.parent.LocalizationProvider(parentBinding.parent, 21).get();
            return new account.sync.TokenBinder(new sources.TokenSource(), new app.dispatch9.Coordinator(),
                    new app.bootstrap.SubjectHolder(new events.ReloadEvents(new backend.BackendSource(backend))));
        }
        if (variant.isEmpty() && kind == -1) {
            // The child graph's trip stats: the preferences of its second binding (the parent's,
            // AppComponent.tripStats), that the wallet screen reads its merchants and cards from.
            return second.get();
        }
        throw new IllegalStateException("No combined binding " + variant + " " + kind);
    }
}
