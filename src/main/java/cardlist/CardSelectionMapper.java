package cardlist;

import base.BaseScreenBinding;

import elements.SelectableItem;

import events.CardEvent;
import events.ScreenEvent;

import io.reactivex.rxjava3.functions.Function;

/** Turns a tapped card row into the SELECT_CARD event with its card. */
public final class CardSelectionMapper implements Function<Object, Object> {
    public final BaseScreenBinding binding;

    public CardSelectionMapper(BaseScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public Object apply(Object row) {
        return new ScreenEvent(CardEvent.SELECT_CARD, row instanceof SelectableItem ? ((SelectableItem) row).value : row);
    }
}
