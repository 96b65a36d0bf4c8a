/*
 * Abstract code step for a contact target that sends a code and checks it, then, if asked, merges
 * the contact. submitCode sends the entered code with the target's type and address. View events
 * then collect a merge confirmation and a password and call submitMerge, which picks its request
 * type by hasMergeRequest. Each request disposes its predecessor, turns loading on, and runs a
 * ClientStateHolder action when it ends before CaptchaComponent handlers get the result. Code
 * sending goes through an SmsCodeRequester whose mode depends on the contact type.
 */
package app.signin;

import app.transition.TransitionAnim;
import api.BottomSheetOwner;
import api.ContactType;
import api.MergeRequest;
import api.SendCodeRequest;
import app.model.VerificationResult;
import api.VerificationChannel;
import app.api.ApiClient;
import commands.StepCommand;
import commands.StepEvent;
import app.connection.ErrorLogConsumer;
import uikit.UiEvent;
import events.PhoneStepEvent;
import events.PhoneStepEventType;
import app.core.PresenterContext;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import disposal.JobIdentity;
import app.core2.TagLogger;
import numbers.PhoneNumber;
import phone.ResultHandler;

public abstract class PhoneStep extends VerificationStep {
   public String verificationCode;
   public final boolean demoEnabled;
   public final ContactTarget phoneRef;
   public boolean hasMergeRequest;
   public String mergeConfirmation;
   public Disposable pendingRequest;
   public boolean isPasswordSubmitted;
   public Disposable pendingVerify;

   public PhoneStep(PresenterContext input, ContactTarget phoneRef, VerificationResult config, TransitionAnim enter, TransitionAnim exit, String name) {
      super(input, config, enter, exit, name);
      this.phoneRef = phoneRef;
      // Read once at construction; the field is final, so later feature changes do not reach this
      // step.
      this.demoEnabled = this.getClient().features.demoEnabled;
   }

   /** The view is told first where the code went, then when it can be asked for again (the answer that opened the step). */
   @Override
   public void setupActions() {
      showSetMessage();
      showResendTime(config.retryDelay, config.retryCount);
   }

   /** The step shows on the code screen (IdentityCodeActivity), as the sign-in's code step does. */
   @Override
   public app.view.ScreenView buildView(uikit.UiContext context) {
      return new auth.ui.IdentityCodeView((com.lanviren.taxi.android.presentation.view.IdentityCodeActivity) context.context);
   }

   @Override
   public final PhoneNumber getPhoneNumber() {
      PhoneNumber number = null;
      ResultHandler phoneService = this.processor.getPhoneService();
      ContactTarget target = this.phoneRef;
      // Only a PHONE target is parsed. Other contact types give null, and so does a number the
      // phone service cannot parse.
      if (target.type == ContactType.PHONE) {
         number = phoneService.parse(target.address);
      }

      return number;
   }

   @Override
   public final CodeRequester createCodeRequester() {
      // An e-mail contact's code goes to its address (mode 0), a phone's by SMS to the number.
      return new SmsCodeRequester(this, this.processor.getRecaptchaClient(), this.getChannel() == ContactType.EMAIL ? 0 : 1);
   }

   @Override
   public final Maybe requestMissedCall(String address, String token) {
      return this.getClient().sendCode(address, VerificationChannel.SERVER_MISSED_CALL, token);
   }

   @Override
   public final void submitCode(String code) {
      // A new submission disposes any request still running, so only the latest code's answer
      // reaches the handlers.
      JobIdentity.dispose(this.pendingRequest);
      ApiClient client = this.getClient();
      ContactTarget target = this.phoneRef;
      ContactType type = target.type;
      SendCodeRequest request = new SendCodeRequest();
      request.contactType = type;
      request.address = target.address;
      request.code = code;
      Single single = client.execute(request);
      this.setLoading(true);
      ClientStateHolder finallyAction = new ClientStateHolder(this, 1);
      // The finally action runs after success, after error, or on dispose, so loading is turned
      // off in each case.
      SingleDoFinally guarded = new SingleDoFinally(single, finallyAction);
      CaptchaComponent onSuccess = new CaptchaComponent(this, 2);
      CaptchaComponent onError = new CaptchaComponent(this, 3);
      this.pendingRequest = guarded.subscribe(onSuccess, onError);
   }

   public final void submitMerge() {
      JobIdentity.dispose(this.pendingVerify);
      Single single;
      // With a merge request, a BottomSheetOwner request also carries verificationCode as the
      // password. Otherwise a MergeRequest carries only code and confirmation.
      if (this.hasMergeRequest) {
         ApiClient client = this.getClient();
         ContactTarget target = this.phoneRef;
         ContactType type = target.type;
         String address = target.address;
         String code = this.code;
         String confirmation = this.mergeConfirmation;
         String password = this.verificationCode;
         BottomSheetOwner request = new BottomSheetOwner();
         request.contactType = type;
         request.address = address;
         request.code = code;
         request.confirmation = confirmation;
         request.password = password;
         single = client.execute(request);
      } else {
         ApiClient client = this.getClient();
         ContactTarget target = this.phoneRef;
         ContactType type = target.type;
         String address = target.address;
         String code = this.code;
         String confirmation = this.mergeConfirmation;
         MergeRequest request = new MergeRequest();
         request.contactType = type;
         request.address = address;
         request.code = code;
         request.confirmation = confirmation;
         single = client.execute(request);
      }

      this.setLoading(true);
      Single guarded = single.doFinally(new ClientStateHolder(this, 0));
      TagLogger logger = this.logger;
      CaptchaComponent onSuccess = new CaptchaComponent(this, 0);
      CaptchaComponent onError = new CaptchaComponent(this, 1);
      // Failures are logged first and then passed to the error handler.
      this.pendingVerify = guarded.doOnError(new ErrorLogConsumer(logger, 4)).subscribe(onSuccess, onError);
   }

   @Override
   public final void onEvent(UiEvent event) {
      PhoneStepEvent stepEvent = (PhoneStepEvent)event;
      int ordinal = ((PhoneStepEventType)stepEvent.type).ordinal();
      Object payload = stepEvent.payload;
      switch(ordinal) {
      // Event 6 stores the confirmation, and event 8 flags a merge request. With
      // isPasswordSubmitted set, both only prompt the view and return; otherwise they fall through
      // to submitMerge. Example: a confirmation arriving with isPasswordSubmitted false is stored
      // and submitted at once.
      case 6:
         this.mergeConfirmation = (String)payload;
         if (this.isPasswordSubmitted) {
            ContactTarget target = this.phoneRef;
            this.postStep(new StepEvent(StepCommand.REQUEST_CONFIRM_MERGE, target));
            return;
         }
         break;
      case 7:
         // Stores the password value, then falls through to submitMerge as well.
         this.verificationCode = (String)payload;
         break;
      case 8:
         this.hasMergeRequest = true;
         if (this.isPasswordSubmitted) {
            this.postStep(new StepEvent(StepCommand.REQUEST_MERGE_PASSWORD, null));
            return;
         }
         break;
      default:
         // Every other event type goes to the parent step and skips submitMerge.
         super.onEvent(event);
         return;
      }

      this.submitMerge();
   }
}
