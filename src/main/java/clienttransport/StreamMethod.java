package clienttransport;

/** The remote method a stream calls, by its full name ("service/method"). */
public final class StreamMethod {
    public final String fullName;

    public StreamMethod(String fullName) {
        this.fullName = fullName;
    }
}
