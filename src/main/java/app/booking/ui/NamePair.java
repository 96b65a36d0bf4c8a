package app.booking.ui;

/**
 * Immutable pair of two strings; either may be null.
 */
public final class NamePair {

  public final String first;
  public final String second;
  /** The first string, as the pickup details screen reads it: the comment for the driver. */
  public final String comment;
  /** The second string, as the pickup details screen reads it: the contact name. */
  public final String name;

  public NamePair(String first, String second) {
    this.first = first;
    this.second = second;
    this.comment = first;
    this.name = second;
  }
  
}
