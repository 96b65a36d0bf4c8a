package app.passenger.ui2;

import app.captcha.CaptchaComponent;
import app.view.ViewContract;

/**
 * Screen view contract that also carries the captcha component.
 */
public interface ScreenModel extends ViewContract, CaptchaComponent {
}
