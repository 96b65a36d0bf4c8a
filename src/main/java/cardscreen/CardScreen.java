package cardscreen;

import android.content.Context;

import app.screen.BaseScreenModel;
import app.screen.ViewContext;
import app.state.TextState;
import app.view.ScreenIcons;

import bonus.ApplyButton;

import com.lanviren.taxi.passenger.R;

import content.CardContent;

import dependencies.AppDependencies;

import screens.ScreenModel;

/**
 * The model of a cards screen, by kind: 0 the saved cards screen (CreditCardsActivity). It makes
 * the screen's view ({@link #binding}) with its widgets, and gives the icons ({@link #resources})
 * and texts ({@link #content}) it is shown with.
 */
public final class CardScreen extends ScreenModel {
    public final int kind;
    public final CardScreenView binding;
    public final ScreenIcons resources;
    public final CardContent content;

    public CardScreen(AppDependencies dependencies, int kind) {
        this(new CardScreenView(new ViewContext(dependencies.context)), dependencies.context, kind);
    }

    private CardScreen(CardScreenView view, Context context, int kind) {
        super(view);
        if (kind != 0) {
            throw new IllegalArgumentException("CardScreen kind " + kind);
        }
        this.kind = kind;
        this.binding = view;
        this.resources = new ScreenIcons(context);
        this.content = new CardContent(context);
        view.model = this;
        view.backButton = backButton;
        view.title = new TextState(this, host -> BaseScreenModel.findView(host, R.id.credit_cards_title));
        view.subtitle = new TextState(this, host -> null);
        view.actionButton = new ApplyButton(this, host -> BaseScreenModel.findView(host, R.id.credit_cards_add));
        view.hint = new TextState(this, host -> null);
        view.cards = new widgets.ItemList(this, new app.presentation.screens.ActivityFieldFunction(15));
    }
}
