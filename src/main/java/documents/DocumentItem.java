package documents;

/** A document image of the passenger's documents list: its id and where the picture is. */
public final class DocumentItem {
    public final String id;
    public final String path;

    public DocumentItem(String id, String path) {
        this.id = id;
        this.path = path;
    }
}
