package app.api;

/** A product that can be bought, by its id. */
public final class ProductInfo {
    public final String id;

    public ProductInfo(String id) {
        this.id = id;
    }
}
