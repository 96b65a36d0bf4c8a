/*
 * Runs a profile-editing screen for name, email, phone, emergency phone, avatar and referral code.
 * onStart copies the session config and originalUserData into editable fields and pushes them to
 * the view as ViewCommands. View events then arrive through onEvent: a switch on the ConfirmType
 * ordinal updates fields, and a second chain after it handles validation, referral and card
 * events. Saving validates the fields and copies the data. It then parks the copy while a changed
 * phone or email is verified (applyContact resumes it), runs it through checkDuplicate, or moves
 * forward. The phone and email fields lock each other, so only one contact can differ from the
 * original at a time; contactInfo records which one.
 */
package app.payment;

import app.booking.ui.ProfileCommand;
import app.booking.ui.ReferralInfo;
import app.booking.ui.SafetyEvent;

import app.order.AccountConfig;

import app.handlers.BasePresenter;
import app.handlers.VisibilityRunnable;
import app.handlers.ResultConsumer;
import app.handlers.StateResetAction;
import app.handlers.SwitchConsumer;
import app.handlers.VerificationCallbacks;

import app.signin.ContactTarget;
import app.signin.PhoneStep;
import app.signin.VerificationHandler;

import app.factory.CardRepository;
import app.factory.PassengerRouteConsumer;
import app.factory.ScreenSupplier;

import app.bootstrap2.ExperimentState;
import numbers.PhoneNumber;

import app.dns.RxFunctionAdapter;
import errors.LoggingErrorConsumer;
import app.dispatch7.CallbackDispatcher;
import platform.RecaptchaPlatform;
import app.presentation.screens.PairFactory;
import app.core2.TagLogger;
import app.dagger.AppComponent;
import modules.ReferralModule;
import api.ApiProvider;
import network.ApiClient;
import location2.LocationHolder;
import app.onboarding.OnboardingContract;
import transform.ResultMapper;
import app.message.FieldError;
import message.UserInfoState;
import message.ViewCommand;
import com.google.firebase.messaging.q_2;
import session.FirebaseSession;
import account.AccountSession;
import confirm.ConfirmAction;
import confirm.ConfirmType;
import navigation.Navigator;
import app.data.Feed;
import device.PermissionManager;
import app.recaptcha2.Permission;
import prompts.PermissionCallback;
import images.AvatarSource;
import images.ImageSource;
import avatar.StoredAvatar;
import referral.ReferralAction;
import referral.ReferralType;
import disposal.JobIdentity;
import format.MessageFormatter;
import app.text.Strings;
import app.checks.Checks;
import phone.ResultHandler;
import app.fensatix.FensaTixCallback;
import screen.ScreenView;
import app.transition.TransitionAnim;
import anim.ViewUpdate;
import api.ContactType;
import model.DuplicateCheckRequest;
import model.PhoneUpdate;
import model.ReferralRequest;
import model.UserData;
import app.account.VerificationError;
import countries.CountryPicker;
import countries.CountryPickerParser;
import countries.CountryPickerRequest;
import fares.FareFetcher;
import app.core.PresenterContext;
import app.core.ScreenContext;
import app.model.ContactUpdate;
import app.services.AppServices;
import services.ErrorLogger;
import tasks.IndexedRunnable;
import analytics.Analytics;
import tracking.PhoneKind;
import tracking.SaveParams;
import verify.VerificationParams;
import screens.ScreenBinder;
import dependencies.AppDependencies;
import dependencies.UiEvent;
import mapping.CardResultMapper;
import navigation.ResultFilter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromPublisher;
import io.reactivex.rxjava3.internal.operators.completable.CompletableToFlowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSingle;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSampleTimed;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class UserInfoPresenter extends BasePresenter {
    /**
     * Optional override for the forward (right-to-left) transition; when null, setRightToLeft
     * falls back to TransitionAnim.RIGHT_TO_LEFT.
     */
    public final TransitionAnim rightToLeftDirection;
    /**
     * Optional override for the backward transition; when null, setRightToLeft falls back to
     * TransitionAnim.LEFT_TO_RIGHT.
     */
    public final TransitionAnim leftToRightDirection;
    /**
     * Assigned in inject, which must run before the card event (ordinal 20) uses its launcher.
     */
    public CardRepository accountService;
    public final boolean showBackButton;
    public final boolean showEmailVisible;
    public final boolean emailChangeCheck;
    public final boolean backButtonAsCross;
    /**
     * Assigned in inject and used only by the referral lookup (referral action ordinal 2) to reach
     * the lookup call.
     */
    public ExperimentState referralLookup;
    /**
     * Fed by refreshVisibility; onStart samples it every 300 ms on the main scheduler and drops
     * repeated values before they reach the consumer.
     */
    public final PublishSubject refreshSubject;
    /**
     * True when the session config is not registered; it is passed to every analytics event this
     * screen tracks.
     */
    public final boolean isEditDisabled;
    public FareFetcher navigator;
    /**
     * Turns code plus national number into a PhoneNumber and back; the code treats a null from
     * create or parse as invalid input.
     */
    public final ResultHandler phoneNumberHelper;
    /**
     * Country picker shared by the user-phone and emergency-phone code pickers (ordinals 9 and
     * 12).
     */
    public final CountryPicker dataLoader;
    public final SwitchConsumer refreshAction;

    /**
     * May be null for a profile that does not exist yet; a save copies it into a new UserData
     * rather than editing it.
     */
    public final UserData originalUserData;
    public String userName;
    public String email;
    /**
     * Cleared while the entered phone differs from the original phone, so email cannot be edited
     * at the same time.
     */
    public boolean emailEnabled;
    public Feed emergencyPhoneCode;
    public String emergencyNationalNumber;
    /**
     * Cleared while the trimmed email differs from the original email, so phone cannot be edited
     * at the same time.
     */
    public boolean phoneEnabled;
    /**
     * Keeps the call-phone permission request to at most one per presenter, even if the emergency
     * number is edited many times.
     */
    public boolean callPermissionRequested;
    public Feed phoneCode;
    public String nationalNumber;
    public AvatarSource avatar;
    public String referralCode;
    public boolean rightToLeft;
    /**
     * Returned by getLayoutDirection; setRightToLeft changes it, and the logout event (ordinal 2)
     * resets it to LEFT_TO_RIGHT.
     */
    public TransitionAnim layoutDirection;
    /**
     * When set, its reverse flag follows every setRightToLeft call.
     */
    public PhoneStep editView;
    /**
     * Computed on each save; applyContact reads it later to choose between checkDuplicate and
     * checkReferralCode.
     */
    public boolean dataChanged;
    /**
     * When true, onStart asks the view to focus the email field.
     */
    public boolean requestEmailFocus;
    /**
     * The running emergency-phone update; while it is live, validateEmergencyPhone starts no
     * second update.
     */
    public Disposable emergencyPhoneSubscription;
    /**
     * The running checkDuplicate chain; a save event is ignored while it is live, and
     * checkDuplicate disposes it before starting another.
     */
    public Disposable saveSubscription;
    /**
     * The save data waiting for contact verification; applyContact consumes it and nulls it.
     */
    public UserData pendingUserData;
    public Disposable sampleSubscription;
    /**
     * Which contact currently differs from the original and its value. It starts as (null, null),
     * or as PHONE with the original phone when originalUserData exists; the email and phone events
     * replace it.
     */
    public ContactTarget contactInfo;
    /**
     * The running referral lookup; a new lookup starts only when this is null or disposed.
     */
    public Disposable lookupSubscription;
    /**
     * Counts save events, including rejected ones, for analytics.
     */
    public int saveAttempts;
    /**
     * Registered with the lifecycle in the constructor; a save starts it with a "change_number" or
     * "change_email" flow when a contact changed.
     */
    public final VerificationCallbacks validationHandler;
    /** The context the contact's code steps are made with (its processor is the flow's). */
    public PresenterContext context;
    /** Whether a save waits for its changed contact to be verified (pendingUserData is parked). */
    public boolean contactChangePending;
    /** The changed contact of the parked save, as the code steps apply it once verified. */
    public ContactUpdate pendingContact;


    /**
     * Sets up defaults and helpers that depend only on the screen context and the given data;
     * session-graph objects come later, in inject.
     */
    public UserInfoPresenter(
            ScreenContext context,
            UserData originalUserData,
            boolean showBackButton,
            boolean showEmailVisible,
            TransitionAnim rightToLeftDirection,
            TransitionAnim leftToRightDirection,
            boolean backButtonAsCross
    ) {
        // Must run first: services, lifecycle, logger and session used below come from the base
        // presenter.
        super(context);
        this.layoutDirection = TransitionAnim.LEFT_TO_RIGHT;
        this.refreshSubject = PublishSubject.create();
        this.emailEnabled = true;
        this.refreshAction = new SwitchConsumer(this, 0);
        this.contactInfo = new ContactTarget(null, null);
        this.phoneEnabled = true;
        this.viewFactory = new PairFactory(25);
        this.phoneNumberHelper = this.services.phoneNumbers();

        this.showBackButton = showBackButton;
        this.showEmailVisible = showEmailVisible;
        this.emailChangeCheck = true;
        this.originalUserData = originalUserData;
        this.rightToLeftDirection = rightToLeftDirection;
        this.leftToRightDirection = leftToRightDirection;
        // The picker needs the current activity, so getActivity must already be usable at
        // construction.
        this.dataLoader = new CountryPicker(this.getActivity(), context, this.services.router);

        // With existing data, the original phone is the starting contact, so an untouched save
        // compares it with itself and needs no verification.
        if(originalUserData != null) {
            this.contactInfo = new ContactTarget(ContactType.PHONE, originalUserData.phone);
        }

        // Casts the session config to AccountConfig; an unregistered account makes editing count
        // as disabled for analytics.
        this.isEditDisabled = !((AccountConfig)(this.session().config)).registered;
        this.validationHandler = new VerificationCallbacks(this, this.services.verifications(), 0);
        this.lifecycle.register(this.validationHandler);
        this.backButtonAsCross = backButtonAsCross;
    }

    /** What the constructor read from its session's graph comes from the screen's graph that inject gives. */
    @Override
    public final void inject(AppComponent component) {
        // Pulls the fare fetcher, the referral lookup pieces and the account repository out of the
        // component; accountService and context are usable only after this runs.
        AppComponent firebaseSession = component;
        this.navigator = firebaseSession.createFareFetcher();

        ReferralModule localization = (ReferralModule)((q_2)firebaseSession.module).b;
        ApiProvider preferencesHelper = localization.apiComponent.apiProvider();
        LocationHolder locationHolder = new LocationHolder(preferencesHelper);

        AppServices appServices = (AppServices)localization.servicesProvider.get();
        // getClass on the component throws NullPointerException when it is null, failing early.
        localization.component.getClass();

        Objects.requireNonNull(appServices);
        CallbackDispatcher dispatcher = new CallbackDispatcher(appServices, 16);

        RecaptchaPlatform recaptchaPlatform = new RecaptchaPlatform(dispatcher, 11);

        // The lookup keeps the location holder as its primary source; the referral lookup later
        // casts it back to reach the API client.
        this.referralLookup = new ExperimentState(12, locationHolder, recaptchaPlatform);
        CardRepository accountService = ((q_2)firebaseSession.module).b();
        Checks.notNull(accountService);
        this.accountService = accountService;
        // The code steps of a contact verification are built with this context, taken from the
        // repository.
        this.context = accountService.presenterContext();
    }




    @Override
    public final void onDestroy() {
        // Calls the base onDestroy and then disposes the save chain.
        this.disposeSaveSubscription();
        JobIdentity.dispose(this.sampleSubscription);
        JobIdentity.dispose(this.emergencyPhoneSubscription);

        // Stops any contact verification still running and marks the handler released.
        VerificationHandler verification = this.validationHandler;
        JobIdentity.dispose(verification.disposable);
        verification.released = true;

        // Releases the avatar so image resources do not outlive the screen.
        AvatarSource currentAvatar = this.avatar;

        if(currentAvatar != null) {
            currentAvatar.release();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start re-sends the fixed flags, since the view may be new.
        this.emit(ViewCommand.SHOW_BACK_BUTTON, this.showBackButton);
        this.emit(ViewCommand.SET_EMAIL_VISIBLE, this.showEmailVisible);


        // Emergency phone comes from the session config, not from originalUserData. When it is
        // missing or unparsable, the field falls back to the helper's default code with no number.
        String s = ((AccountConfig)(this.session().config)).emergencyPhone;
        ResultHandler phoneNumberHelper = this.phoneNumberHelper;

        if(s != null) {
            PhoneNumber parsed = phoneNumberHelper.parse(s);
            if(parsed != null) {
                this.emergencyPhoneCode = parsed.code;
                this.emergencyNationalNumber = parsed.nationalNumber();
            }
            else {
                // A stored value that cannot be parsed is logged and dropped, so the form starts
                // with an empty emergency number rather than failing.
                String message = MessageFormatter.concat("Can't create emergencyPhone from emergencyInternationalNumber (", s, ")");
                this.logger.warn(message);
                this.emergencyPhoneCode = phoneNumberHelper.defaultCode();
                this.emergencyNationalNumber = null;
            }
        }
        else {
            this.emergencyPhoneCode = phoneNumberHelper.defaultCode();
            this.emergencyNationalNumber = null;
        }


        // onStart can run more than once, so the avatar from an earlier start is released before
        // it is replaced below.
        AvatarSource currentAvatar = this.avatar;
        if(currentAvatar != null) {
            currentAvatar.release();
        }

        UserData userData = this.originalUserData;
        if(userData != null) {
            this.userName = userData.name;
            this.email = userData.email;
            // When parsing fails, phoneCode and nationalNumber keep their earlier values (null on
            // a first start), unlike the no-data branch that sets the default code.
            PhoneNumber d = phoneNumberHelper.parse(userData.phone);
            if(d != null) {
                this.phoneCode = d.code;
                this.nationalNumber = d.nationalNumber();
            }

            this.avatar = StoredAvatar.fromData(userData.avatar);
        }
        else {
            this.userName = null;
            this.email = null;
            this.phoneCode = phoneNumberHelper.defaultCode();
            this.nationalNumber = null;
            this.avatar = null;
        }

        // Pushes every field to the view in one pass.
        this.showUserInfo();

        // Builds a 300 ms sample of refreshSubject on the main scheduler, without emitting a last
        // value. For example, true then false within one window delivers only false, and a repeat
        // of the last value delivered is dropped.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler jobQueue = this.services.schedulers.main.get();
        // getClass throws if the subject is null; the two checks below repeat the sampler's own
        // argument checks.
        this.refreshSubject.getClass();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(jobQueue, "scheduler is null");

        ArrayList<Disposable> arrayList = new ArrayList<>(1);
        ObservableSampleTimed sampled = new ObservableSampleTimed(this.refreshSubject, 300L, timeUnit, jobQueue, false, null);
        Disposable disposable = sampled.distinctUntilChanged(Functions.identity()).subscribe(
                new ResultConsumer(this, 3));

        // The sampler subscription goes into the shared disposables, not into sampleSubscription.
        arrayList.add(disposable);

        Disposable[] aDisposable = new Disposable[arrayList.size()];
        this.disposables.addAll(arrayList.toArray(aDisposable));

        FirebaseSession userInfoSession = this.session();
        // The registered flag gates deleting the profile and editing both phones; the title shows
        // only for unregistered accounts.
        boolean hasEmail = ((AccountConfig)(userInfoSession.config)).registered;
        boolean showTitle = !hasEmail;
        // The referral code field starts from the session, and the view gets it with whether to
        // show its title.
        this.referralCode = userInfoSession.referralCode;
        ReferralInfo referralInfo = new ReferralInfo(this.referralCode, showTitle);
        this.dispatchCustom(ProfileCommand.SET_REFERRAL_CODE, referralInfo);


        this.emit(ViewCommand.ALLOW_DELETE_PROFILE, hasEmail);
        this.emit(ViewCommand.SHOW_TITLE, showTitle);
        this.emit(ViewCommand.ALLOW_EDIT_PHONE, hasEmail);
        this.emit(ViewCommand.SET_BACK_BUTTON_AS_CROSS, this.backButtonAsCross);
        this.emit(ViewCommand.ALLOW_EDIT_EMERGENCY_PHONE, hasEmail);

        // Checked after all fields are shown, so focus goes to an already filled form.
        if(this.requestEmailFocus) {
            this.signal(ViewCommand.REQUEST_FOCUS_ON_EMAIL);
        }
    }

    @Override
    public final void onLoaded(ScreenView view) {
        // The cast rejects any view that is not the onboarding contract; the enabled flags are
        // then re-sent.
        OnboardingContract contract = (OnboardingContract)view;
        this.updateEnabledState();
    }

    @Override
    public final void onUpdated(ViewUpdate update) {
        // Same as onLoaded, but for updates: the cast checks the type and the enabled flags are
        // re-sent.
        OnboardingContract contract = (OnboardingContract)update;
        this.updateEnabledState();
    }


    /**
     * Returns false only when a non-blank emergency number cannot form a valid phone. A blank
     * number means clearing it. When no update is running and the value differs from the config,
     * it starts a background account update.
     */
    public final boolean validateEmergencyPhone() {
        PhoneNumber phoneUtil = null;

        // For example, "  " counts as blank: emergencyPhone becomes null, and a config holding a
        // number gets an update that clears it.
        boolean isEmergencyNationalNumberEmpty = Strings.isBlank(this.emergencyNationalNumber);
        if(!isEmergencyNationalNumberEmpty) {
            Feed emergencyPhoneCode = this.emergencyPhoneCode;
            String emergencyNationalNumber = this.emergencyNationalNumber;

            phoneUtil = this.phoneNumberHelper.create(emergencyPhoneCode, emergencyNationalNumber);

            if(phoneUtil == null) {
                this.signal(ViewCommand.SHOW_EMERGENCY_PHONE_ERROR);
                return false;
            }
        }

        // The international form is what the config stores, so the comparison below is string to
        // string.
        String emergencyPhone = isEmergencyNationalNumberEmpty || phoneUtil == null ? null : phoneUtil.international();
        // A running update blocks a second one; equal values need no call.
        if((this.emergencyPhoneSubscription == null || this.emergencyPhoneSubscription.isDisposed()) && !Objects.equals(emergencyPhone, ((AccountConfig)(this.session().config)).emergencyPhone)) {
            // Signals the refresh subject that an update is starting.
            this.refreshVisibility(true);

            FirebaseSession UserInfoSession = this.session();
            UserInfoSession.getClass();

            // Starts from the current config as a PhoneUpdate, so only the emergency phone
            // changes.
            PhoneUpdate update = ((AccountConfig)(UserInfoSession.config)).toPhoneUpdate();
            update.emergencyPhone = emergencyPhone;
            Completable c = UserInfoSession.updateAccount(update);

            // Runs after completion, error or disposal.
            StateResetAction s = new StateResetAction(this, 2);
            CompletableDoFinally onCallbackFinished = new CompletableDoFinally(c, s);

            RxFunctionAdapter functionAdapter = new RxFunctionAdapter(7);

            Flowable flowable = onCallbackFinished.toFlowable();
            // Resubscribes on error for as long as the adapter's predicate allows, with no count
            // limit in practice.
            Flowable retried = flowable.retry(Long.MAX_VALUE, functionAdapter);

            // Errors that get past the retry are passed to the error logger instead of reaching
            // the caller.
            this.emergencyPhoneSubscription = new CompletableFromPublisher<>(retried).subscribe(Functions.EMPTY_ACTION, new ErrorLogger(services, 2));
        }

        return true;
    }

    /**
     * Sends a profile-specific command through the generic CUSTOM command by wrapping it with its
     * value.
     */
    public final void dispatchCustom(ProfileCommand command, Object value) {
        this.emit(ViewCommand.CUSTOM, new SafetyEvent(command, value));
    }

    @Override
    public final ScreenBinder createBinder(AppDependencies injectionDeps) {
        return (ScreenBinder) this.buildView(new BindingFactory(this, injectionDeps, 10));
    }

    /**
     * Calls the base onDestroy as well as disposing the save chain; onDestroy relies on this to
     * reach the base teardown.
     */
    public final void disposeSaveSubscription() {
        super.onDestroy();
        JobIdentity.dispose(this.saveSubscription);
    }

    @Override
    public final String getScreenName() {
        return "UserInfo";
    }

    @Override
    public final TransitionAnim getLayoutDirection() {
        return this.layoutDirection;
    }

    /**
     * Sets the transition for the next move, forward when b is true. A non-null configured
     * override wins; otherwise the matching TransitionAnim constant is used. For example, b true
     * with a null rightToLeftDirection gives RIGHT_TO_LEFT.
     */
    public final void setRightToLeft(boolean b) {
        this.rightToLeft = b;

        PhoneStep phoneStep = this.editView;
        if(phoneStep != null) {
            phoneStep.reverse = b;
        }

        TransitionAnim direction;
        if(b) {
            direction = this.rightToLeftDirection;
            if(direction != null) {
                this.layoutDirection = direction;
                // The early return skips the fallback below; rightToLeft was already set at the
                // top.
                this.updateTransition();
                return;
            }
            this.rightToLeft = true;
            direction = TransitionAnim.RIGHT_TO_LEFT;
        }
        else {
            direction = this.leftToRightDirection;
            if(direction != null) {
                this.layoutDirection = direction;
                this.updateTransition();
                return;
            }
            this.rightToLeft = false;
            direction = TransitionAnim.LEFT_TO_RIGHT;
        }

        this.layoutDirection = direction;
        this.updateTransition();
    }

    /**
     * Runs all three checks without stopping early, so each bad field shows its error in one pass.
     * It returns true only when none failed.
     */
    public final boolean validateUserInfo() {
        boolean isValid = true;

        // Blank names are trimmed to null, so "   " fails like an empty name.
        String userName = Strings.trimToNull(this.userName);
        if(userName == null) {
            Analytics.track(Analytics.event("PersInfo_EmptyName", this.isEditDisabled));

            this.signal(ViewCommand.SHOW_USER_NAME_ERROR);
            isValid = false;
        }

        Feed feed = this.phoneCode;
        String nationalNumber = this.nationalNumber;
        // The phone is checked from code plus national number; any combination the helper rejects
        // gives null and an error.
        PhoneNumber phoneNumber = this.phoneNumberHelper.create(feed, nationalNumber);
        if(phoneNumber == null) {
            this.signal(ViewCommand.SHOW_USER_PHONE_ERROR);
            isValid = false;
        }

        // Clearing an email that originally existed is an error; a profile without an original
        // email may leave it empty.
        if(this.email == null && this.originalUserData != null && this.originalUserData.email != null) {
            this.signal(ViewCommand.SHOW_USER_EMAIL_ERROR);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Trims the code and compares it with the session's. An empty code clears the session value
     * and moves forward. A new code posts a runnable with it to the main handler and does not move
     * forward here.
     */
    public final void checkReferralCode() {
        this.referralCode = Strings.trimToNull(this.referralCode);

        String referralCode = this.referralCode;

        if(referralCode == null) {
            this.session().referralCode = null;
        }
        else if(!Objects.equals(referralCode, this.session().referralCode)) {
            String referralCode1 = this.referralCode;
            this.services.mainHandler().post(new IndexedRunnable(18, this, referralCode1));
            return;
        }

        this.setRightToLeft(true);
    }


    /**
     * Tracks the failure with its error, then shows it with the type of the contact that was being
     * changed.
     */
    public final void showVerificationError(VerificationError verificationError) {
        Analytics.trackWith(
                Analytics.event("PersInfo_VerificationFail", this.isEditDisabled),
                new VerificationParams(verificationError, 10));

        this.emit(ViewCommand.SHOW_UPDATE_ACCOUNT_ERROR, new FieldError(verificationError, this.contactInfo.type));
    }

    /**
     * Starts the save chain, replacing any earlier one. Callers pass the name and the avatar data,
     * which go into the request's name and avatar fields. When both are null, or there is no
     * session, an empty Maybe finishes the chain without a request.
     */
    public final void checkDuplicate(String userEmail, String phone) {
        JobIdentity.dispose(this.saveSubscription);
        AccountSession callbacks = this.session();

        Maybe duplicateMaybe;
        if(callbacks != null) {
            DuplicateCheckRequest duplicateCheck = null;

            if(userEmail != null || phone != null) {
                duplicateCheck = new DuplicateCheckRequest();
                duplicateCheck.name = userEmail;
                duplicateCheck.avatar = phone;
            }

            if(duplicateCheck != null) {
                // mapOptional drops the result when the mapper returns an empty Optional, so the
                // success consumer may never run.
                duplicateMaybe = callbacks.updateProfile(duplicateCheck)
                        .mapOptional((io.reactivex.rxjava3.functions.Function) new FensaTixCallback(14));
            }
            else {
                duplicateMaybe = MaybeEmpty.INSTANCE;
            }
        }
        else {
            duplicateMaybe = MaybeEmpty.INSTANCE;
        }

        // Applies the schedulers used by this chain before the consumers attach.
        Maybe safeMaybe = JobIdentity.applySchedulers(duplicateMaybe);
        ResultConsumer onDuplicateFound = new ResultConsumer(this, 0);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // The first consumer is the peek's subscribe hook, so it runs when the chain starts, not
        // when a result arrives.
        MaybePeek returnValueMaybe = new MaybePeek(safeMaybe, onDuplicateFound, emptyConsumer, emptyConsumer,
                emptyAction, emptyAction, emptyAction);

        // Resets the save state on success, empty, error or disposal alike.
        StateResetAction resetSaveState = new StateResetAction(this, 0);
        MaybeDoFinally onCallbackFinished = new MaybeDoFinally(returnValueMaybe, resetSaveState);

        // The field is assigned only after subscribe returns.
        this.saveSubscription = onCallbackFinished.subscribe(
                new ResultConsumer(this, 1),
                new ResultConsumer(this, 2));
    }

    /**
     * The changed contact of the parked save is verified: it goes into the parked data, and the
     * save goes on as it would have without the change.
     */
    public final void applyContact(ContactType type, String value) {
        // Needs a parked save: pendingUserData is dereferenced, so calling this without one
        // throws. The parked state is cleared first, so a later save can park again.
        UserData userData = this.pendingUserData;
        this.contactChangePending = false;
        this.pendingContact = null;
        this.pendingUserData = null;
        // Any other type leaves the parked data as it was.
        if(type == ContactType.PHONE) {
            userData.phone = value;
        }
        else if(type == ContactType.EMAIL) {
            userData.email = value;
        }
        // Same branch choice as the save: changed data goes through the duplicate check, otherwise
        // the referral code decides the next step.
        if(this.dataChanged) {
            this.checkDuplicate(userData.name, userData.avatar);
            return;
        }
        this.checkReferralCode();
    }

    /** A contact was verified with no save parked: the screen shows its contacts again. */
    public final void reloadContacts() {
        this.showUserInfo();
        this.updateEnabledState();
    }

    /**
     * Re-sends the enabled flags at once, while the boolean goes through the 300 ms sample.
     */
    public final void refreshVisibility(boolean isEnabled) {
        this.updateEnabledState();
        Boolean bool = Boolean.valueOf(isEnabled);
        this.refreshSubject.onNext(bool);
    }

    /** The view's events come as ViewEvents (this screen's ConfirmActions): they are handled below. */
    @Override
    public final void onEvent(app.screen.ViewEvent event) {
        // A ViewEvent that is not a UiEvent throws ClassCastException here.
        this.onEvent((UiEvent) event);
    }

    /**
     * Handles one event in two stages. The switch handles the field, navigation and save ordinals;
     * a break to the logout label asks the view to confirm logout. The chain below then handles
     * ordinals 5, 7, 10, 13, 16 and 20, which the switch skips through its default.
     */
    @Override
    public final void onEvent(UiEvent event) {
        // Only ConfirmActions are accepted; the ordinal of their ConfirmType picks the branch.
        UiEvent action = (ConfirmAction) event;
        int ordinal = ((ConfirmType) action.type).ordinal();
        ContactType emailType = ContactType.EMAIL;
        ContactType phoneType = ContactType.PHONE;
        CountryPicker dataLoader = this.dataLoader;
        ViewCommand confirmLogout = ViewCommand.CONFIRM_LOGOUT;
        Object payload = action.payload;
        TagLogger logger = this.logger;
        CompositeDisposable disposables = this.disposables;
        boolean isEditDisabled = this.isEditDisabled;
        UserData originalUserData = this.originalUserData;
        ResultHandler phoneNumberHelper = this.phoneNumberHelper;
        String originalContact = null;
        handled: {
            // events that break out of this block ask for logout confirmation
            logout: {
                switch(ordinal) {
                    // With a back button this moves back; without one it offers logout instead.
                    case 0:
                        if(this.showBackButton) {
                            this.trackAction(true, "backClicked");
                            this.setRightToLeft(false);
                            break;
                        }
                        this.trackAction(true, "logoutClicked");
                        break logout;
                    case 1:
                        this.trackAction(true, "logoutClicked");
                        break logout;
                    case 2: {
                        // Logout runs in the background; its errors are only logged.
                        this.layoutDirection = TransitionAnim.LEFT_TO_RIGHT;
                        AppServices services = this.services;
                        services.logout().subscribe(Functions.EMPTY_ACTION, new ErrorLogger(services, 1));
                        break;
                    }
                    case 3: {
                        // The counter grows before any check, so rejected saves are counted too.
                        boolean hasEmail = Strings.isNotBlank(this.email);
                        boolean hasReferralCode = Strings.isNotBlank(this.referralCode);
                        int attempt = ++this.saveAttempts;
                        Analytics.trackWith(Analytics.event("PersInfo_Save", isEditDisabled),
                                new SaveParams(isEditDisabled, hasEmail, attempt, hasReferralCode));
                        // An inactive presenter never saves. An active one stops when the
                        // emergency number is invalid; validateEmergencyPhone may also start its
                        // own update here.
                        if(this.isActive() && !this.validateEmergencyPhone() || !this.isActive()) {
                            break;
                        }
                        Disposable saveSubscription = this.saveSubscription;
                        // A running save blocks a new one, and validateUserInfo is called only
                        // when none is running.
                        if(saveSubscription != null && !saveSubscription.isDisposed() || !this.validateUserInfo()) {
                            break;
                        }
                        UserData userData;
                        // Copies the original so the parked or sent data never aliases
                        // originalUserData; id and status carry over unchanged.
                        if(originalUserData != null) {
                            userData = new UserData();
                            userData.name = originalUserData.name;
                            userData.avatar = originalUserData.avatar;
                            userData.phone = originalUserData.phone;
                            userData.email = originalUserData.email;
                            userData.id = originalUserData.id;
                            userData.status = originalUserData.status;
                        }
                        else {
                            userData = new UserData();
                        }
                        userData.name = this.userName;
                        userData.email = this.email;
                        PhoneNumber phoneNumber = phoneNumberHelper.create(this.phoneCode, this.nationalNumber);
                        // An invalid phone cannot reach here, since validateUserInfo already
                        // rejected it; the null branch only guards the call.
                        userData.phone = phoneNumber != null ? phoneNumber.international() : null;
                        try {
                            AvatarSource currentAvatar = this.avatar;
                            // A new ImageSource is encoded, which may throw IOException. A
                            // StoredAvatar gives its stored data, and no avatar gives null.
                            userData.avatar = currentAvatar == null ? null
                                    : currentAvatar instanceof ImageSource ? ((ImageSource) currentAvatar).encode()
                                    : ((StoredAvatar) currentAvatar).data;
                        }
                        catch(IOException e) {
                            // On failure the avatar is replaced by a StoredAvatar of
                            // userData.avatar. At this point that still holds the original avatar,
                            // or null for new data, so the form reverts to it and shows an error.
                            logger.error("Error on load data from avatar imageData.", e);
                            if(this.avatar != null) {
                                this.avatar.release();
                            }
                            this.avatar = StoredAvatar.fromData(userData.avatar);
                            this.showUserInfo();
                            this.signal(ViewCommand.SHOW_IMAGE_LOAD_ERROR);
                            break;
                        }
                        // True for new data, a missing original phone, or a changed name, avatar
                        // or email. The phone itself is not compared here, because a phone change
                        // goes through verification below.
                        this.dataChanged = originalUserData == null || originalUserData.phone == null
                                || !Objects.equals(originalUserData.name, userData.name)
                                || !Objects.equals(originalUserData.avatar, userData.avatar)
                                || !Objects.equals(originalUserData.email, userData.email);
                        // Always true, since the constructor sets it and it is final.
                        if(this.emailChangeCheck) {
                            ContactTarget contactInfo = this.contactInfo;
                            String newContact = contactInfo.address;
                            ContactType contactType = contactInfo.type;
                            // A null contact type leaves originalContact null. For example, an
                            // invalid phone entry gives (null, null), which equals null and needs
                            // no verification.
                            if(phoneType == contactType) {
                                if(originalUserData != null) {
                                    originalContact = originalUserData.phone;
                                }
                            }
                            else if(emailType == contactType && originalUserData != null) {
                                originalContact = originalUserData.email;
                            }
                            // a changed phone or email has to be verified before saving
                            if(!Objects.equals(newContact, originalContact)) {
                                // The save is parked; applyContact finishes it once the contact is
                                // verified.
                                this.pendingUserData = userData;
                                this.contactChangePending = true;
                                this.pendingContact = new ContactUpdate(this.contactInfo.type, this.contactInfo.address);
                                String flow = this.contactInfo.type == phoneType ? "change_number" : "change_email";
                                this.validationHandler.start(flow);
                                break;
                            }
                        }
                        if(this.dataChanged) {
                            this.checkDuplicate(userData.name, userData.avatar);
                            break;
                        }
                        // Unchanged data moves forward only when the original already had a name
                        // and phone.
                        if(originalUserData != null && originalUserData.name != null && originalUserData.phone != null) {
                            this.setRightToLeft(true);
                        }
                        break;
                    }
                    case 4:
                        this.userName = Strings.trimToNull((String) payload);
                        break;
                    case 6: {
                        // Editing email disables phone editing unless the trimmed email equals the
                        // original one, so only one contact can differ at a time. A missing
                        // originalUserData counts as a null original email.
                        boolean enabled = this.phoneEnabled = Objects.equals(
                                this.email = Strings.trimToNull((String) payload),
                                Strings.trimToNull(originalUserData == null ? null : originalUserData.email));
                        this.contactInfo = new ContactTarget(emailType, this.email);
                        this.emit(ViewCommand.SET_PHONE_ENABLED, enabled);
                        break;
                    }
                    case 8: {
                        // Only the national number changes; the current phone code is kept and
                        // combined with it.
                        String nationalNumber = this.nationalNumber = Strings.trimToNull((String) payload);
                        PhoneNumber phoneNumber = phoneNumberHelper.create(this.phoneCode, nationalNumber);
                        String international;
                        if(phoneNumber != null) {
                            international = phoneNumber.international();
                        }
                        else {
                            international = null;
                        }
                        // Email stays enabled only while the new international number equals the
                        // original phone. For example, no original phone plus an invalid entry
                        // compares null with null, so email stays enabled.
                        boolean enabled = this.emailEnabled = Objects.equals(
                                Strings.trimToNull(originalUserData == null ? null : originalUserData.phone),
                                Strings.trimToNull(international));
                        // An invalid number keeps a null type, so the save treats it as no contact
                        // change.
                        this.contactInfo = new ContactTarget(international == null ? null : phoneType, international);
                        this.emit(ViewCommand.SET_EMAIL_ENABLED, enabled);
                        break;
                    }
                    case 9: {
                        Feed phoneCode = this.phoneCode;
                        String countryCode = phoneCode != null ? phoneCode.code : null;
                        PhoneKind kind = PhoneKind.USER;
                        // Opens the picker on the user phone's current country; the chosen result
                        // goes to result consumer 5 and is disposed with the screen.
                        CountryPickerRequest request = new CountryPickerRequest(dataLoader, countryCode, kind, this, 0);
                        CountryPickerParser parser = new CountryPickerParser(dataLoader, 5);
                        Maybe maybe = dataLoader.launcher.launch(this, request, parser);
                        ResultMapper mapper = new ResultMapper(25);
                        disposables.addAll(new MaybeMap<>(maybe, mapper).subscribe(new ResultConsumer(this, 5)));
                        break;
                    }
                    case 11: {
                        // Unlike the other fields, this number is stored untrimmed.
                        String emergencyNationalNumber = this.emergencyNationalNumber = (String) payload;
                        PhoneNumber phoneNumber = phoneNumberHelper.create(this.emergencyPhoneCode, emergencyNationalNumber);
                        // Nothing is requested for an invalid or empty number, or after an earlier
                        // request.
                        if(phoneNumber == null || !Strings.isNotBlank(phoneNumber.international()) || this.callPermissionRequested) {
                            break;
                        }
                        PermissionManager permissions = this.services.permissions();
                        Permission permission = Permission.CALL_PHONE;
                        // A request is made only when the status is anything other than 1, and the
                        // flag is set before the request so it never repeats.
                        if(permissions.status(permission) != 1) {
                            this.callPermissionRequested = true;
                            permissions.request(permission, new PermissionCallback(6));
                        }
                        break;
                    }
                    case 12: {
                        Feed emergencyPhoneCode = this.emergencyPhoneCode;
                        String countryCode = emergencyPhoneCode != null ? emergencyPhoneCode.code : null;
                        PhoneKind kind = PhoneKind.EMERGENCY;
                        // Same as the user picker, but for the emergency code, with results going
                        // to consumer 4.
                        CountryPickerRequest request = new CountryPickerRequest(dataLoader, countryCode, kind, this, 0);
                        CountryPickerParser parser = new CountryPickerParser(dataLoader, 5);
                        Maybe maybe = dataLoader.launcher.launch(this, request, parser);
                        ResultMapper mapper = new ResultMapper(25);
                        disposables.addAll(new MaybeMap<>(maybe, mapper).subscribe(new ResultConsumer(this, 4)));
                        break;
                    }
                    case 14:
                        // Tells the view whether there is an avatar that the options can remove.
                        this.emit(ViewCommand.SHOW_EDIT_AVATAR_OPTIONS, this.avatar != null);
                        break;
                    case 15: {
                        // Releases the old avatar first; a null payload leaves no avatar, and only
                        // a real image is tracked.
                        ImageSource image = (ImageSource) payload;
                        AvatarSource currentAvatar = this.avatar;
                        if(currentAvatar != null) {
                            currentAvatar.release();
                        }
                        if(image != null) {
                            Analytics.track(Analytics.event("PersInfo_PhotoUpload", isEditDisabled));
                        }
                        this.avatar = image;
                        this.showUserInfo();
                        break;
                    }
                    case 17: {
                        app.handlers.ImageSource option = (app.handlers.ImageSource) payload;
                        // Option ordinal 0 needs the camera; any other ordinal needs the gallery.
                        // runWith gets one runnable per outcome for the chosen option.
                        Permission permission = option.ordinal() != 0 ? Permission.GALLERY : Permission.CAMERA;
                        this.services.permissions().runWith(permission, new VisibilityRunnable(this, option, 0), null,
                                new VisibilityRunnable(this, option, 1));
                        break;
                    }
                    case 18: {
                        // Clears the avatar only when there is one, but the view is refreshed
                        // either way.
                        AvatarSource currentAvatar = this.avatar;
                        if(currentAvatar != null) {
                            currentAvatar.release();
                            this.avatar = null;
                        }
                        this.showUserInfo();
                        break;
                    }
                    case 19:
                        this.services.router.open();
                        break;
                    default:
                        break;
                }
                break handled;
            }
            this.signal(confirmLogout);
        }
        int type = ((ConfirmType) action.type).ordinal();
        // Validation-only events re-run the field checks without saving: 5, 7 and 10 check the
        // user info, and 13 checks the emergency phone.
        if(type != 5 && type != 7 && type != 10) {
            if(type != 13) {
                if(type != 16) {
                    if(type == 20) {
                        CardRepository accountService = this.accountService;
                        ScreenSupplier request = new ScreenSupplier(accountService, 19);
                        PassengerRouteConsumer parser = new PassengerRouteConsumer(accountService, 22);
                        // Opens the card screen through the repository's launcher; results are
                        // mapped, filtered and passed to consumer 7, which is disposed with the
                        // screen.
                        Maybe maybe = accountService.launcher.launch(this, request, parser);
                        CardResultMapper mapper = new CardResultMapper(13);
                        MaybeMap map = new MaybeMap<>(maybe, mapper);
                        ResultFilter filter = new ResultFilter(15);
                        disposables.addAll(new MaybeFilter<>(map, filter).subscribe(new ResultConsumer(this, 7)));
                    }
                }
                else {
                    // Referral action ordinals: 0 stores the raw code from the payload
                    // (checkReferralCode trims it later), 1 moves forward, and 2 starts a lookup.
                    UiEvent referralAction = (ReferralAction) payload;
                    int referralType = ((ReferralType) referralAction.type).ordinal();
                    if(referralType != 0) {
                        if(referralType != 1) {
                            // One deletion at a time: a lookup that ended (its answer came before
                            // subscribe returned, so the finally's reset was overwritten) lets the next start.
                            if(referralType == 2 && (this.lookupSubscription == null || this.lookupSubscription.isDisposed())) {
                                ExperimentState referralLookup = this.referralLookup;
                                ReferralRequest request = new ReferralRequest();
                                // Reaches the API client through the lookup's location holder and
                                // provider, which inject wired up.
                                Single single = ((ApiClient) ((ApiProvider) ((LocationHolder) referralLookup.primary).source).client)
                                        .service.lookupReferral(request);
                                CallbackDispatcher dispatcher = new CallbackDispatcher(referralLookup, 23);
                                SingleFlatMapMaybe maybe = new SingleFlatMapMaybe(single, dispatcher);
                                // Consumer 8 runs when the lookup subscribes; the finally action
                                // resets lookup state after any outcome.
                                ResultConsumer onSubscribe = new ResultConsumer(this, 8);
                                Consumer emptyConsumer = Functions.emptyConsumer();
                                Action emptyAction = Functions.EMPTY_ACTION;
                                MaybePeek peek = new MaybePeek<>(maybe, onSubscribe, emptyConsumer, emptyConsumer,
                                        emptyAction, emptyAction, emptyAction);
                                StateResetAction onFinish = new StateResetAction(this, 3);
                                Maybe lookup = new MaybeDoFinally<>(peek, onFinish);
                                ResultConsumer onResult = new ResultConsumer(this, 9);
                                // Lookup errors go to the logger only; results go to consumer 9.
                                this.lookupSubscription = lookup.subscribe(onResult, new LoggingErrorConsumer(logger, 25));
                            }
                        }
                        else {
                            this.setRightToLeft(true);
                        }
                    }
                    else {
                        this.referralCode = (String) referralAction.payload;
                    }
                }
            }
            else {
                this.validateEmergencyPhone();
            }
        }
        else {
            this.validateUserInfo();
        }
    }

    /**
     * Pushes every editable field to the view; callers use it after any change the view cannot
     * infer, such as a new, removed or reverted avatar.
     */
    public final void showUserInfo() {
        app.message.ProfileUpdate userInfoData = new app.message.ProfileUpdate(this.userName, this.email, this.avatar);
        this.emit(ViewCommand.SHOW_USER_INFO, userInfoData);
        this.emit(ViewCommand.SET_NATIONAL_NUMBER, this.nationalNumber);
        this.emit(ViewCommand.SET_EMERGENCY_NATIONAL_NUMBER, this.emergencyNationalNumber);
        this.emit(ViewCommand.SET_PHONE_CODE, this.phoneCode);
        this.emit(ViewCommand.SET_EMERGENCY_PHONE_CODE, this.emergencyPhoneCode);
    }


    public final void updateEnabledState() {
        // The view is the profile form (ProfilePresenter mode 0), not a screen.ScreenView.
        Object state = this.view;
        if(state != null) {
            // The view is only checked here; the enabled flags are always emitted, so they
            // are re-sent on every load and update.
            Objects.requireNonNull(state);
        }

        this.emit(ViewCommand.SET_PHONE_ENABLED, this.phoneEnabled);
        this.emit(ViewCommand.SET_EMAIL_ENABLED, this.emailEnabled);
    }
}
