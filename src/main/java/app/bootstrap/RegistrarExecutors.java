package app.bootstrap;

import com.google.firebase.components.Component;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.annotation.Annotation;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared scheduled executors of firebase-common (background, blocking, lightweight). The
 * registrar keeps them in package-private fields; its public components hand out the same ones.
 */
final class RegistrarExecutors {
    private RegistrarExecutors() {
    }

    /** The executor published under the qualifier (Background, Blocking or Lightweight). */
    static ScheduledExecutorService get(Class<? extends Annotation> qualifier) {
        Qualified<ScheduledExecutorService> key = Qualified.qualified(qualifier, ScheduledExecutorService.class);
        for (Component<?> component : new ExecutorsRegistrar().getComponents()) {
            if (component.getProvidedInterfaces().contains(key)) {
                // The registrar's factories read their executor and don't use the container.
                return (ScheduledExecutorService) component.getFactory().create(null);
            }
        }
        throw new IllegalStateException("firebase-common publishes no executor for " + qualifier);
    }
}
