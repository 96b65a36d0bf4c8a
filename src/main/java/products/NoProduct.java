package products;

/** Stands for no product chosen yet. */
public enum NoProduct {
    INSTANCE,
}
