package cards;

import layouts.CardLayout;

import maps.MapState;

import strings.TextResources;

import views.ViewFactory;

/**
 * A card shown over the map, by kind: 1 the order screen's card (the add-card hint). Its layout is
 * made by the view factory, whose texts it shows.
 */
public final class CardView {
    public final ViewFactory factory;
    public final int kind;
    /** The card's parts (a {@link CardLayout}). */
    public final Object layout;
    public final TextResources resources;
    /** The map's state the card goes with. */
    public MapState mapState;

    public CardView(ViewFactory factory, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("CardView kind " + kind);
        }
        this.factory = factory;
        this.kind = kind;
        this.layout = factory.cardLayout();
        this.resources = factory.texts;
    }

    public TextResources texts() {
        return resources;
    }
}
