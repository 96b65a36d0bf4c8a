package auth.ui;

import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import app.dispatch.RetryPolicy;
import app.mapping.ActivityMapper;
import app.message.MessageInfo;
import app.message.ViewMessage;
import app.os.DelayedHandler;
import app.presentation.state.DelayedStartTask;
import app.presentation.state.EnableAndShowTask;
import app.presentation.state.MapScreenController;
import app.presentation.state.MapScreenState;
import app.presentation.state.SwitchableTask;
import app.presentation.state.ViewValueMapper;
import app.signin.ResendCountdown;
import app.state.ButtonState;
import app.screen.ViewContext;
import app.view.ScreenTexts;
import app.view.ScreenView;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.passenger.R;

import commands.CodeError;

import res.Resources;

import events.PhoneStepEvent;
import events.PhoneStepEventType;

/**
 * The view of a code step on IdentityCodeActivity's views (as ActivityMapper 25 to 29 and
 * ViewValueMapper 0 read them): the title, where the code went, the code input (the code typed goes
 * to the step when the input's action is pressed), the code's error and the resend action; back leaves the step. The
 * step's commands (commands.StepCommand, app.message.MessageAction, app.message.LoginEvent.SET_RETRY_STATE) are
 * shown here. The resend action counts down to when the code can be asked for again (the code request's
 * answer says when) and is enabled then; pressed, it asks for a new code.
 */
public final class IdentityCodeView extends ScreenView {
    private final IdentityCodeActivity activity;
    private final TextView subtitle;
    private final EditText input;
    private final TextView codeState;
    /** Runs the resend action's tasks (disabled while sending, the countdown, enabled). */
    private final MapScreenController resendTasks;
    /** The task of a code request that the resend action started, until its answer; null for none. */
    private SwitchableTask sending;
    /** What enables the resend action when its countdown ends; null while none runs. */
    private Runnable countdownEnd;

    public IdentityCodeView(IdentityCodeActivity activity) {
        super(new ViewContext(activity), activity.findViewById(android.R.id.content), activity, null, new ScreenTexts());
        this.activity = activity;
        ((TextView) new ActivityMapper(25).apply(activity)).setText(R.string.identity_code_title);
        this.subtitle = (TextView) new ActivityMapper(27).apply(activity);
        this.codeState = (TextView) new ActivityMapper(28).apply(activity);
        this.input = (EditText) new ViewValueMapper(0).apply(activity);
        TextView resend = (TextView) new ActivityMapper(26).apply(activity);
        resend.setText(R.string.identity_code_resend_enabled);
        // The resend action's state (no screen presenter of its own: the model holds just the button),
        // run by the controller's tasks on the main thread's clock, which its handler's delays count by.
        MapScreenState resendModel = new MapScreenState(null);
        resendModel.view = new ButtonState(resendModel, host -> resend);
        resendModel.view.bind(activity);
        this.resendTasks = new MapScreenController(resendModel, new Resources(activity), new DelayedHandler(), SystemClock::uptimeMillis);
        resendModel.view.events.subscribe(clicked -> {
            // Disabled while the code is sent; the answer says when it can be asked for again.
            stopCountdownEnd();
            sending = new SwitchableTask(resendTasks, new EnableAndShowTask(resendTasks), 0);
            resendTasks.runTask(sending);
            emit(new PhoneStepEvent(PhoneStepEventType.RESEND_CODE, null));
        });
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

    /**
     * Shows when the code can be asked for again: a countdown (the action disabled, its label the time
     * left) that enables the action when it ends, the action at once, or (null) never: disabled, saying
     * that no more codes can be sent.
     */
    private void showRetryState(RetryPolicy state) {
        sending = null;
        stopCountdownEnd();
        if (state instanceof ResendCountdown countdown) {
            long left = Math.max(0L, countdown.resendAt - System.currentTimeMillis());
            DelayedStartTask task = new DelayedStartTask(resendTasks, resendTasks.clock.now() + left);
            resendTasks.runTask(task);
            countdownEnd = () -> {
                countdownEnd = null;
                resendTasks.runTask(new EnableAndShowTask(resendTasks));
            };
            resendTasks.handler.postDelayed(countdownEnd, left);
        } else if (state != null) {
            resendTasks.runTask(new EnableAndShowTask(resendTasks));
        } else {
            resendTasks.runTask(new SwitchableTask(resendTasks, new EnableAndShowTask(resendTasks), 0));
            // No code can be asked for any more: the disabled action says so.
            ((MapScreenState) resendTasks.model).view.setText(activity.getString(R.string.identity_code_resend_limit));
        }
    }

    /** The end of a running countdown is not waited for any more. */
    private void stopCountdownEnd() {
        if (countdownEnd != null) {
            resendTasks.handler.removeCallbacks(countdownEnd);
            countdownEnd = null;
        }
    }

    @Override
    protected void onMessage(ViewMessage message) {
        Object payload = message.payload;
        switch (message.type.name()) {
            case "SET_MESSAGE" -> {
                MessageInfo info = (MessageInfo) payload;
                subtitle.setText(info.phone == null ? null : activity.getString(
                        info.contactChannel == 2 ? R.string.identity_code_calling : R.string.identity_code_sent_to, info.phone.value));
            }
            case "SHOW_CODE_ERROR" -> codeState.setText(payload == null ? null : activity.getString(switch ((CodeError) payload) {
                case CODE_DOES_NOT_MATCH -> R.string.identity_code_does_not_match;
                case CODE_IS_EXPIRED -> R.string.identity_code_expired;
                case CODE_NOT_FOUND -> R.string.identity_code_not_found;
            }));
            case "SHOW_PROGRESS" -> {
                input.setEnabled(!Boolean.TRUE.equals(payload));
                if (!Boolean.TRUE.equals(payload) && sending != null) {
                    // The code request ended with no answer to show: the resend action is offered again.
                    SwitchableTask ended = sending;
                    sending = null;
                    ended.onCancel();
                }
            }
            case "SET_RETRY_STATE" -> showRetryState((RetryPolicy) payload);
            default -> {
            }
        }
    }
}
