package model;

/** The units that the passenger's region shows distances in. */
public final class UnitSettings {
    /** Distances in miles; otherwise in kilometres. */
    public final boolean miles;

    public UnitSettings(boolean miles) {
        this.miles = miles;
    }
}
