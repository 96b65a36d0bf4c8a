package views;

/** An optional label of a row (such as a duration) that the row's style may leave out. */
public interface LabelView {
}
