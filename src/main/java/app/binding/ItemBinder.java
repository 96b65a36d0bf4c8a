package app.binding;

import app.binder.Binder;

/** Fills the row holder of a list item with the item (a {@link Binder} of list rows). */
public interface ItemBinder extends Binder {
}
