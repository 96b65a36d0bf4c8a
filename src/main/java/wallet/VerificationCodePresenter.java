/*
 * Asks the user to type back a random code. The code is fixed at construction and shown on setup,
 * and confirm is enabled only while the input length matches. A matching entry sets verified and
 * finishes; a wrong one shows an error and keeps the screen open.
 */
package wallet;

import actions.VerificationAction;

import dependencies.AppDependencies;
import app.screen.ViewEvent;

import events.VerificationEvent;
import events.VerificationEventType;

import java.util.Objects;

import navigation.ScreenArgs;

import app.handlers.BasePresenter;

import screens.LayoutScreen;

import strings.StringResources;

import ui.Screen;

import app.util.Logger;

import verification.VerificationView;

import widgets.CodeInputView;

public final class VerificationCodePresenter extends BasePresenter {
    public final String verificationCode;
    public boolean verified;

    public VerificationCodePresenter(ScreenArgs args) {
        super(args);
        this.viewFactory = new WalletViewFactory(3);
        // Four-digit code the user has to type back
        this.verificationCode = String.valueOf((int) (Math.random() * 8999) + 1000);
    }

    @Override
    public final void setupActions() {
        super.setupActions();
        this.updateView(VerificationAction.SET_VERIFICATION_CODE, this.verificationCode);
    }

    @Override
    public final Screen createScreen(AppDependencies dependencies) {
        // The screen is built from the activity's core dependencies.
        AppDependencies appDependencies = this.getActivity().component.core.dependencies();
        Logger.checkNotNull(appDependencies);
        Screen screen = new LayoutScreen(appDependencies, 1);
        VerificationView view = (VerificationView) screen.view;
        view.toolbar.bind(screen.icons.get("CROSS"));
        StringResources strings = screen.strings;
        view.toolbar.setTitle(strings.current().getWalletTitle());
        CodeInputView codeInput = view.codeInput;
        // Min and max length of 4 match the length of the generated code.
        codeInput.minLength.set(4);
        codeInput.maxLength.set(4);
        // Confirm starts disabled until event 2 reports a matching length.
        view.confirmButton.setEnabled(false);
        view.hint.bind(strings.current().getVerificationHint());
        return screen;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        VerificationEvent verificationEvent = (VerificationEvent) event;
        switch (((VerificationEventType) verificationEvent.type).ordinal()) {
            case 0:
                this.finish();
                break;
            case 1:
                // Objects.equals treats a null payload as a mismatch, since the generated code is
                // never null.
                if (!Objects.equals((String) verificationEvent.payload, this.verificationCode)) {
                    this.notifyView(VerificationAction.SHOW_WRONG_VERIFICATION_CODE);
                    break;
                }

                this.verified = true;
                this.finish();
                break;
            case 2:
                String expectedCode;
                String code = (String) verificationEvent.payload;
                VerificationAction allowConfirm = VerificationAction.ALLOW_CONFIRM;
                boolean enabled = false;
                // With both present, only the length is checked, not the content. Typing 12
                // against a four-digit code gives false; typing any four characters gives true.
                if ((expectedCode = this.verificationCode) != null && code != null) {
                    enabled = code.length() == expectedCode.length();
                } else if (code != null) {
                    enabled = code.isEmpty();
                } else if (expectedCode == null || expectedCode.isEmpty()) {
                    enabled = true;
                }

                this.updateView(allowConfirm, enabled);
                break;
        }
    }
}
