package entities;

/** The trip's description and the link that shares it. */
public final class TripInfo {
    public final String description;
    public final String link;

    public TripInfo(String description, String link) {
        this.description = description;
        this.link = link;
    }
}
