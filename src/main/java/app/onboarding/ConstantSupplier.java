/*
 * Produces a value chosen by the kind fixed at construction: action or event objects with a null
 * payload, empty collections, a lookup map, empty RxJava sources, a Firebase component, fixed
 * message strings, or a new AES key. get() does the work and result() forwards to it, so the same
 * instance can serve as a plain supplier or as a dialog action. Most kinds build a new object on
 * every call, while the MaybeEmpty instance and the string literals are shared.
 */
package app.onboarding;

import com.google.firebase.FirebaseApp;

import confirm.ConfirmAction;
import confirm.ConfirmType;
import app.core.RegionFlagResources;
import app.booking.ui.DialogEvent;
import app.dialogs.DialogEventType;
import events.ScreenEvent;
import app.dialogs.ScreenEventType;
import app.sequence.SequenceItem;
import app.trip.CancelAction;
import app.trip.CancelActionType;
import app.trip.PickupAction;
import app.trip.PickupActionType;
import app.trip.TripAction;
import app.trip.TripActionType;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import java.util.Optional;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

public final class ConstantSupplier implements Supplier, dialogs.DialogAction {

    /**
     * Set once and never changed, and it alone decides what get() returns. Values 0 to 28 each
     * have their own branch, and every other value, negative ones included, reaches the
     * key-generating default.
     */
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        TripActionType exitAction = TripActionType.EXIT;
        PickupActionType PICK_NEW_OR_OLD_TIME = PickupActionType.PICK_NEW_OR_OLD_TIME;
        CancelActionType exitConfirm = CancelActionType.EXIT;
        switch (this.kind) {
            case 0:
                return new ConfirmAction(ConfirmType.GOTO_APP_SETTINGS, null);
            case 1:
                return new ConfirmAction(ConfirmType.LOGOUT_CONFIRMED, null);
            case 2:
                return new ScreenEvent(ScreenEventType.EXIT, null);
            case 3:
                // A Single that emits an empty Optional rather than an error, so subscribers see a
                // success that carries no value.
                return Single.just(Optional.empty());
            case 4:
                return new HashSet();
            case 5:
                return new DialogEvent(DialogEventType.CLOSE_DIALOG, null);
            case 6:
                HashMap map = new HashMap<>();
                // Indexes every SequenceItem by its value field. If two items share a value,
                // HashMap.put keeps the one that comes later in values() order.
                for (SequenceItem type : SequenceItem.values()) {
                    map.put(type.value, type);
                }
                return map;
            case 7:
                return new LinkedList();
            case 8:
                return new TripAction(exitAction, null);
            case 9:
                return new TripAction(exitAction, null);
            case 10:
                return new RegionFlagResources();
            case 11:
                return new CancelAction(exitConfirm, null);
            case 12:
                return new CancelAction(exitConfirm, null);
            case 13:
                return new CancelAction(CancelActionType.CANCEL_ORDER_WITH_CONFIRMED_FEE, null);
            case 14:
                return new CancelAction(exitConfirm, null);
            case 15:
                return new CancelAction(CancelActionType.CALL_TO_COMPANY, null);
            case 16:
                return new CancelAction(CancelActionType.MAIL_TO_COMPANY, null);
            case 17:
                return new PickupAction(PICK_NEW_OR_OLD_TIME, Boolean.TRUE);
            case 18:
                return new PickupAction(PICK_NEW_OR_OLD_TIME, Boolean.FALSE);
            case 19:
                return new PickupAction(PickupActionType.CANCEL_CONFIRMED, null);
            case 20:
                return new PickupAction(PickupActionType.EXIT_BACK, null);
            case 21:
                return new PickupAction(PickupActionType.PICKUP_TIME, null);
            case 22:
                return new PickupAction(PickupActionType.UPDATE_PRICE, null);
            case 23:
                return MaybeEmpty.INSTANCE;
            case 24:
                // Reading the static field makes sure the class is initialized before the lookup.
                R5.a_2 logger = N5.c_2.d;
                // FirebaseApp.getInstance() throws IllegalStateException when the default app has
                // not been initialized, so this kind fails if it is asked for before that.
                return FirebaseApp.getInstance().get(N5.c_2.class);
            case 25:
                return "Exception during Disconnect of connection loop of actor.";
            case 26:
                return "Exception in handling actor onActivityCRx.";
            case 27:
                return "Exception on Pong message handling.";
            case 28:
                return "heartbeat";
            default:
                try {
                    // Any kind not matched above gets a new random 128-bit AES key on each call,
                    // so each call yields its own key. If no provider supplies AES, the checked
                    // exception is rethrown unchecked with its cause attached.
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(128);
                    return generator.generateKey();
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Crypto service initialization error", e);
                }
        }
    }

    /** As a dialog button's action: the value of its kind is the result sent to the screen's presenter. */
    @Override
    public Object result() {
        // Forwards to get(), so for the default kind each call yields a different key.
        return get();
    }
}
