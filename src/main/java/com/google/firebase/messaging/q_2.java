package com.google.firebase.messaging;

import app.inject.Provider;

/**
 * Not Firebase code: the app's own module holder, kept under the name the code imports. A screen's
 * component keeps one per module (router, payment, cards, navigation ...): {@link #a} holds the
 * module's main binding, which {@link #b()} hands out, and {@link #b}, {@link #c}, {@link #d} hold
 * its further providers (the app graph reads {@code c} and {@code d} as providers of sets).
 */
public class q_2 {
    /** The module's main binding: a {@link Provider} or the value itself. */
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public q_2() {
    }

    public q_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The module's main binding: the value of its provider, or the value it was given. */
    @SuppressWarnings("unchecked")
    public <T> T b() {
        Object binding = a;
        return (T) (binding instanceof Provider ? ((Provider) binding).get() : binding);
    }
}
