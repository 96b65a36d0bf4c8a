/*
 * A Predicate over Map.Entry objects that tests the entry's value against the CardRef given at
 * construction, with kind choosing how the value is read. Kinds 0 to 3 cast the value to one of
 * four types and compare its PaymentMethodKey key with the CardRef. Any other kind treats the
 * value as a map, removes the key from it and reports whether the map is now empty. Used with
 * removeIf on an outer map's entrySet, that last mode both strips the key and drops inner maps
 * left empty.
 */
package chat;

import java.util.Map;
import java.util.function.Predicate;

import app.actions.ActionEntry;
import app.model.PromoBanner;
import app.numeric.BigDecimalFunction;
import app.paymentmethods.PaymentMethodKey;
import model.CardRef;
import app.value.ValueHolder;

public final class EntryMatcher implements Predicate
{

	public final CardRef key;
	public final int kind;

	/**
	 * Every branch stores the same CardRef, so kind matters only in test.
	 */
	public EntryMatcher(CardRef method, int kind) {

		this.kind = kind;
		switch (kind) {
		case 1:
			key = method;
			break;
		case 2:
			key = method;
			break;
		case 3:
			key = method;
			break;
		default:
			key = method;
		}
	}

	@Override
	public Predicate and(Predicate other) {
		switch (this.kind) {
		case 0:
			return Predicate.super.and(other);
		case 1:
			return Predicate.super.and(other);
		case 2:
			return Predicate.super.and(other);
		case 3:
			return Predicate.super.and(other);
		default:
			return Predicate.super.and(other);
		}

	}

	@Override
	public Predicate negate() {
		switch (this.kind) {
		case 1:
			return Predicate.super.negate();
		case 2:
			return Predicate.super.negate();
		case 3:
			return Predicate.super.negate();
		case 0:
			return Predicate.super.negate();
		default:
			return Predicate.super.negate();
		}

	}

	@Override
	public Predicate or(Predicate other) {
		switch (this.kind) {

		case 0:
			return Predicate.super.or(other);
		case 1:
			return Predicate.super.or(other);
		case 2:
			return Predicate.super.or(other);
		case 3:
			return Predicate.super.or(other);
		default:
			return Predicate.super.or(other);
		}

	}

	@Override
	public boolean test(Object t) {
		boolean result = false;
		switch (this.kind) {

		case 0:
			ValueHolder method = (ValueHolder) ((Map.Entry) t).getValue();
			// A value of the wrong type throws a ClassCastException rather than yielding false.
			result = ((PaymentMethodKey) method.info).key.equals(key);
			break;
		case 1:
			BigDecimalFunction method2 = (BigDecimalFunction) ((Map.Entry) t).getValue();
			result = ((PaymentMethodKey) method2.info).key.equals(key);
			break;
		case 2:
			PromoBanner method3 = (PromoBanner) ((Map.Entry) t).getValue();
			result = ((PaymentMethodKey) method3.info).key.equals(key);
			break;
		case 3:
			ActionEntry method4 = (ActionEntry) ((Map.Entry) t).getValue();
			result = ((PaymentMethodKey) method4.info).key.equals(key);
			break;
		default:
			// This mode changes the inner map as a side effect of testing. For example, an inner
			// map with the key and one other entry loses the key and yields false, while a map
			// holding only the key yields true.
			Map map = (Map) ((Map.Entry) t).getValue();
			map.remove(key);
			result = map.isEmpty();
		}
		return result;
	}

}
