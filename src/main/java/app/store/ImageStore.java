package app.store;

import domain.Candidate;

import io.reactivex.rxjava3.core.Observable;

/** The images of the user's documents as the backend holds them: all of them, and one by id. */
public interface ImageStore {
    /** The current images, then the images after each change. */
    Observable observeImages();

    /** The image with the id as a saved item, or null when there is none. */
    Candidate findImage(String id);
}
