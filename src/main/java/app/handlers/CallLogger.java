package app.handlers;

/** Writes the calls that the app's flow makes (a page shown, a step run) as log messages. */
public final class CallLogger {
    private CallLogger() {
    }

    /** The call as "Owner.method(arg1, arg2)". */
    public static String formatCall(String owner, String method, Object[] args) {
        StringBuilder sb = new StringBuilder(owner).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(args[i]);
        }
        return sb.append(')').toString();
    }
}
