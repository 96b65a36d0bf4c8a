package app.data;

/** The data that a list item carries (the top-up method a row stands for). */
public interface DataModel {
}
