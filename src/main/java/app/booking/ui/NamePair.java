package app.booking.ui;

/**
 * Immutable pair of two strings; either may be null.
 */
public final class NamePair {

  public final String first;
  public final String second;

  public NamePair(String first, String second) {
    this.first = first;
    this.second = second;
  }
  
}
