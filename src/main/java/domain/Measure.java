package domain;

/** How much of a charge's unit was used (for example the kilometres of a distance charge). */
public final class Measure {
    public final double value;

    public Measure(double value) {
        this.value = value;
    }
}
