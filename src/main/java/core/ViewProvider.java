package core;

import dependencies.AppDependencies;

/** Gives the shared services that a screen's views are built from. */
public interface ViewProvider {
    AppDependencies dependencies();
}
