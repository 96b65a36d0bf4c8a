package app.env;

/** The arguments that a router attaches a child screen with (app.order3.ChildRouter.attachChild). */
public final class ChildArgs {
}
