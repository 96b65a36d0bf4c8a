package numberformat;

/** How the passenger's prices are to be shown (their currency's format), as a price quote is asked for with it. */
public final class CurrencyFormat {
}
