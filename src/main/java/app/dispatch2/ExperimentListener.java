package app.dispatch2;

import java.util.List;
import java.util.Map;

/** Sets the experiment of a shown in-app message active in the experiments registry. */
public final class ExperimentListener {
    /** The registry of the app's active experiments. */
    public interface Registry {
        /** Throws when the analytics that records the active experiments is missing. */
        void requireAnalytics() throws abt.AbtException;

        /** Sets the experiments (records of their fields) active. */
        void addExperiments(List<? extends Map<String, ?>> experiments);
    }

    public final Registry abt;

    public ExperimentListener(Registry abt) {
        this.abt = abt;
    }
}
