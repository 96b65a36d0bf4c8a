package domain;

/**
 * The fare a fee belongs to, as the tariff names it.
 */
public final class BaseFare {
    public final String name;

    public BaseFare(String name) {
        this.name = name;
    }
}
