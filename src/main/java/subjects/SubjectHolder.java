package subjects;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Signals changes through its subject; while paused the signals are only remembered (dirty), to
 * be given once it resumes.
 */
public final class SubjectHolder {
    public final PublishSubject<Object> subject = PublishSubject.create();
    public boolean paused;
    public boolean dirty;
}
