package model;

/**
 * A stored account record type; MinimizableViewBase (mode 4) registers the class, and no file reads a
 * member of it.
 */
public final class AccountRecord {
}
