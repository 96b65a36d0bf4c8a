package app.factory;

import app.cards.CardsPresenter;
import app.core.PresenterContext;
import app.di.AppModules;
import app.screen.ViewContext;
import app.services.AppServices;
import app.transition.TransitionAnim;

import com.google.android.gms.internal.measurement.R1_2;

import java.util.List;
import java.util.function.Supplier;

/**
 * Builds the screen that a card request (app.requests.CardRequests) opens, for the repository
 * that opens it, by kind: 2 the cards of the order's payment to choose one from, sliding in from
 * the side.
 */
public final class CardRequestFunction implements Supplier<Object> {
    public final CardRepository owner;
    public final R1_2 request;
    public final int kind;

    public CardRequestFunction(CardRepository owner, R1_2 request, int kind) {
        this.owner = owner;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // The screen's services are made for the hosting screen, as the other screens opened from it.
                PresenterContext context = new PresenterContext(new AppServices(new AppModules(() -> new ViewContext(owner.context))));
                CardsPresenter screen = new CardsPresenter(context, (List) request.c);
                screen.transition = TransitionAnim.LEFT_TO_RIGHT;
                return screen;
            default:
                throw new IllegalStateException("CardRequestFunction kind " + kind);
        }
    }
}
