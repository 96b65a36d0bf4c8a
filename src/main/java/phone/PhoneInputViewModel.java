package phone;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The phone input's model: the code typed in its field reaches {@link #codeUpdates}. */
public final class PhoneInputViewModel {
    public final BehaviorSubject<String> codeUpdates = BehaviorSubject.create();
}
