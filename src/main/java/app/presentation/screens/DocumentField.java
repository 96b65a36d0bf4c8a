package app.presentation.screens;

/** A field of the documents form, known by its key. */
public interface DocumentField {
    String getKey();
}
