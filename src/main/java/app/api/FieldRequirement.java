package app.api;

/**
 * Whether a region asks for a route field: it must be filled, may be left empty, or is not shown.
 */
public enum FieldRequirement {
    REQUIRED,
    OPTIONAL,
    HIDDEN
}
