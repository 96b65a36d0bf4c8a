package jobs;

/** A background job that the scheduler runs: the spec it runs from. */
public final class JobInfo {

    /** The job's spec: its id and how many times the spec has been replaced. */
    public static final class Spec {
        public final String id;
        public final int generation;

        public Spec(String id, int generation) {
            this.id = id;
            this.generation = generation;
        }
    }

    public final Spec identity;

    public JobInfo(Spec identity) {
        this.identity = identity;
    }
}
