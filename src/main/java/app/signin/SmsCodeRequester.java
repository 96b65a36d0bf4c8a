/*
 * Sends a verification code for a PhoneStep, with behaviour fixed by the constructor's mode. Mode
 * 0 sends to the step's contact address, over SERVER_SMS or EMAIL according to the contact type.
 * Any other mode sends an SMS to the step's parsed phone number in international form.
 */
package app.signin;

import api.VerificationChannel;
import app.handlers.ChangeEmailRequest;
import io.reactivex.rxjava3.core.Maybe;
import app.recaptcha2.RecaptchaV3Client;
import session.FirebaseSession;

public final class SmsCodeRequester extends StepCodeRequester {
   public final PhoneStep owner;
   public final int modeInt;

   @Override
   public final Maybe requestCode(String token) {
      switch(this.modeInt) {
      case 0:
         // Mode 0 requires the owning step to be a ChangeEmailRequest; otherwise the cast fails.
         ChangeEmailRequest request = (ChangeEmailRequest)this.owner;
         FirebaseSession session = request.getClient();
         ContactTarget target = request.phoneRef;
         String address = target.address;
         VerificationChannel channel;
         // Type ordinal 0 maps to SERVER_SMS and 1 to EMAIL; any other type passes a null channel.
         switch(target.type.ordinal()) {
         case 0:
            channel = VerificationChannel.SERVER_SMS;
            break;
         case 1:
            channel = VerificationChannel.EMAIL;
            break;
         default:
            channel = null;
         }

         return session.sendCode(address, channel, token);
      default:
         PhoneStep step = this.owner;
         // Needs a PHONE target with a parsable number. Otherwise getPhoneNumber returns null and
         // this call throws NullPointerException.
         return step.getClient().sendCode(step.getPhoneNumber().getInternationalNumber(), VerificationChannel.SERVER_SMS, token);
      }
   }

   public SmsCodeRequester(PhoneStep owner, RecaptchaV3Client recaptcha, int mode) {
      super(owner, recaptcha);
      this.modeInt = mode;
      this.owner = owner;
   }
}
