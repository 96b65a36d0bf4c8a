package dto;

/**
 * A fare as the server names it: its id and name.
 */
public final class FareSource {
    public final String id;
    public final String name;

    public FareSource(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
