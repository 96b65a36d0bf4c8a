/*
 * Applies a RefPair to the key-to-set map in MultiMapHolder: kind 0 removes pair.first from the
 * set stored under pair.second, and any other kind adds it, creating the set on first use.
 */
package app.dispatch9;

import io.reactivex.rxjava3.functions.Action;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import pairs.RefPair;

import model.CardRef;

import utils.SetUtils;

public final class SetUpdateAction implements Action {
    public final int kind;
    public final MultiMapHolder map;
    public final RefPair pair;

    public SetUpdateAction(MultiMapHolder multiMapHolder, RefPair refPair, int i) {
        this.kind = i;
        this.map = multiMapHolder;
        this.pair = refPair;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiMapHolder multiMapHolder = this.map;
                multiMapHolder.getClass();
                RefPair refPair = this.pair;
                CardRef cardRef = (CardRef) refPair.first;
                CardRef cardRef2 = (CardRef) refPair.second;
                HashMap hashMap = multiMapHolder.map;
                Set set = (Set) hashMap.get(cardRef2);
                if (set != null) {
                    set.remove(cardRef);
                }
                // An emptied set's key is removed, so a removal leaves no empty entry behind; for
                // example, {B=[A]} with pair (A, B) becomes {}.
                if (SetUtils.isEmpty(set)) {
                    hashMap.remove(cardRef2);
                    return;
                }
                return;
            default:
                MultiMapHolder multiMapHolder2 = this.map;
                multiMapHolder2.getClass();
                RefPair refPair2 = this.pair;
                CardRef cardRef3 = (CardRef) refPair2.first;
                CardRef cardRef4 = (CardRef) refPair2.second;
                HashMap hashMap2 = multiMapHolder2.map;
                Set set2 = (Set) hashMap2.get(cardRef4);
                if (set2 == null) {
                    set2 = new HashSet();
                }
                // Adding an element that is already present changes nothing because the values are
                // sets, and the put just rewrites the same set for an existing key.
                set2.add(cardRef3);
                hashMap2.put(cardRef4, set2);
                return;
        }
    }
}
