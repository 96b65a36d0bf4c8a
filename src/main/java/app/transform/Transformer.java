package app.transform;

import app.components.Request;

/** Builds a component from the container a component request gives. */
public interface Transformer {
    Object transform(Request request);
}
