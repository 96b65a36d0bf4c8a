/*
 * Applies one of two mappings chosen by kind, each using the payload given at construction:
 * formatting a trip status with the ride presenter's settings, or resolving a page path and asking
 * a page loader to load it.
 */
package app.trip;

import app.email.PageContent;

import app.events.PageEvent;
import app.events.PageEventType;

import app.order.TripStatus;

import app.pages.PageRegistry;
import app.pages.PageResolver;

import app.status.TripStatusFormatter;

import app.web.PageLoader;

import java.util.function.Function;

public final class ActionFunction implements Function {
    public final int kind;
    public final Object payload;

    public ActionFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a TripStatus input and a RidePresenter payload; any other kind
                // expects a String path and a PageLoader payload.
                return TripStatusFormatter.format((TripStatus) obj, ((RidePresenter) this.payload).settings());
            default:
                String path = (String) obj;
                PageLoader loader = (PageLoader) this.payload;
                // Throws NullPointerException here if the payload is null, before any lookup.
                loader.getClass();
                PageContent content = PageResolver.resolve(path, PageRegistry.getInstance().pages);
                // A resolved page is pushed as a LOAD_PAGE_BODY event on the loader's controller
                // subject and reported as TRUE; an unknown path emits nothing and yields FALSE.
                if (content != null) {
                    loader.controller.eventSubject.onNext(new PageEvent(PageEventType.LOAD_PAGE_BODY, content));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
