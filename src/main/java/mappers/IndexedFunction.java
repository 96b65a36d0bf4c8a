package mappers;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Objects;
import java.util.Optional;

import app.actions.ImageRequest;
import app.paymentmethods.PaymentMethodEntry;
import app.presentation.screens.FieldModel;

import documents.DocumentItem;

import events.Action;
import events.ActionType;

import forms.FieldKind;

import messaging.ChatItem;

import state.ValueHolder;

/**
 * Small stream functions chosen by index: 19 and 20 turn an item of the chat store (updated or
 * evicted) into the chat it belongs to; 21 takes the value out of a present Optional; 22 (a
 * comparer) tells whether two values are equal. The documents screen's clicks: 23 (a test) passes
 * the clicks on an image field; 24 makes the click on an image field the event that adds its image
 * (none yet) or edits it; 25 makes a clicked document image the request about it, which 26 makes
 * the event that edits it. The top-up's amount field: 28 makes a typed text (an Optional) the
 * holder that the amount scan (CaseDispatcher's) takes, 29 takes the amount out of its result.
 */
public final class IndexedFunction implements Function, BiPredicate, Predicate {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            case 19:
            case 20:
                return new ChatItem(((PaymentMethodEntry) value).getChatId());
            case 21:
                return ((Optional) value).get();
            case 24: {
                FieldModel field = (FieldModel) value;
                ActionType type = field.content != null ? ActionType.EDIT_IMAGE : ActionType.ADD_IMAGE;
                return new Action(type, new ImageRequest(field.getKey(), field.value));
            }
            case 25: {
                DocumentItem item = (DocumentItem) value;
                return new ImageRequest(item.id, item.path);
            }
            case 26:
                return new Action(ActionType.EDIT_IMAGE, (ImageRequest) value);
            case 28:
                // The top-up's typed amount (an Optional text), as the amount scan takes it: the
                // value comes from the scan, the text is the holder's details.
                return new ValueHolder(null, value);
            case 29:
                // The amount that the scan made (in hundredths).
                return ((ValueHolder) value).value;
            default:
                throw new IllegalStateException("Unknown function " + index);
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        if (index == 22) {
            return Objects.equals(first, second);
        }
        throw new IllegalStateException("Unknown comparer " + index);
    }

    @Override
    public boolean test(Object value) {
        if (index == 23) {
            return ((FieldModel) value).kind == FieldKind.IMAGE;
        }
        throw new IllegalStateException("Unknown test " + index);
    }
}
