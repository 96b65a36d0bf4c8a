package app.fleets;

/** The fleets that serve the passenger and the regions they serve, as last loaded. */
public final class FleetSnapshot {
    public final FleetList fleetData;
    public final RegionData regionData;

    public FleetSnapshot(FleetList fleetData, RegionData regionData) {
        this.fleetData = fleetData;
        this.regionData = regionData;
    }
}
