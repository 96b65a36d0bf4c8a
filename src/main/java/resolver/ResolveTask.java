package resolver;

import app.dns.server.ServerUrlRecord;

import io.reactivex.rxjava3.core.Completable;

/** The resolving of one server url record into the urls to connect to. */
public interface ResolveTask {
    ServerUrlRecord record();

    /** Resolves the record and stores its urls; runs when subscribed. */
    Completable resolve();
}
