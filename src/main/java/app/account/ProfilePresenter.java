/*
 * Drives three screens from one presenter, with the int mode choosing the branch in every
 * overridden method: 0 is a profile form (name, email, phone numbers, avatar, referral code,
 * account actions), 1 is a phone code search list, and any other value is a contact screen built
 * on EmergencyContactModel. createState builds the screen model for the mode. createStream turns
 * that model's clicks, inputs and selections into typed events. handleAction takes incoming
 * actions and writes them back onto the same model, or opens dialogs through its DialogHost. The
 * data field holds per-mode state that handleAction reads or rebuilds, and the second constructor
 * fixes mode 1, stores a PhoneCodeSearch and subscribes the search pipeline that handleAction
 * feeds.
 */
package app.account;

import app.dialog.actions.ActionSupplier;
import dialogs.InfoDialog;
import app.dialog.actions.RouteRequest;
import app.dialog.actions.RouteRequestBuilder;
import app.dialog.actions.SelectionDialogAction;

import app.dialog.TextJoiner;

import buttons.DialogButton;
import styles.ButtonSpec;
import styles.ButtonStyle;

import app.common.CommonFunction;

import app.dns.RxFunctionAdapter;

import app.handlers.BasePresenter2;
import app.handlers.ImageSource;
import app.handlers.StateSubscription;

import app.booking.ui.ProfileCommand;
import app.booking.ui.SafetyEvent;
import app.booking.ui.ReferralInfo;

import referral.ReferralType;

import confirm.ConfirmType;
import app.events.EmergencyEvent;
import events.CompanyListType;

import app.widget.DialogHost;
import state.BonusPresenter;
import app.ui.state.ResultState;
import app.state.ActionState;
import app.state.ListState;
import app.state.ServiceSettings;
import app.state.ViewState;
import app.state.TextState;
import app.state.ToggleState;

import state.ProgressState;
import app.state.ButtonState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.presentation.state.ViewValueMapper;

import app.onboarding.ConstantSupplier;
import app.onboarding.MultiFunctionAdapter;
import app.onboarding.OnboardingDependencies;

import app.presentation.screens.PairFactory;

import app.mapping.ActivityMapper;

import app.remote.ConnectivityReceiver;
import app.dns.PhoneCodeQuery;
import app.dns.PhoneCodeSearch;

import app.functions.SwitchFunction;

import app.events.handlers.RxActionConsumer;

import app.receiver.BiFunctionFactory;

import app.message.ActionMessage;
import app.message.FieldError;
import app.message.InfoContent;
import app.common.ListUpdate;
import app.message.MessageType;
import app.message.NameEntry;
import app.message.PhoneCodeAction;
import app.message.PhoneCodeMessage;
import app.message.ProfileUpdate;
import events.VerificationEvent;

import app.data.Feed;
import graphics.Icon;

import dependencies.AppDependencies;
import core.Action;

import app.enummap.EventBinder;

import app.coupons.CouponLabels;

import app.errors.ErrorMessage;

import text.TemplateFormatter;

import app.screen.BaseScreenModel;
import viewmodel.ProgressScreenModel;

import app.account.DeleteProfileError;
import api.ContactType;
import app.account.VerificationError;

import app.model.ComponentRegistry;
import app.model.FeedGroupItem;

import app.contact.ContactState;
import app.contact.EmergencyContactMapper;
import app.contact.EmergencyContactModel;

import app.context.RequestContext;

import app.errors.ErrorTexts;

import app.format.DateFormatter;
import numberformat.NumberFormatter;

import app.images.AvatarImage;

import app.methods.VerificationMethod;

import app.progress.ProgressAction;

import app.referral.ReferralResult;

import res.Resources;

import app.results.ResultFactory;

import strings.StringResources;

import app.text.Logger;

/**
 * Every override switches on mode and casts this.state to the model type that createState built
 * for the same mode. The mode must therefore match between state creation and later calls, or the
 * casts fail with ClassCastException.
 */
public final class ProfilePresenter extends details.DetailsPresenter {
    /**
     * Values other than 0 and 1 all fall to the default branch in each switch. The field is final,
     * so the model type chosen at construction stays fixed.
     */
    public final int mode;
    // Per-mode state: a component registry, a phone code search, or the input-to-method map.
    public Object data;

    /**
     * Leaves data unset. handleAction in mode 1 casts data to PhoneCodeSearch and uses it, so that
     * mode is set up through the second constructor, which stores the search.
     */
    public ProfilePresenter(AppDependencies dependencies, int mode) {
        // Assigned before super(), as the base constructor may already depend on the mode.
        this.mode = mode;
        super(dependencies);
    }

    @Override
    public final Observable createStream() {
        // Each branch wires a different screen model. The returned Observable is the presenter's
        // single event stream for that screen.
        switch (mode) {
            case 0: {
                // Clicks and inputs on the main profile controls go through this binder. The
                // referral input uses a second binder with a different factory, and the two
                // streams are merged at the end.
                EventBinder binder = new EventBinder(this, new BiFunctionFactory(9));
                OnboardingDependencies state = (OnboardingDependencies) this.state;
                // bindClick maps a click on a control to a fixed ConfirmType. The back button maps
                // to EXIT, and the control stored in exitState maps to SAVE.
                binder.bindClick(state.backButton, ConfirmType.EXIT);
                binder.bindClick(state.exitState, ConfirmType.SAVE);
                // locationState shows the avatar image and nameInputState shows its add or change
                // label, per handleAction. Both map to EDIT_AVATAR, so tapping either has the same
                // effect.
                binder.bindClick(state.locationState, ConfirmType.EDIT_AVATAR);
                binder.bindClick(state.nameInputState, ConfirmType.EDIT_AVATAR);
                // Each text field is bound twice. bindInput emits the typed change event, and the
                // added ObservableFilter stream runs the same raw events through a filter and a
                // map into a second event, so one keystroke stream can yield both kinds.
                binder.bindInput(state.routeState, ConfirmType.NAME_CHANGED, new PresenterEventMapper(this, 3));
                binder.add(new ObservableFilter<>(state.routeState.events, new MultiFunctionAdapter(6)).map(new MultiFunctionAdapter(7)));
                binder.bindClick(state.emailInputState, ConfirmType.SELECT_REGION);
                binder.bindInput(state.paymentState, ConfirmType.NATIONAL_NUMBER_CHANGED, new PresenterEventMapper(this, 4));
                binder.add(new ObservableFilter<>(state.paymentState.events, new MultiFunctionAdapter(0)).map(new MultiFunctionAdapter(1)));
                binder.bindInput(state.pickupState, ConfirmType.EMAIL_CHANGED, new PresenterEventMapper(this, 1));
                binder.add(new ObservableFilter<>(state.pickupState.events, new MultiFunctionAdapter(2)).map(new MultiFunctionAdapter(3)));
                binder.bindClick(state.loadingState, ConfirmType.SELECT_EMERGENCY_REGION);
                binder.bindInput(state.dialogState, ConfirmType.EMERGENCY_NATIONAL_NUMBER_CHANGED, new PresenterEventMapper(this, 2));
                binder.add(new ObservableFilter<>(state.dialogState.events, new MultiFunctionAdapter(4)).map(new MultiFunctionAdapter(5)));
                binder.bindClick(state.confirmState, ConfirmType.DELETE_ACCOUNT);
                binder.bindClick(state.retryState, ConfirmType.LOGOUT_REQUESTED);
                // Changes published by resultState become SET_IMAGE events through their own value
                // mapper.
                binder.bindStream(state.resultState.changes, ConfirmType.SET_IMAGE, new ViewValueMapper(26));
                // Outcomes published on the dialog host's results stream join the same event
                // stream, alongside the control events above.
                binder.add(state.dialogs.results);

                Observable mainEvents = binder.build();

                EventBinder binder2 = new EventBinder(this, new PairFactory(9));
                binder2.bindInput(state.phoneInputState, ReferralType.REFERRAL_CODE_CHANGED, new PresenterEventMapper(this, 0));
                Observable referralEvents = binder2.build();

                // merge interleaves items from both streams as they arrive. The merged stream
                // completes only after both sources complete.
                return Observable.merge(mainEvents, referralEvents);
            }
            case 1: {
                // The search screen has three event sources: a back click exits, text edits emit
                // SEARCH_TEXT_CHANGED, and list item selections are mapped into
                // PHONE_CODE_SELECTED.
                EventBinder searchBinder = new EventBinder(this, new PairFactory(14));
                ConnectivityReceiver cs = (ConnectivityReceiver) this.state;
                searchBinder.bindClick(cs.backButton, CompanyListType.EXIT);
                searchBinder.bindText(cs.dataStore, CompanyListType.SEARCH_TEXT_CHANGED);
                searchBinder.bindStream(cs.monitor.itemSelections, CompanyListType.PHONE_CODE_SELECTED, new SwitchFunction(16));
                return searchBinder.build();
            }
            default: {
                EventBinder binder0 = new EventBinder(this, new BiFunctionFactory(2));
                EmergencyContactModel cm = (EmergencyContactModel) this.state;
                binder0.bindClick(cm.exitButton, EmergencyEvent.EXIT);
                // The doOnNext side effect runs on the presenter for each toggle event before the
                // map produces the event that is emitted.
                binder0.add(cm.primaryToggle.events.doOnNext(new RxActionConsumer(this, 12)).map(new RxFunctionAdapter(21)));
                // handleAction for this mode later puts method hints on these two inputs and
                // records, in data, which method each input stands for.
                binder0.add(cm.firstNameInput.events.map(new EmergencyContactMapper(this, 0)));
                binder0.add(cm.lastNameInput.events.map(new EmergencyContactMapper(this, 1)));
                return binder0.build();
            }
        }
    }

    @Override
    public final BaseScreenModel createState() {
        switch (mode) {
            case 0: {
                // Every control is created with its own mapper before the model is returned.
                // createStream and handleAction dereference these fields, so each one assigned
                // here must be set.
                OnboardingDependencies onboardingModel = new OnboardingDependencies(this);
                // This is the field createStream binds to REFERRAL_CODE_CHANGED and that
                // handleAction fills from ReferralInfo.code.
                onboardingModel.phoneInputState = onboardingModel.createInput(new ViewValueMapper(10));
                onboardingModel.sessionState = new TextState(onboardingModel, new ViewValueMapper(23));
                onboardingModel.locationState = new ListState(onboardingModel, new ViewValueMapper(24));
                onboardingModel.nameInputState = new ViewState(onboardingModel, new ViewValueMapper(25));
                onboardingModel.emailInputState = new ViewState(onboardingModel, new ViewValueMapper(11));
                onboardingModel.contactState = new ToggleState(onboardingModel, new ViewValueMapper(12));
                // By their bindings in createStream, paymentState is the national number input,
                // paired with emailInputState for region selection. routeState takes the name,
                // pickupState the email, and dialogState the emergency number paired with
                // loadingState.
                onboardingModel.paymentState = onboardingModel.createInput(new ViewValueMapper(13));
                onboardingModel.routeState = onboardingModel.createInput(new ViewValueMapper(14));
                onboardingModel.pickupState = onboardingModel.createInput(new ViewValueMapper(15));
                onboardingModel.loadingState = new ViewState(onboardingModel, new ViewValueMapper(16));
                onboardingModel.errorState = new ToggleState(onboardingModel, new ViewValueMapper(17));
                onboardingModel.dialogState = onboardingModel.createInput(new ViewValueMapper(18));
                onboardingModel.exitState = new ActionState(onboardingModel, new ViewValueMapper(19));
                onboardingModel.confirmState = new ViewState(onboardingModel, new ViewValueMapper(20));
                onboardingModel.retryState = new ViewState(onboardingModel, new ViewValueMapper(21));
                onboardingModel.resultState = new ResultState(onboardingModel, new ViewValueMapper(22));

                // The session and referral fields start hidden. Referral visibility is later set
                // from ReferralInfo.enabled.
                onboardingModel.sessionState.setVisible(false);
                onboardingModel.phoneInputState.setVisible(false);

                return onboardingModel;
            }
            case 1: {
                ConnectivityReceiver connModel = new ConnectivityReceiver(this);
                // The pattern accepts either an optional plus followed by at most three digits, or
                // at most 32 word characters. For example, "+44" and "Fra" match, while "+1234"
                // and "+ab" do not.
                connModel.dataStore = new ServiceSettings(connModel, new SwitchFunction(14), "^(\\+?\\d{0,3}|\\w{0,32})$");
                // monitor supplies the itemSelections stream that createStream turns into
                // PHONE_CODE_SELECTED. The second constructor sets its title and subtitle mappers.
                connModel.monitor = new BonusPresenter(connModel, new SwitchFunction(15));
                return connModel;
            }
            default: {
                EmergencyContactModel contModel = new EmergencyContactModel(this);
                contModel.exitButton = new ViewState(contModel, new ActivityMapper(7));
                contModel.nameLabel = new TextState(contModel, new ActivityMapper(8));
                contModel.phoneLabel = new TextState(contModel, new ActivityMapper(9));
                contModel.emailLabel = new TextState(contModel, new ActivityMapper(10));
                contModel.modeState = new ToggleState(contModel, new ActivityMapper(11));
                contModel.enabledToggle = new ActionState(contModel, new ActivityMapper(12));
                // primaryToggle gets an explicit false value before it is stored on the model. No
                // other toggle in this branch is given an initial value.
                ToggleState toggle = new ToggleState(contModel, new ActivityMapper(13));
                toggle.setValue(false);
                contModel.primaryToggle = toggle;
                contModel.relationToggle = new TextState(contModel, new ActivityMapper(14));
                // These two inputs are reused by handleAction to show one or two verification
                // method hints. They start visible until that action hides or labels them.
                contModel.firstNameInput = new ViewState(contModel, new ActivityMapper(15));
                contModel.lastNameInput = new ViewState(contModel, new ActivityMapper(16));
                return contModel;
            }
        }
    }

    @Override
    public final void handleAction(Action event) {
        // screen and res are read once. Every branch below casts screen to the model type that
        // createState produced for this mode.
        BaseScreenModel screen = this.state;
        Resources res = resources;

        switch (mode) {
            case 0: {
                Action action = event;
                Enum type = action.type;
                ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
                Object data = action.payload;

                // CUSTOM actions carry a SafetyEvent whose ProfileCommand ordinal picks a referral
                // update or a dialog. This path always returns before the ViewCommand switch
                // below.
                if (type == message.ViewCommand.CUSTOM) {
                    SafetyEvent command = (SafetyEvent) data;
                    int commandType = ((ProfileCommand) command.type).ordinal();
                    Object commandData = command.payload;
                    switch (commandType) {
                        case 0: {
                            ReferralInfo refInfo = (ReferralInfo) commandData;
                            OnboardingDependencies od = (OnboardingDependencies) screen;
                            // The referral code text is set and its visibility follows
                            // refInfo.enabled. Since createState hides the field, it appears only
                            // once an enabled ReferralInfo arrives.
                            od.phoneInputState.setText(refInfo.code);
                            od.phoneInputState.setVisible(refInfo.enabled);
                            break;
                        }
                        case 1: {
                            ReferralResult req = (ReferralResult) commandData;
                            DialogHost channel = ((OnboardingDependencies) screen).dialogs;
                            CouponLabels cl = res.couponLabels(null);
                            StringResources s = this.strings;
                            NumberFormatter numberFormatter = res.numberFormatter();
                            DateFormatter dateFormatter = res.dateFormatter();
                            RequestContext context = requestContext();

                            ActionSupplier onActionCreated = new ActionSupplier(11);
                            // providerId comes from data cast to ComponentRegistry, so this
                            // command relies on data holding a registry while in mode 0.
                            long providerId = ((ComponentRegistry) this.data).id();

                            // The result dialog is assembled entirely by ResultFactory from the
                            // request, the formatters, the request context and icons, then shown
                            // through the dialog host.
                            channel.show(ResultFactory.create(
                                req,
                                cl,
                                s,
                                numberFormatter,
                                dateFormatter,
                                context,
                                icons,
                                onActionCreated,
                                providerId
                            ));
                            break;
                        }
                        case 2: {
                            String code = (String) commandData;
                            DialogHost router = ((OnboardingDependencies) screen).dialogs;
                            ActionSupplier okSupplier = new ActionSupplier(10);
                            ButtonSpec okLabel = new ButtonSpec(this.strings.okLabel(), primaryStyle);
                            DialogButton okItem = new DialogButton(okSupplier, okLabel);
                            // The coupon message is looked up by the code carried in the payload
                            // and shown with no title and a single OK button.
                            TextJoiner.showMessage(null, res.couponLabels(null).messageFor(code), okItem, router);
                            break;
                        }
                        case 3: {
                            DialogHost ac = ((OnboardingDependencies) screen).dialogs;
                            ArrayList<DialogButton> safetyOptions = new ArrayList<>();
                            ButtonSpec emptyTitle = new ButtonSpec("", primaryStyle);
                            // This empty-titled button is passed separately from the option list,
                            // as the last argument of SelectionDialogAction.
                            DialogButton iconOptionItem = new DialogButton(new ActionSupplier(0), emptyTitle);
                            Icon closeIcon = icons.get("DIALOG_ATTENTION");
                            String title2 = this.strings.attentionTitle();
                            String message = this.strings.attentionMessage();

                            ActionSupplier deactivateSupplier = new ActionSupplier(12);
                            String deactivateText = this.strings.attentionConfirm();
                            ButtonStyle deactivateStyle = ButtonStyle.SECONDARY;
                            ButtonSpec deactivateLabel = new ButtonSpec(deactivateText, deactivateStyle);
                            DialogButton deactivateItem = new DialogButton(deactivateSupplier, deactivateLabel);
                            // Options keep insertion order: the confirm option in secondary style
                            // comes first, then cancel in primary style.
                            safetyOptions.add(deactivateItem);

                            ActionSupplier cancelSupplier = new ActionSupplier(0);
                            String cancelText = this.strings.cancelLabel();
                            ButtonSpec cancelLabel = new ButtonSpec(cancelText, primaryStyle);
                            DialogButton cancelItem = new DialogButton(cancelSupplier, cancelLabel);
                            safetyOptions.add(cancelItem);
                            if (safetyOptions.size() == 0) {
                                throw new RuntimeException("SelectionDialog should have at least one action to select");
                            }

                            SelectionDialogAction dialogAction = new SelectionDialogAction(
                                closeIcon, title2, message, null, safetyOptions, iconOptionItem);
                            ac.show(dialogAction);
                            break;
                        }
                        case 4: {
                            DeleteProfileError contactPreference = (DeleteProfileError) commandData;
                            DialogHost actionChannel1 = ((OnboardingDependencies) screen).dialogs;
                            ActionSupplier okSupplier = new ActionSupplier(0);
                            ButtonSpec okLabel = new ButtonSpec(this.strings.okLabel(), primaryStyle);
                            DialogButton cb = new DialogButton(okSupplier, okLabel);

                            String title1 = this.strings.contactChannelTitle();
                            StringResources s1 = this.strings;
                            String contact;

                            // A null preference gives the default text. Ordinal 0 gives the
                            // primary channel text, 1 the secondary, and any other ordinal falls
                            // back to the default; for example, ordinal 2 yields
                            // contactChannelDefault.
                            if (contactPreference == null) {
                                contact = s1.contactChannelDefault();
                            } else {
                                int channelOrdinal = contactPreference.ordinal();
                                contact = channelOrdinal != 0
                                    ? channelOrdinal != 1 ? this.strings.contactChannelDefault() : this.strings.contactChannelSecondary()
                                    : this.strings.contactChannelPrimary();
                            }

                            TextJoiner.showMessage(title1, contact, cb, actionChannel1);
                            break;
                        }
                        default:
                            break;
                    }
                    return;
                }

                // Other action types are ViewCommand values. Each ordinal updates one or more
                // controls or opens a dialog, then returns, and unlisted ordinals are ignored.
                switch (((message.ViewCommand) type).ordinal()) {
                    case 0:
                        ((OnboardingDependencies) screen).backButton.enabled.accept((Boolean) data);
                        return;
                    case 1: {
                        BaseScreenModel screenModel = (OnboardingDependencies) screen;
                        ButtonState closeControl = screenModel.backButton;
                        Boolean cross = (Boolean) data;
                        // true shows the CROSS icon with the close description; false shows
                        // ARROW_LEFT with the back description. Icon and description are always
                        // changed together.
                        closeControl.setValue(icons.get(cross ? "CROSS" : "ARROW_LEFT"));
                        String description = cross ? this.strings.closeDescription() : this.strings.backDescription();
                        screenModel.backButton.setContentDescription(description);
                        return;
                    }
                    case 2: {
                        OnboardingDependencies od = (OnboardingDependencies) screen;
                        od.sessionState.enabled.accept((Boolean) data);
                        // The session text is rewritten on every call, along with the enabled flag
                        // from the payload.
                        od.sessionState.setValue(this.strings.sessionStateText());
                        return;
                    }
                    case 3: {
                        ProfileUpdate update = (ProfileUpdate) data;
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        // Loading a profile clears any earlier error on the name and email inputs,
                        // so stale validation text is removed together with the old values.
                        cu.routeState.setText(update.name);
                        cu.routeState.setError(null);
                        cu.pickupState.setText(update.email);
                        cu.pickupState.setError(null);
                        images.AvatarSource avatar = update.avatar;
                        cu.locationState.setValue(avatar);
                        // A null avatar gives the add-avatar label, and any avatar gives the
                        // change-avatar label. The image control receives the avatar, or null, as
                        // is.
                        cu.nameInputState.setValue(avatar == null ? this.strings.addAvatar() : this.strings.changeAvatar());
                        return;
                    }
                    case 4: {
                        FieldError fieldError = (FieldError) data;
                        // The reason ordinal routes the error. 1, 3 and 12 go to the national
                        // number input, 4, 5 and 13 to the email input, and 18 to the name input.
                        // The listed group goes to a dialog, and any other ordinal, such as 0,
                        // produces no output.
                        int ordinal = fieldError.reason.ordinal();
                        ContactType contactType = fieldError.contactType;
                        VerificationError reason = fieldError.reason;
                        ServiceSettings target;
                        switch (ordinal) {
                            case 1:
                            case 3:
                            case 12:
                                target = ((OnboardingDependencies) screen).paymentState;
                                break;
                            case 2:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 19: {
                                // These reasons are shown in an untitled info dialog rather than
                                // on a field. The early return skips the field error assignment
                                // below.
                                ActionSupplier okSupplier = new ActionSupplier(0);
                                ButtonSpec okLabel = new ButtonSpec(this.strings.errorDialogButton(), primaryStyle);
                                DialogButton okItem = new DialogButton(okSupplier, okLabel);
                                String errorText = ErrorTexts.format(this.strings, reason, contactType);
                                InfoDialog errorDialog = new InfoDialog(null, errorText, okItem);
                                ((OnboardingDependencies) screen).dialogs.show(errorDialog);
                                return;
                            }
                            case 4:
                            case 5:
                            case 13:
                                target = ((OnboardingDependencies) screen).pickupState;
                                break;
                            case 18:
                                target = ((OnboardingDependencies) screen).routeState;
                                break;
                            default:
                                return;
                        }
                        // Field errors use the same ErrorTexts formatting as the dialog above,
                        // combining the reason with the contact type.
                        target.setError(ErrorTexts.format(this.strings, reason, contactType));
                        return;
                    }
                    case 5: {
                        StringResources s = this.strings;
                        DialogHost channel = ((OnboardingDependencies) screen).dialogs;
                        // RouteRequestBuilder fields are assigned directly, and build() then
                        // produces the RouteRequest that the dialog host shows.
                        RouteRequestBuilder builder = new RouteRequestBuilder(0);
                        builder.addCancel(new ActionSupplier(0), s.cancelLabel());
                        builder.title = s.confirmTitle();
                        builder.message = s.confirmMessage();
                        builder.addAction(new ActionSupplier(29), s.confirmAction());
                        channel.show(builder.build());
                        return;
                    }
                    case 6: {
                        StringResources s = this.strings;
                        ActionSupplier okSupplier = new ActionSupplier(0);
                        ButtonSpec okLabel = new ButtonSpec(this.strings.errorDialogButton(), primaryStyle);
                        DialogButton okItem = new DialogButton(okSupplier, okLabel);
                        String infoTitle = s.infoTitle();
                        String infoMessage = s.infoMessage();
                        InfoDialog infoDialog = new InfoDialog(infoTitle, infoMessage, okItem);
                        ((OnboardingDependencies) screen).dialogs.show(infoDialog);
                        return;
                    }
                    case 7:
                        ((OnboardingDependencies) screen).pickupState.highlighted.set((Boolean) data);
                        return;
                    case 8: {
                        Boolean highlighted = (Boolean) data;
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        cu.paymentState.highlighted.set(highlighted);
                        cu.emailInputState.highlighted.set(highlighted);
                        return;
                    }
                    case 9:
                        ((OnboardingDependencies) screen).pickupState.enabled.accept((Boolean) data);
                        return;
                    case 10:
                        ((OnboardingDependencies) screen).pickupState.focus();
                        return;
                    case 11: {
                        Feed region = (Feed) data;
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        // A null region clears both the region name and its label. Otherwise the
                        // display name and label are shown side by side.
                        cu.emailInputState.setValue(region != null ? region.displayName() : null);
                        cu.contactState.setValue(region != null ? region.label() : null);
                        return;
                    }
                    case 12: {
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        // The payload text replaces the national number and clears its error. Case
                        // 15 does the same for the emergency number.
                        cu.paymentState.setText((String) data);
                        cu.paymentState.setError(null);
                        return;
                    }
                    case 13: {
                        Boolean enabled = (Boolean) data;
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        // The region picker and the number input are enabled or disabled together,
                        // so one cannot be edited without the other.
                        cu.emailInputState.enabled.accept(enabled);
                        cu.paymentState.enabled.accept(enabled);
                        return;
                    }
                    case 14: {
                        Feed region = (Feed) data;
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        cu.loadingState.setValue(region != null ? region.displayName() : null);
                        cu.errorState.setValue(region != null ? region.label() : null);
                        return;
                    }
                    case 15: {
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        cu.dialogState.setText((String) data);
                        cu.dialogState.setError(null);
                        return;
                    }
                    case 16: {
                        Boolean enabled = (Boolean) data;
                        OnboardingDependencies cu = (OnboardingDependencies) screen;
                        cu.loadingState.enabled.accept(enabled);
                        cu.dialogState.enabled.accept(enabled);
                        // Disabling the emergency region and number also disables the control
                        // stored in exitState, which createStream binds to SAVE.
                        cu.exitState.enabled.accept(enabled);
                        return;
                    }
                    case 17:
                        ((OnboardingDependencies) screen).routeState.setError(this.strings.nameError());
                        return;
                    case 18:
                        ((OnboardingDependencies) screen).paymentState.setError(this.strings.phoneNumberError());
                        return;
                    case 19:
                        ((OnboardingDependencies) screen).pickupState.setError(this.strings.emailError());
                        return;
                    case 20:
                        ((OnboardingDependencies) screen).dialogState.setError(this.strings.phoneNumberError());
                        return;
                    case 21: {
                        StringResources s = this.strings;
                        RouteRequestBuilder builder = new RouteRequestBuilder(0);
                        builder.title = s.promptTitle();
                        builder.message = s.promptMessage();
                        // The prompt's choice uses addOption with a ConstantSupplier, as case 24
                        // does. The other dialogs here use addAction with ActionSupplier.
                        builder.addOption(new ConstantSupplier(1), s.promptAction());
                        builder.addCancel(new ActionSupplier(0), s.promptDismiss());
                        RouteRequest dialog2 = builder.build();
                        ((OnboardingDependencies) screen).dialogs.show(dialog2);
                        return;
                    }
                    case 22: {
                        // With extended true, the first action uses the extended label and a
                        // secondary action is added, giving three actions plus cancel. With false,
                        // two actions plus cancel are shown.
                        boolean extended = (Boolean) data;
                        StringResources s = this.strings;
                        RouteRequestBuilder rrb2 = new RouteRequestBuilder(0);
                        rrb2.addAction(new ActionSupplier(26), extended ? s.optionPrimaryExtended() : s.optionPrimary());
                        rrb2.addAction(new ActionSupplier(27), s.optionSecondary());
                        rrb2.addCancel(new ActionSupplier(0), s.cancelLabel());
                        if (extended) {
                            rrb2.addSecondaryAction(new ActionSupplier(28), s.optionExtra());
                        }
                        ((OnboardingDependencies) screen).dialogs.show(rrb2.build());
                        return;
                    }
                    case 23: {
                        // If resultState has a subscriber, the image is delivered at once and
                        // pending is cleared, so an older parked image cannot linger. Otherwise
                        // the image is parked in pending.
                        ResultState csh = ((OnboardingDependencies) screen).resultState;
                        ImageSource src = (ImageSource) data;
                        StateSubscription ccs = csh.subscriber;
                        if (ccs != null) {
                            ccs.deliver(src);
                            csh.pending = null;
                            return;
                        }
                        csh.pending = src;
                        return;
                    }
                    case 24: {
                        ImageSource logo = (ImageSource) data;
                        StringResources s3 = this.strings;
                        // Source ordinal 0 gets imageError and every other source gets
                        // imageErrorOther. The option label comes from the session rather than the
                        // string resources.
                        String source = logo.ordinal() != 0 ? s3.imageErrorOther() : s3.imageError();
                        RouteRequestBuilder builder2 = new RouteRequestBuilder(0);
                        builder2.title = s3.imageErrorTitle();
                        builder2.message = source;
                        builder2.addOption(new ConstantSupplier(0), session().actionLabel());
                        builder2.addCancel(new ActionSupplier(0), s3.cancelLabel());
                        RouteRequest dialog3 = builder2.build();
                        ((OnboardingDependencies) screen).dialogs.show(dialog3);
                        return;
                    }
                    case 25: {
                        ErrorMessage ps = (ErrorMessage) data;
                        StringResources s2 = this.strings;
                        DialogHost svc = ((OnboardingDependencies) screen).dialogs;
                        ActionSupplier okSupplier = new ActionSupplier(0);
                        ButtonSpec label = new ButtonSpec(s2.okLabel(), primaryStyle);
                        DialogButton option = new DialogButton(okSupplier, label);
                        // Both the title and the message are built by Logger from the same error,
                        // strings and session, and are shown with a single OK button.
                        TextJoiner.showMessage(Logger.formatTitle(ps, s2, session()), Logger.formatMessage(ps, s2, session()), option, svc);
                        return;
                    }
                    case 26:
                        ((OnboardingDependencies) screen).confirmState.enabled.accept((Boolean) data);
                        return;
                    case 27: {
                        boolean showProgress = (Boolean) data;
                        OnboardingDependencies mime = (OnboardingDependencies) screen;
                        // true shows a progress indicator built from the strings, with null as its
                        // second argument. false hides it.
                        if (showProgress) {
                            ProgressState progress = mime.progress;
                            StringResources str = this.strings;
                            progress.show(new ProgressAction(str, 2), null);
                            return;
                        }
                        mime.progress.hide();
                        return;
                    }
                    default:
                        return;
                }
            }
            case 1: {
                // Mode 1 actions are PhoneCodeMessage values. Ordinal 0 carries query text and
                // ordinal 1 a result list, and other ordinals are ignored.
                PhoneCodeMessage state1 = (PhoneCodeMessage) event;
                int ordinal = ((PhoneCodeAction) state1.type).ordinal();
                // data here is the PhoneCodeSearch stored by the second constructor, whose
                // subjects feed the pipeline subscribed there.
                PhoneCodeSearch search = (PhoneCodeSearch) data;
                Object payload = state1.payload;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ListUpdate results = (ListUpdate) payload;
                        List items = results.items;
                        PublishSubject selections = search.selections;
                        String query = results.query;
                        // Pushing onto selections re-enters the constructor's pipeline, where
                        // switchMapSingle disposes any lookup still running for the previous list.
                        selections.onNext(new FeedGroupItem(items, query));
                    }
                } else {
                    String text = (String) payload;
                    // A null text becomes an empty Optional, and if either map returns null the
                    // Optional also ends up empty. queries therefore always receives a value,
                    // which combineLatest pairs with the latest selection result.
                    search.queries.onNext(Optional.ofNullable(text).map(new SwitchFunction(18)).map(new SwitchFunction(19)));
                }
                return;
            }
            default: {
                NameEntry state2 = (NameEntry) event;
                // The remaining mode handles NameEntry actions for the contact screen. Unlisted
                // ordinals are ignored.
                int ordinal = state2.type.ordinal();
                Object data2 = state2.payload;

                switch (ordinal) {
                    case 0: {
                        InfoContent content = (InfoContent) data2;
                        StringResources s6 = this.strings;
                        FeedGroupItem pair;
                        // When TemplateFormatter reports kind 1, the default title and subtitle
                        // replace the content's own. Any other kind uses the content's title and
                        // subtitle.
                        if (TemplateFormatter.kindOf(content.kind) != 1) {
                            pair = new FeedGroupItem(content.title, content.subtitle);
                        } else {
                            pair = new FeedGroupItem(s6.defaultTitle(), s6.defaultSubtitle());
                        }

                        EmergencyContactModel cm = (EmergencyContactModel) screen;
                        cm.nameLabel.setValue((String) pair.first);
                        // Each label is shown only when its text is non-null, so a missing
                        // subtitle hides the phone label instead of showing it empty.
                        cm.nameLabel.setVisible(pair.first != null);
                        cm.phoneLabel.setValue((String) pair.second);
                        cm.phoneLabel.setVisible(pair.second != null);
                        return;
                    }
                    case 1:
                        ((EmergencyContactModel) screen).enabledToggle.enabled.accept((Boolean) data2);
                        return;
                    case 2: {
                        List methods = (List) data2;
                        if (methods != null) {
                            // data is replaced with a fresh input-to-method map on each non-null
                            // list. A null list leaves the previous map and input states
                            // untouched.
                            data = new HashMap<>();
                            EmergencyContactModel cm = (EmergencyContactModel) screen;
                            // One method uses only the first name input. Otherwise the list is
                            // lastNameInput then firstNameInput. For example, methods [A, B] give
                            // j=1 → firstNameInput gets B and j=0 → lastNameInput gets A.
                            List<ViewState> count = methods.size() == 1 ? Collections.singletonList(cm.firstNameInput)
                                : Arrays.asList(new ViewState[]{cm.lastNameInput, cm.firstNameInput});

                            // Both inputs are hidden first, so an input left without a method
                            // stays hidden. An empty list hides both and leaves the map empty.
                            cm.firstNameInput.setVisible(false);
                            cm.lastNameInput.setVisible(false);
                            // Indices beyond the list of inputs are skipped by the size check.
                            // With three methods, index 2 is ignored and only the first two are
                            // shown.
                            for (int j = methods.size() - 1; j >= 0; j--) {
                                if (count.size() > j) {
                                    VerificationMethod method = (VerificationMethod) methods.get(j);
                                    String hint;
                                    // Ordinals 1 and 2 share the second method label. Ordinals 10
                                    // and above get no label.
                                    switch (method.ordinal()) {
                                        case 0:
                                            hint = this.strings.firstMethodLabel();
                                            break;
                                        case 1:
                                        case 2:
                                            hint = this.strings.secondMethodLabel();
                                            break;
                                        case 3:
                                            hint = this.strings.fourthMethodLabel();
                                            break;
                                        case 4:
                                            hint = this.strings.fifthMethodLabel();
                                            break;
                                        case 5:
                                            hint = this.strings.sixthMethodLabel();
                                            break;
                                        case 6:
                                            hint = this.strings.seventhMethodLabel();
                                            break;
                                        case 7:
                                            hint = this.strings.eighthMethodLabel();
                                            break;
                                        case 8:
                                            hint = this.strings.ninthMethodLabel();
                                            break;
                                        case 9:
                                            hint = this.strings.tenthMethodLabel();
                                            break;
                                        default:
                                            hint = null;
                                            break;
                                    }
                                    // A method without a label hides its input, but the input is
                                    // still recorded in data with that method.
                                    count.get(j).setVisible(hint != null);
                                    count.get(j).setValue(hint);
                                    ((HashMap) data).put(count.get(j), method);
                                }
                            }
                        }
                        return;
                    }
                    case 3: {
                        String email = (String) data2;
                        EmergencyContactModel cm = (EmergencyContactModel) screen;
                        cm.emailLabel.setValue(email);
                        // The email label is shown only for a non-null email, with the text and
                        // visibility set together.
                        cm.emailLabel.setVisible(email != null);
                        return;
                    }
                    case 4: {
                        Boolean enabled = (Boolean) data2;
                        EmergencyContactModel cm = (EmergencyContactModel) screen;
                        // primaryToggle and relationToggle are enabled or disabled together by one
                        // flag.
                        cm.primaryToggle.enabled.accept(enabled);
                        cm.relationToggle.enabled.accept(enabled);
                        return;
                    }
                    case 5: {
                        EmergencyContactModel state3 = (EmergencyContactModel) screen;
                        // Demo and production modes differ only in the ContactState written. Both
                        // make the mode indicator visible, and neither case hides it again.
                        state3.modeState.setValue(ContactState.DEMO_MODE_ENABLED);
                        state3.modeState.setVisible(true);
                        return;
                    }
                    case 6: {
                        EmergencyContactModel state3 = (EmergencyContactModel) screen;
                        state3.modeState.setValue(ContactState.PROD_MODE_ENABLED);
                        state3.modeState.setVisible(true);
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Dedicated constructor for the phone code search. It pins mode to 1 and wires the search
     * pipeline once the state exists.
     */
    public ProfilePresenter(AppDependencies dependencies, PhoneCodeSearch search) {
        this.mode = 1;
        super(dependencies);
        // data is assigned only after super, so code running during base construction sees it
        // unset.
        data = search;
        // this.state is already available here, and it is configured with the close icon, its
        // description, the search hint and the list's title and subtitle mappers.
        StringResources strings = this.strings;
        ((ConnectivityReceiver) this.state).backButton.setValue(icons.get("CROSS"));
        ((ConnectivityReceiver) this.state).backButton.setContentDescription(strings.closeDescription());
        ((ConnectivityReceiver) this.state).dataStore.setHint(strings.searchHint());
        ((ConnectivityReceiver) this.state).monitor.setTitleMapper(new CommonFunction(27));
        ((ConnectivityReceiver) this.state).monitor.setSubtitleMapper(new CommonFunction(28));
        // selections receives result lists from handleAction. Each list is resolved through the
        // selection query into a Single before being combined.
        PublishSubject selections = search.selections;
        PhoneCodeQuery selectionQuery = new PhoneCodeQuery(search, 0);
        // startWithItem(Optional.empty()) lets combineLatest emit as soon as the first selection
        // lookup finishes, without waiting for any search text. Each later query or result
        // replaces its side of the pair.
        Observable observable = Observable.combineLatest(selections.switchMapSingle(selectionQuery), search.queries.startWithItem(Optional.empty()),
                new CommonFunction(29));
        PhoneCodeQuery textQuery = new PhoneCodeQuery(search, 1);
        // switchMapSingle disposes a text lookup still running when a newer combined value
        // arrives, so only the latest result reaches the consumer. subscribeOn runs the
        // subscription on the search's scheduler.
        Disposable[] disposables = {observable.switchMapSingle(textQuery).subscribeOn(search.scheduler)
                .subscribe(new RxActionConsumer(this, 5))};
        // The Disposable is added to the shared subscriptions container rather than left
        // unreferenced.
        subscriptions.addAll(disposables);
    }
}
