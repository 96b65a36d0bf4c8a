package di;

import app.inject.Provider;

import core.CoreComponent;

import model.PaymentRepository;

/**
 * The dependency scope of one screen; parent is the scope it was made from.
 */
public class ScreenComponent {

    public final Object parent;

    /** The app-wide part of the scope; null for a scope made from its parent alone. */
    public final CoreComponent core;

    public ScreenComponent(Object parent) {
        this(parent, null);
    }

    public ScreenComponent(Object parent, CoreComponent core) {
        this.parent = parent;
        this.core = core;
    }

    private PaymentRepository paymentRepository;

    /** Gives the screen's payment repository, made at the first request and kept. */
    public final Provider repositoryProvider = () -> {
        synchronized (this) {
            if (paymentRepository == null) {
                paymentRepository = new PaymentRepository();
            }
            return paymentRepository;
        }
    };
}
