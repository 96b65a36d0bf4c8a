package app.message;

/** The code the user is asked for: where it was sent and how many digits it has. */
public final class CodeParams {
    public final String target;
    public final int codeLength;

    public CodeParams(String target, int codeLength) {
        this.target = target;
        this.codeLength = codeLength;
    }
}
