package app.dialogs;

import app.factory.CardRepository;
import app.transition.TransitionAnim;

import wallet.SosScreen;

import java.util.function.Supplier;

/**
 * Creates the screen that lets the passenger choose between two phone numbers; kind 0: the SOS
 * screen with its main and secondary number, coming in from the bottom (kind 1, the trip screen's, too).
 */
public final class PhoneChoiceSupplier implements Supplier {
    public final CardRepository owner;
    public final String first;
    public final String second;
    public final int kind;

    public PhoneChoiceSupplier(CardRepository owner, String first, String second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1: // the trip screen's SOS button
            case 0:
                // The screen's dependencies are made for the hosting screen (the owner's context), as
                // launch.FlowTask makes them; its emergency caller calls from the app's context.
                android.content.Context host = owner.context;
                wallet.ServiceLocator.init(host);
                di.ScreenDependencies deps = new di.ScreenDependencies(new app.services.AppServices(
                        new app.di.AppModules(() -> new app.screen.ViewContext(host))));
                SosScreen screen = new SosScreen(deps, first, second);
                screen.transition = TransitionAnim.TO_BOTTOM;
                return screen;
            default:
                throw new IllegalStateException("PhoneChoiceSupplier kind " + kind);
        }
    }
}
