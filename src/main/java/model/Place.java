package model;

/**
 * A place of the places service, known by its id.
 */
public class Place {
    public final String id;

    public Place(String id) {
        this.id = id;
    }
}
