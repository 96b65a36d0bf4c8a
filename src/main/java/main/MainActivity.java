package main;

import app.base.BaseActivity;

import di.ScreenComponent;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The activity that hosts the presenters opened with navigation.ScreenArgs (the wallet and
 * payment screens); its component gives them their dependencies.
 */
public class MainActivity extends BaseActivity {
    /** The dependency scope of this activity's screens, set when the app creates it. */
    public ScreenComponent component;

    /**
     * The answers that the payment screens opened from this activity reported, each an
     * app.util.FeedGroup of the payment's id and its answer (the latest is kept for late readers).
     */
    public final BehaviorSubject<Object> paymentResults = BehaviorSubject.create();
    @Override
    public Object getComponent() {
        return component;
    }
}
