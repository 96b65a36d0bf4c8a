/*
 * Turns a list into a router launch on RoutePresenter's behalf, and variant picks the request.
 * Variant 0 launches ListRequest 1, keeps ResultMapper 25's present results and maps them again
 * with ResultFilter 12. Any other variant launches ListRequest 0 and stops after ResultMapper 24.
 */
package app.payment;


import java.util.List;
import java.util.function.Function;

public final class ListMapper2 implements Function {
    public final int variant;
    public final RoutePresenter isInside;

    public ListMapper2(RoutePresenter routePresenter, int i) {
        this.variant = i;
        this.isInside = routePresenter;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        int i = this.variant;
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.variant;
        // The input must be a List, or this cast throws before the variant is used.
        List list = (List) obj;
        switch (i) {
            case 0:
                RoutePresenter routePresenter = this.isInside;
                navigation.Router repository = routePresenter.router;
                // Throws NullPointerException if RoutePresenter's router has not been injected
                // yet.
                repository.getClass();
                // The launch goes through the router's launcher rather than navigate. The stream
                // is returned without being subscribed, so the caller decides when it runs.
                return repository.launcher.launch(routePresenter, new navigation.ListRequest(repository, list, 1), new navigation.RouterAction(repository, 5)).mapOptional(new transform.ResultMapper(25)).map(new navigation.ResultFilter(12));
            default:
                RoutePresenter routePresenter2 = this.isInside;
                navigation.Router repository2 = routePresenter2.router;
                repository2.getClass();
                return repository2.launcher.launch(routePresenter2, new navigation.ListRequest(repository2, list, 0), new navigation.RouterAction(repository2, 3)).mapOptional(new transform.ResultMapper(24));
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        int i = this.variant;
        return Function.super.compose(function);
    }
}
