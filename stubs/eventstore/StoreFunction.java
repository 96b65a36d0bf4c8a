// Stand-in for datatransport's SQLiteEventStore.Function (transport-runtime; the library's
// interface is package-private): a step run on the event store's database or on a cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}
