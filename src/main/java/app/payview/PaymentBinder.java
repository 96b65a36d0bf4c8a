package app.payview;

import app.strings.Strings;
import app.core.ScreenContext;

import config.perf.LocalPrefsStore;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collections;
import java.util.Map;

/**
 * Binds a payment screen made in a view context, by kind: 0 the post-trip payment screen
 * ({@link PaymentModel}), which app.payment.PaymentPresenter labels with the strings and texts
 * given here.
 */
public final class PaymentBinder {
    public final ScreenContext context;
    public final int kind;
    /** The screen's model: a {@link PaymentModel}. */
    public final Object model;
    /** Texts of the screen by key: the payment methods' names that are brand names. */
    public final Map<String, String> texts = Collections.singletonMap("APPLE_PAY", "Apple Pay");
    /** A signal each time the user asks to close the screen. */
    public final PublishSubject<Object> closeRequests = PublishSubject.create();

    public PaymentBinder(ScreenContext context, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("No payment binder of kind " + kind);
        }
        this.context = context;
        this.kind = kind;
        this.model = new PaymentModel();
    }

    /**
     * The app's screen texts in the current locale: of the app's context, else (no Firebase app)
     * of the application of the screen the binder is made in.
     */
    public Strings strings() {
        android.content.Context app = LocalPrefsStore.getAppContext();
        if (app == null && context.services.modules.viewContextProvider.get() instanceof app.screen.ViewContext host) {
            app = host.context.getApplicationContext();
        }
        return new Strings(app);
    }
}
