package ids;

import java.util.Objects;

import jobs.JobInfo;

/** Names one run of a background job: the job's id and the generation of its spec. */
public final class JobIdentity {
    public final String id;
    public final int generation;

    public JobIdentity(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    /** The identity of the job's current spec. */
    public static JobIdentity specFor(JobInfo.Spec spec) {
        return new JobIdentity(spec.id, spec.generation);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JobIdentity)) {
            return false;
        }
        JobIdentity that = (JobIdentity) other;
        return generation == that.generation && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, generation);
    }

    @Override
    public String toString() {
        return "JobIdentity(id=" + id + ", generation=" + generation + ")";
    }
}
