package links;

/** A command to open a link, with the link as its data. */
public class LinkCommand {
    public final Object data;

    public LinkCommand(Object data) {
        this.data = data;
    }
}
