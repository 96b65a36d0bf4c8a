package cameraimpl;

/** How strongly a configured value holds against another value for the same option. */
public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
