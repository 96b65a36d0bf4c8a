package app.viewmodel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The model of an input field: whether the field has been asked to take the focus (the view
 * resets the request once it has focused the field).
 */
public final class FieldViewModel {
    public final AtomicReference<Boolean> focusRequest = new AtomicReference<>(Boolean.FALSE);
}
