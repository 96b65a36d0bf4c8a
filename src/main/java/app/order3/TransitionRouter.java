/*
 * Route-edit presenter whose variant picks both the owning router type and the animation: variant
 * 0 works with an OrderRouter, any other value with a DetailsRouter.
 */
package app.order3;

import app.transition.TransitionAnim;
import app.booking.RouteEditPresenter;
import app.core.ScreenContext;
import app.order2.OrderStream;
import navigation.RouteEditArgs;

public final class TransitionRouter extends
		RouteEditPresenter {

	public final int variant;
	public final ChildRouter owner;

	public TransitionRouter(ChildRouter owner, ScreenContext args, OrderStream orderState,
							RouteEditArgs options, int variant) {
		super(args, orderState, options);
		this.variant = variant;
		this.owner = owner;

	}

	@Override
	public final void onStartTransition(boolean hasParent) {
		// With a parent the owner finishes; without one this presenter closes itself. The cast
		// throws if the owner is not the variant's router type.
		switch (this.variant) {
			case 0: {
				OrderRouter target = (OrderRouter) this.owner;
				if (hasParent) {
					target.finish();
				} else {
					target.getClass();
				}
				if (!hasParent) {
					this.close();
				}
				return;
			}
			default: {
				DetailsRouter target = (DetailsRouter) this.owner;
				if (hasParent) {
					target.finish();
				} else {
					target.getClass();
				}
				if (!hasParent) {
					this.close();
				}
				return;
			}
		}
	}

	@Override
	public final TransitionAnim getTransitionType() {
		// Variant 0 slides right-to-left going forward, else left-to-right; other variants slide
		// down when the owner's dismissDown is set, else keep the inherited transition.
		switch (this.variant) {
			case 0:
				return forward ? TransitionAnim.RIGHT_TO_LEFT
						: TransitionAnim.LEFT_TO_RIGHT;
			default:
				return ((DetailsRouter) this.owner).dismissDown ? TransitionAnim.TO_BOTTOM : transition;
		}
	}
}
