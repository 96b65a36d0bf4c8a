package trips;

import model.CardRef;

import wallet.TripInfo;

/** What a trip's payment knows: the card it is paid with, the trip, its payment and its amount. */
public interface TripInfoProvider {
    /** The payment of a trip: the card it is made with. */
    final class Payment {
        public final CardRef card;

        public Payment(CardRef card) {
            this.card = card;
        }
    }

    String getCardId();

    /** The trip; null when there is none. */
    TripInfo getTrip();

    Payment getPayment();

    double getAmount();
}
