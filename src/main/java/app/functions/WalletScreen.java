package app.functions;

import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ViewState;

import com.lanviren.taxi.passenger.R;

import dialogs.DialogAction;

import io.reactivex.rxjava3.subjects.PublishSubject;

import messages.TaggedValue;

import widgets.ListWidget;

/**
 * The wallets screen's model: the toolbar's button (navButton), the about button, the subtitle,
 * the list of wallets, the list of actions, the dialogs and the snackbar that offers to undo; the
 * presenter sets subtitle and the lists when it builds the screen.
 */
public final class WalletScreen extends BaseScreenModel {
    public final ButtonState aboutButton = new ButtonState(this, host -> findView(host, R.id.wallet_about));
    public final Snackbar snackbar = new Snackbar(this);
    public TextState subtitle;
    public ListWidget walletList;
    public ListWidget actionList;
    /** The commands the presenter gives the screen's views, done in the order posted. */
    public final EventQueue eventQueue = new EventQueue();

    public WalletScreen(PresenterBase presenter) {
        super(presenter);
    }

    /** Commands to the views by tag: 0 scrolls the wallets list to the position given (a null position is no command). */
    public final class EventQueue {
        public void post(TaggedValue command) {
            if (command.tag == 0 && command.value != null && walletList != null) {
                walletList.scrollTo((Integer) command.value);
            }
        }
    }

    /**
     * A bar at the bottom of the screen with one action; pressing it gives the action's result to
     * the screen's dialogs' results, like a dialog's button.
     */
    public static final class Snackbar extends ViewState {
        /** Each action the bar shows, as it is shown. */
        public final PublishSubject<Object> shown = PublishSubject.create();
        public DialogAction action;
        /** Whether the bar stays until it is pressed. */
        public boolean indefinite;
        /** How long the bar stays, in milliseconds. */
        public long duration;

        public Snackbar(BaseScreenModel model) {
            super(model, host -> findView(host, R.id.wallet_snackbar));
            setVisible(false);
            // A tap on the bar presses it.
            events.subscribe(tap -> press());
        }

        /** Shows the bar with the action, for the duration unless it stays until pressed. */
        public void show(DialogAction action, boolean indefinite, long duration) {
            this.action = action;
            this.indefinite = indefinite;
            this.duration = duration;
            setVisible(true);
            shown.onNext(action);
        }

        /** The user pressed the bar: it goes away and its action's result (if any) is answered. */
        public void press() {
            DialogAction pressed = action;
            action = null;
            setVisible(false);
            Object result = pressed == null ? null : pressed.result();
            if (result != null) {
                model.dialogs.answer(result);
            }
        }
    }
}
