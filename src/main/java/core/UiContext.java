package core;

import dependencies.AppDependencies;

/** The app-wide services of a screen scope, as a presenter's view binding is built with them. */
public class UiContext extends CoreComponent {
    public UiContext(AppDependencies dependencies) {
        super(dependencies);
    }
}
