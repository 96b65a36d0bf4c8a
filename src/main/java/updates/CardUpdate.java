package updates;

/** A change of a trip's payment card: the new card's id and the key of the trip. */
public class CardUpdate {
    public final String cardId;
    public final String tripKey;

    public CardUpdate(String cardId, String tripKey) {
        this.cardId = cardId;
        this.tripKey = tripKey;
    }
}
