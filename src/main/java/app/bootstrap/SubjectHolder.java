/*
 * Gives access to the reloads PublishSubject of the backend session behind a ReloadEvents source,
 * looked up again on each call.
 */
package app.bootstrap;

import io.reactivex.rxjava3.subjects.PublishSubject;

import backend.BackendSource;

import events.ReloadEvents;

public final class SubjectHolder {

    public final ReloadEvents source;

    public SubjectHolder(ReloadEvents appEventStreams) {
        this.source = appEventStreams;
    }

    public final PublishSubject getSubject() {
        return ((BackendSource) this.source.remote).session.reloads;
    }
}
