/*
 * Presenter of the sign-in screen. It keeps the typed phone input, turns the screen's login events
 * into actions, and drives both account sign-in and code verification. View commands go out
 * through setState, and a distinct-until-changed subscription on stateSubject, made in the
 * constructor, feeds a LoginConsumer. Account sign-in runs through the processor's shared
 * AuthSession. signInWithAccount replaces any running sign-in, and results land in
 * SignInSuccessConsumer or LoginConsumer. Code requests use the VerificationCallbacks handler
 * registered among the code requesters, and the open code step is tracked in stepView so that
 * errors and retry timing can reach it.
 */
package app.signin;

import analytics.Analytics;
import app.transition.TransitionAnim;
import api.AccountSignInRequest;
import api.AppLinks;
import app.model.VerificationError;
import auth.OAuthProvider;
import auth.VerificationAttempt;
import app.checks.Checks;
import app.dispatch.RetryPolicy;
import client.ClientException;
import commands.CodeError;
import commands.StepCommand;
import commands.ViewCommand;
import commands.ViewEvent;
import core.Processor;
import dependencies.AppDependencies;
import uikit.UiEvent;
import events.AlertType;
import events.LoginEvent;
import app.factory.AppInfoFunction;
import app.data.Feed;
import flow.FlowPresenter;
import app.payment.card.TextJoiner;
import handlers.ChildPresenter;
import handlers.ParentPresenter;
import app.handlers.SwitchSupplier;
import app.handlers.VerificationCallbacks;
import input.PhoneInput;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.subjects.MaybeSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import disposal.JobIdentity;
import app.localization.LocalizedStrings2;
import levels.LogLevel;
import mappers.IndexedMapper;
import app.errors.ErrorMessage;
import network.NetworkCallback;
import network.NetworkService;
import numbers.PhoneNumber;
import app.onboarding.MultiFunctionAdapter;
import phone.ResultHandler;
import app.receiver.BiFunctionFactory;
import session.AuthSession;
import session.SessionAction;
import app.consumers.SessionConsumer;
import suppliers.IndexedSupplier;
import text.TemplateFormatter;
import app.text.TextChecks;
import app.view.ScreenView;

import java.util.Objects;

public final class LoginPresenter extends ChildPresenter {
   /**
    * Only values that differ from the previous one, as compared by the AppInfoFunction, reach the
    * LoginConsumer subscribed in the constructor.
    */
   public final PublishSubject stateSubject = PublishSubject.create();
   /**
    * CodeRequestFunction waits on the first value emitted here after it shows the missed-call
    * warning.
    */
   public final PublishSubject eventSubject = PublishSubject.create();
   public boolean hasLoaded = false;
   public final NetworkService networkService;
   public final ResultHandler phoneRepository;
   public final PhoneInput phoneState;
   public final VerificationCallbacks smsHandler;
   public final SignInSuccessConsumer stateChangeHandler;
   public final LoginConsumer retryAction;
   public TransitionAnim layoutDirection;
   /**
    * Subscription to the current account sign-in. signInWithAccount keeps it while the same
    * account is still signing in and disposes it otherwise. onDestroy disposes it too.
    */
   public Disposable loginDisposable;
   public CodeStep stepView;
   /**
    * The code request attempt in use. After a failed request, CodeRequestFunction replaces it with
    * that attempt's previous one.
    */
   public VerificationAttempt pendingCredentials;
   public String pendingCode;
   /**
    * Set from the view's event. Together with inProgress and codeSending, it decides whether
    * requesting a code is enabled.
    */
   public boolean canRequestCode;
   public boolean inProgress;
   public boolean codeSending;
   /**
    * Provider of the last OAuth request. requestOAuthToken reuses accountName and accountToken
    * only when the same provider is asked for again.
    */
   public OAuthProvider oauthProvider;
   public String accountName;
   public String accountToken;
   public final FlowPresenter flowContext;
   /** How many digits the code sent last has; 0 until an answer tells. */
   public int codeLength;
   /** When the code can be asked for again, as the last code request's answer told; null for never. */
   public RetryPolicy retryState;

   public LoginPresenter(FlowPresenter flowContext) {
      super(flowContext.host);
      this.stateChangeHandler = new SignInSuccessConsumer(this);
      this.retryAction = new LoginConsumer(this, 2);
      this.layoutDirection = TransitionAnim.RIGHT_TO_LEFT;
      this.flowContext = flowContext;
      this.resultMapper = new BiFunctionFactory(6);
      Processor processor = this.processor;
      this.networkService = (NetworkService)this.getClient().networkModule.provider.get();
      AuthSession session = processor.session;
      this.phoneRepository = processor.getPhoneService();
      this.phoneState = new PhoneInput(this.phoneRepository);
      AppInfoFunction comparer = new AppInfoFunction(27);
      // The subscription joins the presenter's disposables, so it is disposed along with them.
      Disposable[] subscriptions = new Disposable[]{(new ObservableDistinctUntilChanged(this.stateSubject, Functions.identity(), comparer)).subscribe(new LoginConsumer(this, 3))};
      this.disposables.addAll(subscriptions);
      String accountId = session.pendingAccountId;
      String accountType = session.pendingAccountType;
      // A pending account left on the session is used once: both fields are cleared before signing
      // in, so no later reader sees it again.
      if (accountId != null && accountType != null) {
         this.setInProgress(true);
         session.pendingAccountType = null;
         session.pendingAccountId = null;
         // Only the "com.google" and "phone" account types start a sign-in; any other type turns
         // the progress indicator off again.
         if (accountType.equals("com.google") || accountType.equals("phone")) {
            this.setInProgress(true);
            this.signInWithAccount(accountType, accountId);
         } else {
            this.setInProgress(false);
         }
      }

      // After creation, the handler is added to codeRequesters. onDestroy disposes its
      // subscription and marks it released.
      this.smsHandler = new VerificationCallbacks(this, processor.getRecaptchaClient(), 1);
      this.codeRequesters.add(this.smsHandler);
      // The input starts with the phone service's default country. The view receives the country
      // and the phone service before the request-code button state is computed.
      Feed country = this.phoneRepository.getDefaultCountry();
      this.phoneState.country = country;
      this.setState(ViewCommand.SET_PHONE_CODE, country);
      this.setState(ViewCommand.SET_PHONE_SERVICE, this.phoneRepository);
      this.updateRequestCodeEnabled();
   }

   @Override
   public final ScreenView createView(AppDependencies dependencies) {
      return this.buildView(new IndexedSupplier(this, dependencies, 11));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      JobIdentity.dispose(this.loginDisposable);
      CodeRequester requester = this.smsHandler;
      JobIdentity.dispose(requester.disposable);
      requester.released = true;
   }

   @Override
   public final TransitionAnim getTransition() {
      return this.layoutDirection;
   }

   @Override
   public final void onEvent(UiEvent event) {
      // The cast assumes every event here is a LoginEvent. Branches are chosen by the ordinal of
      // its type, so reordering that enum changes which branch runs.
      LoginEvent loginEvent = (LoginEvent)event;
      int ordinal = ((events.LoginEventType)loginEvent.type).ordinal();
      ViewCommand showWebPage = ViewCommand.SHOW_WEB_PAGE;
      CompositeDisposable disposables = this.disposables;
      PhoneInput input = this.phoneState;
      Object payload = loginEvent.payload;
      switch(ordinal) {
      case 0:
         this.onUserAction(true, "backClicked");
         // The system default transition is set before dismissing, so getTransition returns it
         // instead of right-to-left.
         this.layoutDirection = TransitionAnim.DEFAULT_SYSTEM;
         this.flowContext.dismiss();
         return;
      case 1:
         // A blank number shows a verification error instead of starting the "signup" code
         // request.
         if (TextChecks.isBlank(input.getNumber())) {
            this.setState(ViewCommand.SHOW_VERIFICATION_ERROR, new ErrorMessage(3));
         } else {
            this.smsHandler.start("signup");
         }
         break;
      case 2:
         LoginOnSubscribe onSubscribe = new LoginOnSubscribe(this, 1);
         CompletableCreate first = new CompletableCreate(onSubscribe);
         onSubscribe = new LoginOnSubscribe(this, 0);
         CompletableCreate second = new CompletableCreate(onSubscribe);
         LoginAction action = new LoginAction(this, 1);
         // The two created Completables run one after the other, mode 1 first and then mode 0,
         // followed by the LoginAction. The chain's subscription is kept in disposables.
         disposables.addAll(first.andThen(second).andThen(new CompletableFromAction(action)).subscribe());
         break;
      case 3:
         NetworkService service = this.networkService;
         Feed selected = input.country;
         String countryCode;
         // With no country selected, the supplier gets a null country code. The launched result is
         // mapped and delivered to a LoginConsumer.
         if (selected != null) {
            countryCode = selected.code;
         } else {
            countryCode = null;
         }

         SwitchSupplier supplier = new SwitchSupplier(service, countryCode, this, 7);
         NetworkCallback callback = new NetworkCallback(service, 4);
         Maybe result = service.launcher.launch(this, supplier, callback);
         MultiFunctionAdapter mapper = new MultiFunctionAdapter(28);
         disposables.addAll((new MaybeMap(result, mapper)).subscribe(new LoginConsumer(this, 0)));
         break;
      case 4:
         // Only the stored national number changes; the view is not told.
         input.nationalNumber = (String)payload;
         break;
      case 5:
         String internationalNumber = (String)payload;
         // A parsable international number sets both country and national number and echoes each
         // to the view. An unparsable one is reported as an exception and leaves the input as it
         // was.
         PhoneNumber number = this.phoneRepository.parse(internationalNumber);
         if (number != null) {
            Feed country = number.country;
            input.country = country;
            this.setState(ViewCommand.SET_PHONE_CODE, country);
            String nationalNumber = number.getNationalNumber();
            input.nationalNumber = nationalNumber;
            this.setState(ViewCommand.SET_NATIONAL_NUMBER, nationalNumber);
         } else {
            RuntimeException exception = new RuntimeException(TextJoiner.concat("Phone not created for internationalNumber = ", internationalNumber));
            this.logger.report(exception);
         }
         break;
      case 6:
         OAuthProvider provider = (OAuthProvider)payload;
         this.onUserAction(true, "oAuthSignInClicked");
         this.requestOAuthToken(provider);
         break;
      case 7:
         Checks.fail(payload);
         throw null;
      case 8:
         Checks.fail(payload);
         throw null;
      case 9:
         // Unboxing throws NullPointerException when the payload is null.
         this.canRequestCode = (Boolean)payload;
         this.updateRequestCodeEnabled();
         break;
      case 10:
         AppLinks links = this.processor.session.links;
         String url;
         // The session's terms URL is used when it is not blank; otherwise the fixed default page
         // opens.
         if (TextChecks.isNotBlank(links.termsUrl)) {
            url = links.termsUrl;
         } else {
            url = "https://app.example/terms-and-conditions";
         }

         this.setState(showWebPage, url);
         break;
      case 11:
         this.setState(showWebPage, "https://app.example");
         break;
      default:
         break;
      }

   }

   public final void signInWithAccount(String accountName, String accountToken) {
      // With the same account and token and a live subscription, the call does nothing and the
      // running sign-in is kept. In every other case the old subscription is disposed first.
      if (Objects.equals(this.accountName, accountName) && Objects.equals(this.accountToken, accountToken)) {
         Disposable current = this.loginDisposable;
         if (current != null && !current.isDisposed()) {
            return;
         }
      }

      JobIdentity.dispose(this.loginDisposable);
      this.accountName = accountName;
      this.accountToken = accountToken;
      Processor processor = this.processor;
      // With no processor, only an error is logged, and no result reaches the screen's handlers.
      if (processor == null) {
         this.logger.error("processor is null");
      } else {
         AuthSession session = processor.session;
         // The session's running sign-in, verification and user are all cleared before the new
         // request is stored on it.
         JobIdentity.dispose(session.signInDisposable);
         session.cancelVerification();
         session.clearUser();
         String account = TextChecks.joinAccount(accountName, accountToken);
         AccountSignInRequest request = new AccountSignInRequest();
         request.account = account;
         session.signInRequest = request;
         boolean ready = session.ready;
         Maybe result;
         // Example: a session that is not ready and cannot sign in yields an immediate
         // ClientException(2), delivered to the LoginConsumer. A session that is not ready but can
         // sign in gets a parked MaybeSubject. A ready session signs in directly.
         if (!ready && !session.canSignIn()) {
            result = Maybe.error(new ClientException(2));
         } else {
            Maybe source;
            if (ready) {
               source = session.signIn(request);
            } else {
               // Held by the session and completed by it later
               MaybeSubject subject = MaybeSubject.create();
               source = subject;
               session.pendingSignIn = subject;
            }

            SessionAction releaseAction = new SessionAction(session, 6);
            // One wrapped source feeds both subscriptions below. The release action runs when it
            // terminates or is disposed.
            Maybe shared = JobIdentity.share(new MaybeDoFinally(source, releaseAction));
            SessionAction finishAction = new SessionAction(session, 7);
            // The session keeps this disposable, and AuthFlowStep checks it to see whether a
            // sign-in is still in progress. A failed sign-in reaches the screen through the
            // presenter's own subscription below, so this one only clears the user.
            session.signInDisposable = (new MaybeDoFinally(shared, finishAction)).map(new IndexedMapper(7)).doOnError(new SessionConsumer(session, 4)).subscribe(new SessionConsumer(session, 5), Functions.emptyConsumer());
            result = new MaybeMap(shared, new IndexedMapper(8));
         }

         LoginConsumer errorConsumer = new LoginConsumer(this, 1);
         this.loginDisposable = result.subscribe(this.stateChangeHandler, errorConsumer);
      }
   }

   public static void applyCodeError(LoginPresenter presenter, VerificationError error) {
      // Does nothing while no code step is open. Otherwise loading stops and the error ordinal
      // picks the code error: 3 gives CODE_DOES_NOT_MATCH, 4 gives CODE_IS_EXPIRED, 6 gives
      // CODE_NOT_FOUND, and any other value gives null.
      VerificationStep step = presenter.stepView;
      if (step != null) {
         step.setLoading(false);
         CodeStep codeStep = presenter.stepView;
         int ordinal = error.ordinal();
         CodeError codeError;
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 6) {
                  codeError = null;
               } else {
                  codeError = CodeError.CODE_NOT_FOUND;
               }
            } else {
               codeError = CodeError.CODE_IS_EXPIRED;
            }
         } else {
            // The wrong-code analytics event is logged only when the step's mode has flag 2.
            if (TemplateFormatter.hasFlag(codeStep.getMode(), 2)) {
               Analytics.logEvent("MissedCall_WrongCode");
            }

            codeError = CodeError.CODE_DOES_NOT_MATCH;
         }

         codeStep.setStepState(StepCommand.SHOW_CODE_ERROR, codeError);
      }
   }

   public final void requestOAuthToken(OAuthProvider provider) {
      this.setInProgress(true);
      OAuthProvider current = this.oauthProvider;
      Object name;
      // Stored name and token are reused only for the same provider. After a provider switch, both
      // are logged as absent.
      if (current == provider) {
         name = this.accountName;
      } else {
         name = null;
      }

      Object token;
      if (current == provider) {
         token = this.accountToken;
      } else {
         token = null;
      }

      // Updated after the comparison above, so that comparison saw the previous request's
      // provider.
      this.oauthProvider = provider;
      // Only the presence of the token is logged, never its value
      String message = ParentPresenter.format("View", "requestOAuthToken", provider, (Object)null, token != null, name != null, false);
      LogLevel level = LogLevel.TRACE;
      this.logger.log(level, (Throwable)null, message);
      LocalizedStrings2 payload = new LocalizedStrings2(10);
      // Progress is already on when the view is asked for a token.
      this.post(new ViewEvent(ViewCommand.REQUEST_OAUTH_TOKEN, payload));
   }

   public final void setInProgress(boolean inProgress) {
      // Only real changes trigger updates. Progress shows while either inProgress or codeSending
      // is set. Example: setting true with codeSending false sends SHOW_PROGRESS true and disables
      // requesting a code.
      if (this.inProgress != inProgress) {
         this.inProgress = inProgress;
         this.setState(ViewCommand.SHOW_PROGRESS, inProgress || this.codeSending);
         this.updateRequestCodeEnabled();
      }
   }

   public final void updateRequestCodeEnabled() {
      boolean enabled;
      // Enabled only when the view allows it and neither a sign-in nor a code send is running.
      if (this.canRequestCode && !this.inProgress && !this.codeSending) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.setState(ViewCommand.ENABLE_REQUEST_CODE, enabled);
   }

   /** The login of the phone sign-in: the number typed, in international form (null while it is no valid number). */
   public final String getLogin() {
      return this.phoneState.getNumber();
   }

   /** Tells the view what a code request's answer says (an app.message.LoginEvent) with its value. */
   public final void postEventWithData(Enum<?> type, Object data) {
      this.setState(type, data);
   }

   public final void postEvent(Enum<?> type) {
      this.setState(type, null);
   }

   /**
    * When the code can be asked for again: never when no request is left, else at once (no delay)
    * or when the delay (ms) has passed.
    */
   public final RetryPolicy buildRetryState(long retryDelay, int retryCount) {
      // Example: delay 30000 with 2 requests left gives a countdown ending 30 seconds from now.
      // Delay 0 with 1 left gives available-now. A count of 0 gives null whatever the delay.
      if (retryCount <= 0) {
         return null;
      }
      return retryDelay > 0L ? new ResendCountdown(this, System.currentTimeMillis() + retryDelay, 0) : new ResendAvailable(this, 0);
   }

   /**
    * Opens the code step for the code just sent (IdentityCodeActivity, through SwitchConsumer 18),
    * unless one is open already.
    */
   public final void openCodeStep() {
      // The supplier sets stepView when the launcher builds the step, so applyCodeError and
      // applyRetryState reach it from then on.
      if (this.host.childLauncher.canLaunch(this)) {
         this.disposables.add(this.host.childLauncher.launch(this, () -> this.stepView = new LoginCodeStep(this), new app.presentation.screens.SwitchConsumer(this, 18)).subscribe());
      }
   }

   public final void applyRetryState(RetryPolicy state) {
      // Stored before the view is told, so retryState already holds the new value when any handler
      // reacts.
      this.retryState = state;
      this.setState(app.message.LoginEvent.SET_RETRY_STATE, state);
      // The code step on screen shows it too (its resend action).
      if (this.stepView instanceof LoginCodeStep codeStep) {
         codeStep.showRetryState();
      }
   }
}
