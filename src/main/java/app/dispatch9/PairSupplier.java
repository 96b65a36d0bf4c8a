/*
 * Reads the current CardRef values of a TypedAttributes when called, so any earlier FieldSetter
 * writes are seen. Kind 0 returns typedArray as an Optional, empty when null, and other kinds
 * return a RefPair of typedArray first and extra second.
 */
package app.dispatch9;

import java.util.Optional;

import java.util.concurrent.Callable;

import app.dispatch8.TypedAttributes;

import pairs.RefPair;

import model.CardRef;

public final class PairSupplier implements Callable {
    public final int kind;
    public final TypedAttributes source;

    public PairSupplier(TypedAttributes typedAttributes, int i) {
        this.kind = i;
        this.source = typedAttributes;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Optional.ofNullable((CardRef) this.source.typedArray);
            default:
                TypedAttributes typedAttributes = this.source;
                return new RefPair((CardRef) typedAttributes.typedArray, (CardRef) typedAttributes.extra);
        }
    }
}
