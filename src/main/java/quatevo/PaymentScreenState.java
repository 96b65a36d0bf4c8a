/*
 * Holds the payment screen's controls on top of BaseScreenModel; the six fields stay null until
 * PaymentPresenter.createState assigns them. scheduler copies timer once, after the super
 * constructor returns, so it does not see any later reassignment of timer.
 */
package quatevo;

import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.ServiceSettings;
import app.state.TextState;
import app.state.ToggleState;

import app.screen.BaseScreenModel;

public final class PaymentScreenState extends BaseScreenModel {
  public PaymentScreenState(PresenterBase presenter) {
    super(presenter);
  }
  public TextState accountField;
  public ToggleState paymentMethodField;
  public ServiceSettings valueField;
  public ButtonState continueField;
  public ButtonState changeValueField;
  public TextState cardField;
  /** Runs the screen's delayed tasks (the same as {@link #timer}). */
  public final app.screen.ScreenTimer scheduler = timer;
}
