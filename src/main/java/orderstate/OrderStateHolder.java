package orderstate;

import model.CardRef;

/** The state of the order being made: the card it is paid with (null when none). */
public class OrderStateHolder {
    public CardRef card;
}
