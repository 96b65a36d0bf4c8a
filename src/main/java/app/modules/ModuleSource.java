package app.modules;

/**
 * The module whose numbered bindings the root app graph's module factories produce.
 */
public class ModuleSource {
}
