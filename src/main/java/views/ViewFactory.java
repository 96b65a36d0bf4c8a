package views;

import layouts.CardLayout;

import strings.TextResources;

/** Makes the parts of the host's views: the map cards' layouts, with the texts they show. */
public final class ViewFactory {
    public final TextResources texts = new TextResources();

    public CardLayout cardLayout() {
        return new CardLayout();
    }
}
