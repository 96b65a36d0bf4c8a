package sos;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import app.message.ViewMessage;
import app.view.ScreenIcons;
import app.view.ScreenTexts;
import app.view.ScreenView;

import com.lanviren.taxi.passenger.R;

import commands.SosCommand;

import events.SosEvent;
import events.SosEventType;

import handlers.ResultHandler;

import threading.MainHandler;

import uikit.UiContext;

/**
 * The SOS screen's view on its host's layout (activity_emergency): the main number's call button,
 * the secondary number's button and the countdown before the main number is called. A tap on a
 * number reports CALL with it; the back button reports CANCEL.
 */
public final class SosView extends ScreenView {
    public final MainHandler handler;
    /** The caller the presenter dials with. */
    public final ResultHandler caller;
    public final TextView mainButton;
    public final TextView secondaryButton;
    public final TextView countdown;
    private String mainNumber;
    private String secondaryNumber;
    private long countdownEnd;
    private final Runnable tick = this::showCountdown;

    public SosView(UiContext context, MainHandler handler, ResultHandler caller) {
        super(context.viewContext, root(context.context), null, new ScreenIcons(context.context), new ScreenTexts());
        this.handler = handler;
        this.caller = caller;
        mainButton = find(context.context, R.id.emergency_call_button);
        secondaryButton = find(context.context, R.id.emergency_send_button);
        countdown = find(context.context, R.id.emergency_message);
        if (mainButton != null) {
            mainButton.setOnClickListener(v -> emit(new SosEvent(SosEventType.CALL, mainNumber)));
        }
        if (secondaryButton != null) {
            secondaryButton.setVisibility(View.GONE);
            secondaryButton.setOnClickListener(v -> emit(new SosEvent(SosEventType.CALL, secondaryNumber)));
        }
        if (context.context instanceof ComponentActivity activity) {
            activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    emit(new SosEvent(SosEventType.CANCEL, null));
                }
            });
        }
    }

    @Override
    protected void onMessage(ViewMessage message) {
        if (message.type == SosCommand.SET_MAIN_NUMBER) {
            mainNumber = (String) message.payload;
            setText(mainButton, R.string.sos_call_number, mainNumber);
        } else if (message.type == SosCommand.SET_SECONDARY_NUMBER) {
            secondaryNumber = (String) message.payload;
            setText(secondaryButton, R.string.sos_call_number, secondaryNumber);
            if (secondaryButton != null) {
                secondaryButton.setVisibility(secondaryNumber == null || secondaryNumber.isEmpty() ? View.GONE : View.VISIBLE);
            }
        } else if (message.type == SosCommand.START_TIMER) {
            // Counted on the clock that the handler's delays run on.
            countdownEnd = android.os.SystemClock.uptimeMillis() + (Long) message.payload;
            handler.removeCallbacks(tick);
            showCountdown();
        }
    }

    /** Shows the seconds left before the call, again each second until none are left. */
    private void showCountdown() {
        long left = Math.max(0L, countdownEnd - android.os.SystemClock.uptimeMillis());
        if (countdown != null) {
            countdown.setText(countdown.getContext().getString(R.string.sos_countdown, (int) ((left + 999L) / 1000L)));
        }
        if (left > 0L) {
            handler.postDelayed(tick, Math.min(1000L, left));
        }
    }

    private static void setText(TextView view, int format, String number) {
        if (view != null && number != null) {
            view.setText(view.getContext().getString(format, number));
        }
    }

    private static View root(Context context) {
        return context instanceof Activity activity ? activity.findViewById(android.R.id.content) : null;
    }

    private static TextView find(Context context, int id) {
        return context instanceof Activity activity ? activity.findViewById(id) : null;
    }
}
