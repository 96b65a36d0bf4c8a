/*
 * Reacts to items from the UrlManager streams, with mode choosing the action: rerun configure on a
 * signal, log a url list under one of two headings, or hand the list to the pool as its available
 * urls.
 */
package app.dns;

import app.tracking.SingletonHolder;

import connection.UrlPool;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedHashSet;
import java.util.List;

import selection.UrlSelection;

public final class UrlLogConsumer implements Consumer {
	public final int mode;

	public final UrlManager manager;

	public UrlLogConsumer(UrlManager urlManager, int i) {
		mode = i;
		manager = urlManager;
	}

	@Override
	public final void accept(Object obj) {
		switch (mode) {
			case 0: {
				SingletonHolder ignored = (SingletonHolder) obj;
				manager.configure();
				return;
			}
			case 1: {
				List list = (List) obj;
				UrlManager.logUrls("Aggregated available urls", list);
				return;
			}
			case 2: {
				UrlManager urlManager = manager;
				List list = (List) obj;
				UrlPool pool = urlManager.connectionSet.pool;
				// The LinkedHashSet drops repeated urls and keeps list order; the pool's lock is
				// the same one UrlRefreshFunction holds while refreshing.
				LinkedHashSet set = new LinkedHashSet<>(list);
				synchronized (pool) {
					pool.selection.setAvailable(set);
				}
				return;
			}
			default: {
				List list = (List) obj;
				UrlManager.logUrls("Urls for connection set to", list);
				return;
			}
		}
	}
}
