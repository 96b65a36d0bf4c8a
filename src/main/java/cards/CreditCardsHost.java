package cards;

/** The saved cards screen as its model sees it: a title, the cards list and the add-card row. */
public interface CreditCardsHost {
}
