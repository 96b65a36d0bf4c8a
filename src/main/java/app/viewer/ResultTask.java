package app.viewer;

/**
 * A load run on the loader's executor: the action delivers the data; a load that fails hands its
 * error to the wrapper's callback instead. A load called off before it runs does nothing.
 */
public final class ResultTask implements Runnable {
    public final Object loader;
    public final Runnable action;
    public final ResultWrapper failure;

    public ResultTask(Object loader, Runnable action, ResultWrapper failure) {
        this.loader = loader;
        this.action = action;
        this.failure = failure;
    }

    @Override
    public void run() {
        Object state = loader instanceof app.dns.PushFallbackHandler ? ((app.dns.PushFallbackHandler) loader).config : null;
        if (state instanceof ItemViewHolder && (((ItemViewHolder) state).cancelled || ((ItemViewHolder) state).closed)) {
            return;
        }
        try {
            action.run();
        } catch (RuntimeException e) {
            failure.onError(e);
        }
    }
}
