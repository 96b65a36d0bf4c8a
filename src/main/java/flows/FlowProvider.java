/*
 * Declares one method that supplies a RecaptchaHelper, leaving construction to implementers.
 */
package flows;

import app.recaptcha.RecaptchaHelper;

public interface FlowProvider {

  RecaptchaHelper provideFlow();
}
