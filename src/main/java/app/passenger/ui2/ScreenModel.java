/*
 * Screen type combining map callback owner and captcha component roles, with no members of its
 * own.
 */
package app.passenger.ui2;

import app.captcha.CaptchaComponent;
import main.MapCallbackOwner;

public interface ScreenModel extends MapCallbackOwner, CaptchaComponent {
}
