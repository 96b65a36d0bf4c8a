package entities;

/** The trip's description and the company's phone (link), which the trip screen's company button shows and dials. */
public final class TripInfo {
    public final String description;
    public final String link;

    public TripInfo(String description, String link) {
        this.description = description;
        this.link = link;
    }
}
