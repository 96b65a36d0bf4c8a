/*
 * Writes a CardRef into a TypedAttributes field when run: kind 0 sets extra and other kinds set
 * typedArray. These are the two fields PairSupplier later reads as a pair's second and first.
 */
package app.dispatch9;

import io.reactivex.rxjava3.functions.Action;

import app.dispatch8.TypedAttributes;

import model.CardRef;

public final class FieldSetter implements Action {
    public final int kind;
    public final TypedAttributes holder;
    public final CardRef value;

    public FieldSetter(TypedAttributes typedAttributes, CardRef cardRef, int i) {
        this.kind = i;
        this.holder = typedAttributes;
        this.value = cardRef;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                this.holder.extra = this.value;
                return;
            default:
                this.holder.typedArray = this.value;
                return;
        }
    }
}
