package app.tilecache;

import app.document.SyncDocument;

import entity.PendingChange;

import io.reactivex.rxjava3.functions.Action;

/**
 * Sets whether a saved document may be uploaded on the copy that the store keeps: false after a
 * failed upload, so the document waits for its next edit ({@link FlagAction} on the sync store).
 */
public final class SaveCallback implements Action {
    public final DocumentRepository store;
    public final SyncDocument document;
    public final boolean uploadable;

    public SaveCallback(DocumentRepository store, SyncDocument document, boolean uploadable) {
        this.store = store;
        this.document = document;
        this.uploadable = uploadable;
    }

    @Override
    public void run() {
        new FlagAction((SyncStore) store, (PendingChange) document, uploadable).run();
    }
}
