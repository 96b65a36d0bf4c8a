/*
 * Abstract router that places a child screen on a controller host and releases the child host on
 * detach. The parent host and order screen are fixed at construction, while the child host and
 * manager are set later. showChild() picks a host by walking up the router tree and asks that
 * host's transitions to show the child. Either the resulting Maybe or a refusal becomes one
 * Completable, which is subscribed at once.
 */
package app.order3;

import booking.ResultConsumer;
import app.env.ChildArgs;
import app.handlers.ControllerHost;
import app.lambdas.ActionLambda;
import app.orderview.ShowChildSupplier;
import app.payment.OrderScreen;
import app.results.ChildResultHandler;
import app.ride.RideFunction;
import app.routing.Router;
import app.payment.card.TextJoiner;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;

public abstract class ChildRouter extends Router {
    public ControllerHost childRouter;
    public final ControllerHost parentRouter;
    public final OrderScreen orderScreen;
    /** The manager whose context's navigator opens the child's screens (null until set). */
    public app.mvp.Presenter manager;

    public ChildRouter(final ControllerHost parentRouter, final OrderScreen orderScreen) {
        this.parentRouter = parentRouter;
        this.orderScreen = orderScreen;
    }

    public abstract ControllerHost getChildRouter();

    public abstract void attachChild(final int n, final ChildArgs args);

    @Override
    public void onDetach() {
        super.onDetach();
        // The child host is detached only when this router was attached; a child host that was
        // never set is skipped.
        if (this.attached) {
            final ControllerHost child = this.childRouter;
            if (child != null) {
                child.detach();
            }
        }
    }

    @Override
    public void showChild() {
        // The nearest ancestor child router that is set hosts the child, else this router's parent does.
        Router current = this.getParent();
        ControllerHost host;
        // Each pass either stops at a set child host or climbs one level. The first ancestor that
        // is not a ChildRouter ends the walk with this router's own parent host, which is then
        // used without a null check.
        while (true) {
            if (!(current instanceof ChildRouter)) {
                host = this.parentRouter;
                break;
            }
            host = ((ChildRouter) current).childRouter;
            if (host != null) {
                break;
            }
            current = current.getParent();
        }
        Completable completable;
        // A refusal does not throw: it becomes a failed Completable carrying the host's name, so
        // both outcomes reach the same two consumers subscribed below.
        if (host.transitions.canShow(host)) {
            final ShowChildSupplier supplier = new ShowChildSupplier(this, 4);
            final ChildResultHandler resultHandler = new ChildResultHandler(this, 29);
            final Maybe maybe = host.transitions.show(host, supplier, resultHandler);
            final RideFunction mapper = new RideFunction(4);
            completable = new MaybeFlatMapCompletable<>(maybe, mapper);
        }
        else {
            final Exception e = new Exception(TextJoiner.concat("Controller can't show child. Controller = ", host.getName()));
            completable = new CompletableError(e);
        }
        completable.subscribe(new ActionLambda(this, 21), new ResultConsumer(this, 20));
    }

    /**
     * Shows the child screen of the request code through a navigator (its manager's context's,
     * ConsumerDispatcher's last kind): the navigator's default screen, entering from the right.
     */
    public void showChild(int requestCode, navigation.Navigator navigator) {
        navigator.startDefaultScreen(requestCode, app.transition.TransitionAnim.RIGHT_TO_LEFT);
    }
}
