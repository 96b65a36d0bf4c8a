package app.binding;

import app.binder.BindTarget;

/** A list row's view holder that text rows are bound to. */
public interface BindHost extends BindTarget {
}
