package refreshers;

/** Something that loads what it shows again. */
public interface Refresher {
    void refresh();
}
