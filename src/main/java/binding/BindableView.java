package binding;

/** A view of a list item that a ViewBinder fills with an item's values. */
public interface BindableView {
}
