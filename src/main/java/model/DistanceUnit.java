package model;

/** The unit that a region's distances (and the rates per distance) are given in. */
public enum DistanceUnit {
    KILOMETRE("km"),
    MILE("mi");

    /** The unit's short name, as written after a rate ("/ km"). */
    public final String label;

    DistanceUnit(String label) {
        this.label = label;
    }

    /** The unit of the region's settings: miles when it uses them, else kilometres (also for none). */
    public static DistanceUnit of(UnitSettings units) {
        return units != null && units.miles ? MILE : KILOMETRE;
    }
}
