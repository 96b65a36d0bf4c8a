package anim;

/** A view of a screen that has been updated (its content changed after it was first shown). */
public interface ViewUpdate {
}
