package section;

/** The holder of one item row of a list, which an ItemBinder fills. */
public interface ItemHolder {
}
