package funds;

/** The "not enough funds" screen as its presenter sees it: top up or cancel. */
public interface NotEnoughFundsView {
}
