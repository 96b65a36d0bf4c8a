package order;

/** An offer that can be ordered: its category and a note shown under it (may be null). */
public class OrderItem {
    public final Category category;
    public final String note;

    public OrderItem(Category category, String note) {
        this.category = category;
        this.note = note;
    }
}
