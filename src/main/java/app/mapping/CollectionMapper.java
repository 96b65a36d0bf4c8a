/*
 * Converts protocol messages into app-side collections, with the conversion chosen by the kind
 * fixed at construction. Entry-list messages become lists, delegating each element to another
 * mapper. Text bundles become an EnumMap from text kind to either plain or variant-mapped text. A
 * set is copied into a value-list message, a value holder is unwrapped, and card-source messages
 * are rebuilt with each source mapped. The two static helpers also serve callers that need these
 * conversions without a mapper instance.
 */
package app.mapping;

import app.value.ValueHolder;

import app.protocol.CardSourcesMessage;
import app.protocol.EntryListMessage;
import app.protocol.TextBundleMessage;
import app.protocol.TextEntryMessage;
import app.protocol.TextKind;
import app.protocol.ValueListMessage;
import app.protocol.VariantPair;
import app.protocol.VariantsMessage;

import app.functions.SwitchFunction;
import app.adapters.BoundFunction;

import model.CardRef;

import app.cards.CardSources;
import app.text.MappedText;
import app.text.PlainText;
import utils.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

public final class CollectionMapper implements Function {
    public final int kind;

    public CollectionMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        ValueListMessage valueList;
        switch (this.kind) {
            case 0:
                return toList((EntryListMessage) obj);
            case 1:
                // The set is copied into a fresh ArrayList in its own iteration order, so later
                // changes to the set do not reach the message.
                Iterable<Object> iterable = (Set) obj;
                valueList = new ValueListMessage();
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    arrayList.add(item);
                }
                valueList.values = arrayList;
                return valueList;
            case 2:
                return toEnumMap((TextBundleMessage) obj);
            case 3:
                return ((ValueHolder) obj).value;
            default:
                // The card reference is passed through untouched, and only the source list is
                // mapped element by element.
                CardSourcesMessage message = (CardSourcesMessage) obj;
                CardRef cardRef = message.cardRef;
                ArrayList list = Lists.map(message.sources, new BoundFunction(this, 12));
                return new CardSources(cardRef, list);
        }
    }

    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }

    /**
     * Reads the entries field first and falls back to items only when entries is null. Entries are
     * mapped with ActivityMapper kind 0 and items with the other function. If both are null, the
     * result is an immutable empty list.
     */
    public static List toList(EntryListMessage message) {
        ArrayList arrayList = message.entries;
        if (arrayList == null && (arrayList = message.items) != null) {
            return Lists.map(arrayList, new SwitchFunction(29));
        }
        return arrayList != null ? Lists.map(arrayList, new ActivityMapper(0)) : Collections.emptyList();
    }

    /**
     * Builds one map slot per text kind. An entry whose variants carry pairs becomes MappedText
     * over a TreeMap, so its keys are sorted, and a repeated key keeps the last value. Otherwise
     * non-null text becomes PlainText, and an entry with neither adds nothing. A later entry with
     * the same kind replaces an earlier one. A null entries list yields an empty map.
     */
    public static EnumMap toEnumMap(TextBundleMessage bundle) {
        EnumMap enumMap = new EnumMap(TextKind.class);
        ArrayList arrayList = bundle.entries;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                TextEntryMessage entry = (TextEntryMessage) it.next();
                VariantsMessage variants = entry.variants;
                if (variants != null && variants.pairs != null) {
                    TreeMap treeMap = new TreeMap();
                    Iterator pairIterator = entry.variants.pairs.iterator();
                    while (pairIterator.hasNext()) {
                        VariantPair pair = (VariantPair) pairIterator.next();
                        treeMap.put(pair.key.text, pair.value.text);
                    }
                    enumMap.put(entry.kind, new MappedText(treeMap));
                } else {
                    String str = entry.text;
                    if (str != null) {
                        enumMap.put(entry.kind, PlainText.of(str));
                    }
                }
            }
        }
        return enumMap;
    }
}
