/*
 * Pairs a type constant with a payload to build the event a screen emits. The final type chosen at
 * construction picks the event class, and apply() casts its first argument to that class's type
 * enum. MainPresenter passes type 0 to EventBinder so that bound controls produce Actions. A first
 * argument of the wrong enum type fails with a ClassCastException, and any type above 28 or below
 * 0 builds an ExitCodeAction.
 */
package app.presentation.screens;

import results.ProfileType;
import results.ProfileEvent;
import results.PaymentType;
import results.PaymentEvent;
import referral.ReferralType;
import referral.ReferralAction;
import account.WalletAction;
import account.WalletAction2;

import events.Action;
import events.ActionType;
import events.SuccessType;
import events.SuccessAction;
import confirm.ConfirmAction;
import confirm.ConfirmType;
import events.CallAction;
import events.CallType;
import events.CompaniesAction;
import events.CompaniesType;
import events.CompanyListAction;
import events.CompanyListType;
import events.DialogAction;
import events.DialogType;
import events.ThemeEvent;
import events.ThemeEventType;

import java.util.function.BiFunction;

import identity.IdentityItem;

import app.message.MessageChannel;
import app.message.MessageChannelAction;
import app.message.MessageCode;
import app.message.MessageCodeAction;
import app.message.MessageLevel;
import app.message.MessageLevelAction;
import app.message.MessageMode;
import app.message.MessageModeAction;
import app.message.MessageScope;
import app.message.MessageScopeAction;
import app.message.MessageSource;
import app.message.MessageSourceAction;
import app.message.MessageStatus;
import app.message.MessageStatusAction;
import app.message.MessageTarget;
import app.message.MessageTargetAction;
import app.message.MessageTone;
import app.message.MessageToneAction;

import flows.SheetAction;
import flows.SheetType;
import flows.ModalAction;
import flows.ModalType;
import app.dialog.PromptAction;
import app.dialog.PromptType;
import flows.TimerAction;
import flows.TimerType;
import flows.ExitAction;
import flows.ExitType;
import flows.ExitCodeAction;
import flows.ExitCodeType;

// Builds a typed event from its type and payload; type selects the event class.
public final class PairFactory implements BiFunction {

    /**
     * Set once at construction, so the same instance always builds the same kind of event.
     */
    public final int type;

    public PairFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object t, Object u) {
        switch (type) {
            case 0:
                // Type 0, the one MainPresenter uses, accepts only ActionType constants as its
                // first argument.
                return new Action(((ActionType) t), u);
            case 1:
                return new ThemeEvent(((ThemeEventType) t), u);
            case 2:
                // The trips screen's actions (screenactions.TripsAction) are the trips presenter's
                // intents of the same ordinal.
                return new intents.TripsIntent(intents.TripsIntentType.values()[((Enum) t).ordinal()], u);
            case 3:
                return new SuccessAction<>(((SuccessType) t), u);
            case 4:
                return new SheetAction<>(((SheetType) t), u);
            case 5:
                return new ProfileEvent(((ProfileType) t), u);
            case 6:
                return new DialogAction<>(((DialogType) t), u);
            case 7:
                return new ModalAction<>(((ModalType) t), u);
            case 8:
                // Unlike the other branches, type 8 returns a Boolean telling whether the two
                // arguments, both cast to IdentityItem, are equal, not an event.
                return ((IdentityItem) t).equals(((IdentityItem) u));
            case 9:
                // Type 9 wraps the referral event in a REFERRAL confirmation, the same nesting
                // that ActionSupplier builds for ids 10 to 12.
                return new confirm.ConfirmAction(confirm.ConfirmType.REFERRAL, new referral.ReferralAction((referral.ReferralType) t, u));
            case 10:
                return new CallAction<>(((CallType) t), u);
            case 11:
                return new TimerAction<>(((TimerType) t), u);
            case 12:
                // Here WalletAction is the type enum and WalletAction2 the event built from it, as
                // in ActionSupplier's ids 14 and 15.
                return new WalletAction2<>((WalletAction) t, u);
            case 13:
                return new PromptAction(((PromptType) t), u);
            case 14:
                return new CompanyListAction<>(((CompanyListType) t), u);
            case 15:
                return new ExitAction<>(((ExitType) t), u);
            case 16:
                // Types 16, 20, 24 and 27 all build a MessageStatusAction, so they are
                // interchangeable; the other message branches each use their own enum.
                return new MessageStatusAction((MessageStatus) t, u);
            case 17:
                return new MessageCodeAction((MessageCode) t, u);
            case 18:
                return new MessageLevelAction((MessageLevel) t, u);
            case 19:
                return new MessageModeAction((MessageMode) t, u);
            case 20:
                return new MessageStatusAction((MessageStatus) t, u);
            case 21:
                return new MessageSourceAction((MessageSource) t, u);
            case 22:
                return new MessageTargetAction((MessageTarget) t, u);
            case 23:
                return new MessageChannelAction((MessageChannel) t, u);
            case 24:
                return new MessageStatusAction((MessageStatus) t, u);
            case 25:
                return new MessageToneAction((MessageTone) t, u);
            case 26:
                return new MessageScopeAction((MessageScope) t, u);
            case 27:
                return new MessageStatusAction((MessageStatus) t, u);
            case 28:
                return new CompaniesAction<>(((CompaniesType) t), u);
            default:
                return new ExitCodeAction<>(((ExitCodeType) t), u);
        }
    }
}
