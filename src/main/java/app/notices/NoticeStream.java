package app.notices;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Republishes the order notices that the service pushes, for screens to subscribe to. */
public final class NoticeStream {

    public final PublishSubject notices = PublishSubject.create();
}
