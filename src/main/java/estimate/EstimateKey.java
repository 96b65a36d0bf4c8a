package estimate;

import java.util.Objects;

/** What an estimate is asked for and kept under: two ids and a label; equal keys ask the same. */
public final class EstimateKey {
    public final Long firstId;
    public final Long secondId;
    public final String label;

    public EstimateKey(Long firstId, Long secondId, String label) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EstimateKey k && Objects.equals(firstId, k.firstId)
                && Objects.equals(secondId, k.secondId) && Objects.equals(label, k.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstId, secondId, label);
    }
}
