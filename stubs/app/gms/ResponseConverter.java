// Stand-in for Play services' response converter as the first commit names it (renamed
// app.gms.ResponseConverter): turns an API call's result into what its task gives.
package app.gms;

/** Gives an API call's result as it is (the places buffer). */
public final class ResponseConverter {
    public Object convert(Object result) {
        return result;
    }
}
