package quatevo;

import controls.ButtonState;
import controls.PresenterBase;
import controls.ServiceSettings;
import controls.TextState;
import controls.ToggleState;

import screens.BaseScreenModel;

/**
 * Holds the observable field states of the top-up payment screen; createModel fills the fields.
 */
public final class PaymentScreenState extends BaseScreenModel {
  public PaymentScreenState(PresenterBase presenter) {
    super(presenter);
  }
  /**
   * Null until createModel assigns it, as are the other fields below.
   */
  public TextState accountField;
  public ToggleState paymentMethodField;
  public ServiceSettings valueField;
  public ButtonState continueField;
  public ButtonState changeValueField;
  public TextState cardField;
}
