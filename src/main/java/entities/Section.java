package entities;

import java.util.List;

/** A titled group of items chosen for an order. */
public final class Section {
    public String id;
    public String title;
    public int position;
    public List items;
    public boolean expanded;
}
