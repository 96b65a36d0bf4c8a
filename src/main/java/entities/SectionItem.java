package entities;

/** One item of a Section and how many of it were chosen. */
public final class SectionItem {
    public String id;
    public String name;
    public int quantity;
}
