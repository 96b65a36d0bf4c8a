/*
 * A function tied to one stored item, with the branch picked by id. Id 0 turns an Optional read
 * into a Maybe that emits the item only when nothing was read or the read item is not equal to it,
 * so an unchanged item ends the chain empty. Id 1 writes a string into the item's details and any
 * other id writes it into the title; both change the held item in place and return it.
 */
package app.bootstrap;

import entity.StoredItem;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import java.util.Optional;

public final class OptionalMapper implements Function {

    public final int id;
    public final StoredItem target;

    public OptionalMapper(StoredItem target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                Optional maybe = (Optional) obj;
                boolean isPresent = maybe.isPresent()
                        && ((StoredItem) maybe.get()).equals(target);

                return isPresent ? Maybe.empty() : Maybe.just(target);

            case 1:
                this.target.details = (String) obj;
                StoredItem result1 = this.target;

                return result1;

            default:
                this.target.title = (String) obj;
                StoredItem result2 = this.target;

                return result2;
        }
    }
}
