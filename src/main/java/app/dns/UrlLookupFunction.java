/*
 * Wraps a map for use with streams. Mode 0 turns a server url record into a stream of its mapped
 * urls for flatMap; other modes return the gateway provider mapped to a card reference, or null
 * when there is none. andThen and compose keep the interface defaults.
 */
package app.dns;

import app.dns.server.ServerUrlRecord;

import model.CardRef;

import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import payment.GatewayProvider;

public final class UrlLookupFunction implements Function {
	public final int mode;

	public final Map lookup;

	public UrlLookupFunction(Map map, int i) {
		mode = i;
		lookup = map;
	}

	@Override
	public final Function andThen(Function function) {
		switch (mode) {
			default:
				return Function.super.andThen(function);
		}
	}

	@Override
	public final Object apply(Object obj) {
		switch (mode) {
			case 0:
				ServerUrlRecord record = (ServerUrlRecord) obj;
				List list = (List) lookup.get(record);
				// A record with no mapping yields an empty stream, so flatMap skips it instead of
				// failing.
				if (list != null)
					return list.stream();
				return Stream.empty();
			default:
				CardRef cardRef = (CardRef) obj;
				return (GatewayProvider) lookup.get(cardRef);
		}
	}

	public final Function compose(Function function) {
		switch (mode) {
			default:
				return Function.super.compose(function);
		}
	}
}
