package bindings;

import binding.UpdateTarget;

import registry.ComponentRegistry;

/**
 * Two component registries updated together: the first takes the primary text, the second the
 * secondary one.
 */
public final class RegistryPair implements UpdateTarget {
    public final ComponentRegistry first;
    public final ComponentRegistry second;

    public RegistryPair(ComponentRegistry first, ComponentRegistry second) {
        this.first = first;
        this.second = second;
    }
}
