package app.booking.ui;

/**
 * Value event that carries a dialog event and its payload: the referrals page's commands
 * (app.booking.ui.AboutEvent, StateCombiner 2), a screen event as app.checkout.CheckoutPresenter
 * kind 2 reads them.
 */
public final class DialogEvent extends events.ScreenEvent {

  public DialogEvent(Enum event, Object value) {
    super(event, value);
  }

}
