package registry;

import container.DependencyContainer;

/** Makes the instance of one component from the components it needs. */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
