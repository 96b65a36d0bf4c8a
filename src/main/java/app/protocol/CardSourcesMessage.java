package app.protocol;

import java.util.ArrayList;

import model.CardRef;

/** A card (by its id) and the sources it draws on, each sent as a card-sources message itself. */
public class CardSourcesMessage {
    public CardRef cardRef;
    public ArrayList sources;
}
