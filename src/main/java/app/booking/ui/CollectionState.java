/*
 * Pairs a collection with a loading flag; the collection is stored as given, not copied.
 */
package app.booking.ui;

import java.util.Collection;

public final class CollectionState {

  public final Collection items;
  public final boolean loading;

  public CollectionState(Collection items, boolean loading) {
    this.items = items;
    this.loading = loading;
  }

}
