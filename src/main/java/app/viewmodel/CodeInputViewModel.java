package app.viewmodel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The model of a code input: whether the input has been asked to take the focus (the view resets
 * the request once it has focused the input).
 */
public final class CodeInputViewModel {
    public final AtomicReference<Boolean> focusRequest = new AtomicReference<>(Boolean.FALSE);
}
