package app.data;

/**
 * The module whose bindings the child app graph's config providers read.
 */
public class DataModule {
}
