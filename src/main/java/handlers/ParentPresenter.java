package handlers;

/**
 * A presenter that opens child screens through its {@link #childLauncher} and waits for their
 * results (a flow of steps is one). It is itself a child of the presenter that opened it.
 */
public abstract class ParentPresenter extends ChildPresenter {
    public final ChildLauncher childLauncher;

    public ParentPresenter(PresenterHost host) {
        super(host);
        this.childLauncher = host.childLauncher;
    }

    /**
     * A child that this presenter opened through its {@link #childLauncher} has finished (its
     * launch has ended); a flow looks at its steps again.
     */
    public void onChildFinished(Object child) {
    }

    /** A log line for a call: "owner: method(arg, arg ...)". */
    public static String format(String owner, String method, Object... args) {
        StringBuilder line = new StringBuilder(owner).append(": ").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                line.append(", ");
            }
            line.append(args[i]);
        }
        return line.append(')').toString();
    }
}
