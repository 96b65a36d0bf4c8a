package model;

/**
 * A title shown on a row of a list.
 */
public final class Label {
}
