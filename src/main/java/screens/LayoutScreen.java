package screens;

import actions.TopUpAction;
import actions.TopUpMethodsAction;
import actions.VerificationAction;

import app.message.ViewMessage;

import dependencies.AppDependencies;

import events.TopUpEvent;
import events.TopUpEventType;
import events.TopUpMethodsEvent;
import events.TopUpMethodsEventType;
import events.VerificationEvent;
import events.VerificationEventType;

import texts.TopUpTexts;

import topup.TopUpView;

import topupmethods.TopUpMethodsView;

import ui.Screen;

import verification.VerificationView;

import java.util.List;

/**
 * The wallet's screens, by kind: 1 the code verification screen ({@link VerificationView}),
 * 5 the list of top-up methods ({@link TopUpMethodsView}), 6 the card top-up ({@link TopUpView}). Each reports the user's actions on its
 * model as its screen's events and shows the presenter's commands on the model.
 */
public final class LayoutScreen extends Screen {
    public final int kind;
    /** The code as last typed on the verification screen. */
    private String typedCode = "";

    public LayoutScreen(AppDependencies dependencies, int kind) {
        super(dependencies);
        this.kind = kind;
        switch (kind) {
            case 1 -> {
                VerificationView verification = new VerificationView(this);
                setView(verification);
                verification.toolbar.events.subscribe(tap -> emit(new VerificationEvent(VerificationEventType.CLOSE, null)));
                verification.codeInput.changes.subscribe(code -> {
                    typedCode = code.orElse("");
                    emit(new VerificationEvent(VerificationEventType.CODE_CHANGED, typedCode));
                });
                verification.confirmButton.events.subscribe(tap -> emit(new VerificationEvent(VerificationEventType.CONFIRM, typedCode)));
            }
            case 5 -> {
                TopUpMethodsView methods = new TopUpMethodsView(this);
                setView(methods);
                methods.backButton.events.subscribe(tap -> emit(new TopUpMethodsEvent(TopUpMethodsEventType.BACK, null)));
            }
            case 6 -> {
                TopUpView topUp = new TopUpView(this);
                setView(topUp);
                topUp.toolbar.events.subscribe(tap -> emit(new TopUpEvent(TopUpEventType.EXIT, null)));
                topUp.actionButton.events.subscribe(tap -> emit(new TopUpEvent(TopUpEventType.CONFIRM, null)));
            }
            default -> throw new IllegalArgumentException("No wallet screen of kind " + kind);
        }
    }

    /** The texts of the card top-up screen (kind 6). */
    public TopUpTexts getTexts() {
        return new TopUpTexts(dependencies.context);
    }

    @Override
    protected void onMessage(ViewMessage message) {
        switch (kind) {
            case 1 -> {
                VerificationView verification = (VerificationView) view;
                if (message.type == VerificationAction.SET_VERIFICATION_CODE) {
                    verification.code.setText((String) message.payload);
                } else if (message.type == VerificationAction.SHOW_WRONG_VERIFICATION_CODE) {
                    verification.codeInput.setError(strings.current().getWrongVerificationCode());
                } else if (message.type == VerificationAction.ALLOW_CONFIRM) {
                    verification.confirmButton.setEnabled(Boolean.TRUE.equals(message.payload));
                }
            }
            case 5 -> {
                if (message.type == TopUpMethodsAction.SHOW_TOP_UP_METHODS) {
                    ((TopUpMethodsView) view).methodsList.setItems((List<?>) message.payload);
                }
            }
            case 6 -> {
                if (message.type == TopUpAction.ENABLE_CONFIRM) {
                    ((TopUpView) view).actionButton.setEnabled(Boolean.TRUE.equals(message.payload));
                } else if (message.type == TopUpAction.SHOW_PROGRESS) {
                    ((TopUpView) view).actionButton.setVisible(!Boolean.TRUE.equals(message.payload));
                }
            }
            default -> {
            }
        }
    }
}
