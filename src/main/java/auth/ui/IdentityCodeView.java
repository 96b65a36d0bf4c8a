package auth.ui;

import android.widget.EditText;
import android.widget.TextView;

import app.mapping.ActivityMapper;
import app.message.MessageInfo;
import app.message.ViewMessage;
import app.presentation.state.ViewValueMapper;
import app.screen.ViewContext;
import app.view.ScreenTexts;
import app.view.ScreenView;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.passenger.R;

import commands.CodeError;

import events.PhoneStepEvent;
import events.PhoneStepEventType;

/**
 * The view of a code step on IdentityCodeActivity's views (as ActivityMapper 25 to 29 and
 * ViewValueMapper 0 read them): the title, where the code went, the code input (the code typed goes
 * to the step when the input's action is pressed), the code's error and the resend action; back leaves the step. The
 * step's commands (commands.StepCommand, app.message.MessageAction) are shown here.
 */
public final class IdentityCodeView extends ScreenView {
    private final IdentityCodeActivity activity;
    private final TextView subtitle;
    private final EditText input;
    private final TextView codeState;

    public IdentityCodeView(IdentityCodeActivity activity) {
        super(new ViewContext(activity), activity.findViewById(android.R.id.content), activity, null, new ScreenTexts());
        this.activity = activity;
        ((TextView) new ActivityMapper(25).apply(activity)).setText(R.string.identity_code_title);
        this.subtitle = (TextView) new ActivityMapper(27).apply(activity);
        this.codeState = (TextView) new ActivityMapper(28).apply(activity);
        this.input = (EditText) new ViewValueMapper(0).apply(activity);
        TextView resend = (TextView) new ActivityMapper(26).apply(activity);
        resend.setText(R.string.identity_code_resend_enabled);
        resend.setOnClickListener(clicked -> emit(new PhoneStepEvent(PhoneStepEventType.RESEND_CODE, null)));
        input.setOnEditorActionListener((view, action, key) -> {
            emit(new PhoneStepEvent(PhoneStepEventType.CODE_ENTERED, view.getText().toString()));
            return true;
        });
        // Back leaves the step: the step closes its screen (its code requests stop).
        activity.getOnBackPressedDispatcher().addCallback(activity, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                setEnabled(false);
                emit(new PhoneStepEvent(PhoneStepEventType.BACK, null));
            }
        });
    }

    @Override
    protected void onMessage(ViewMessage message) {
        Object payload = message.payload;
        switch (message.type.name()) {
            case "SET_MESSAGE" -> {
                MessageInfo info = (MessageInfo) payload;
                subtitle.setText(info.phone == null ? null : activity.getString(R.string.identity_code_sent_to, info.phone.value));
            }
            case "SHOW_CODE_ERROR" -> codeState.setText(payload == null ? null : activity.getString(switch ((CodeError) payload) {
                case CODE_DOES_NOT_MATCH -> R.string.identity_code_does_not_match;
                case CODE_IS_EXPIRED -> R.string.identity_code_expired;
                case CODE_NOT_FOUND -> R.string.identity_code_not_found;
            }));
            case "SHOW_PROGRESS" -> input.setEnabled(!Boolean.TRUE.equals(payload));
            default -> {
            }
        }
    }
}
