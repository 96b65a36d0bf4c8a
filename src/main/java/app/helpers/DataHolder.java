package app.helpers;

/** A list item with the data it stands for. */
public class DataHolder {
    public final Object data;

    public DataHolder(Object data) {
        this.data = data;
    }
}
