/*
 * Presents a screen of document images and turns user actions into image choices, edits and sync
 * writes. The constructor builds the image loader and then lets the subclass wire up its parts
 * through setupComponents. bindStreams joins the image store's stream with the sync cache's stream
 * and routes the combined state back into this presenter. onEvent is the single entry for actions:
 * it records the chosen image id and path in fields that later actions read, asks for camera or
 * gallery permission, loads an image, and writes a new, cleared or re-pathed image to the sync
 * repository, uploading it in two of those cases.
 */
package app.documents;

import app.actions.Action2;
import events.ActionType;
import app.actions.ImageRequest;
import app.bootstrap.SessionSyncManager;
import app.combiners.StateConsumer;
import app.core.PresenterContext;
import app.dialog.actions.MinimizableViewBase;
import app.events.handlers.RxActionConsumer;
import app.handlers.BasePresenter;
import app.handlers.ImageSource;
import app.loader.ImageLoader;
import app.loader.LoaderCallback;
import app.core2.TagLogger;
import app.message.MessageType;
import domain.Candidate;
import app.navigation.Navigator;
import app.recaptcha2.Permission;
import app.receiver.BiFunctionFactory;
import app.references.ImageReference;
import app.store.ImageStore;
import app.tasks.LoaderTask;
import app.tilecache.SyncStore;
import app.tilecache.UpdateAction;
import entity.PendingChange;
import app.uri.UriParser;
import dependencies.Event;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.Collection;

public abstract class DocumentsPresenter extends BasePresenter {

    /**
     * Read by onStart, bindStreams and several actions of onEvent but never assigned here, so it
     * must be set before any of them runs; its extra, content and state members are cast to the
     * image store, sync manager and logger.
     */
    public MinimizableViewBase mediator;
    /**
     * Id of the image the user last picked; actions 1 and 2 set it and actions 6 and 7 read it, so
     * those act on whichever image was chosen most recently.
     */
    public String imageId;
    /**
     * Set only by action 2; action 5 parses it into the reference of the image to load.
     */
    public String imagePath;
    public final ImageLoader imageLoader;

    public DocumentsPresenter(PresenterContext context) {
        super(context);
        // Assigned before setupComponents runs, so subclass setup can already use the loader.
        this.imageLoader = new ImageLoader(services, context, services.navigator);
        this.factory = new BiFunctionFactory(3);
        // The override runs before the subclass's own field initializers have run, so it must not
        // depend on them.
        setupComponents();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start resets the items with true; action 9 resets them with false.
        mediator.resetItems(true);
    }

    public abstract void setupComponents();

    @Override
    public void bindStreams() {
        super.bindStreams();
        MinimizableViewBase mediator = this.mediator;
        Observable images = ((ImageStore) mediator.extra).observeImages();
        SyncStore repository = ((SessionSyncManager) mediator.content).repo;
        // combineLatest emits only after both the image list and the cached entry for
        // repository.key have produced a value, then again whenever either one changes.
        Disposable[] disposables = {Observable.combineLatest(images, repository.cache.observe(repository.key), new StateConsumer(mediator, 17))
                .subscribe(new RxActionConsumer(this, 13))};
        subscriptions.addAll(disposables);
    }

    public void showDocuments(Collection collection) {
        send(MessageType.SHOW_DOCUMENTS, collection);
    }

    @Override
    public void onEvent(Event event) {
        // Dispatch below uses the enum ordinal, so reordering the ActionType constants reroutes
        // every case.
        Event action = (Action2) event;
        // the action type's position selects the handler
        int ordinal = ((ActionType) action.type).ordinal();
        // Only action 6 fills this; it stays null when encoding fails, which blocks the write.
        String data = null;
        Object payload = action.payload;
        switch (ordinal) {
            case 0:
                close();
                break;
            case 1:
                this.imageId = ((ImageRequest) payload).imageId;
                // Only the id is kept here; imagePath keeps whatever value it had before.
                post(MessageType.SHOW_OBTAIN_IMAGE_OPTIONS);
                break;
            case 2:
                {
                    ImageRequest request = (ImageRequest) payload;
                    this.imageId = request.imageId;
                    imagePath = request.imagePath;
                    send(MessageType.SHOW_EDIT_IMAGE_OPTIONS, Boolean.TRUE);
                    break;
                }
            case 3:
                {
                    ImageSource source = (ImageSource) payload;
                    // Ordinal 0 of the source means camera; every other source asks for gallery
                    // access.
                    Permission pickerSource = source.ordinal() != 0 ? Permission.GALLERY : Permission.CAMERA;
                    // Callback variants 0 and 1 for the same source fill the first and last slots
                    // of runWith, with null between them.
                    services.permissions().runWith(pickerSource, new PickerCallback(this, source, 0), null, new PickerCallback(this, source, 1));
                    break;
                }
            case 4:
                services.navigator.close();
                break;
            case 5:
                {
                    // Uses the imagePath stored by an earlier action 2.
                    ImageReference reference = ImageReference.of(UriParser.parse(imagePath));
                    ImageLoader imageLoader = this.imageLoader;
                    Disposable[] disposables = {imageLoader.blockedLoad(this, new LoaderTask(17, imageLoader, reference), new LoaderCallback(imageLoader, 1)).subscribe()};
                    subscriptions.addAll(disposables);
                    break;
                }
            case 6:
                {
                    MinimizableViewBase mediator = this.mediator;
                    String imageId = this.imageId;
                    images.ImageSource imageData = (images.ImageSource) payload;
                    Candidate entry = ((ImageStore) mediator.extra).findImage(imageId);
                    try {
                        // An IOException is logged and leaves data null, so nothing is written.
                        data = imageData.encode();
                    } catch (IOException e) {
                        ((TagLogger) mediator.state).error("Error on getData from imageData.", e);
                    }
                    // Reached whether or not encoding succeeded, so the image data is released in
                    // both cases.
                    imageData.release();
                    // The stored image must still exist and the encoding must have succeeded.
                    if (entry != null && data != null) {
                        SessionSyncManager syncManager = (SessionSyncManager) mediator.content;
                        PendingChange upload = new PendingChange(entry);
                        upload.value = data;
                        upload.updated = true;
                        upload.stale = false;
                        SyncStore repository = syncManager.repo;
                        // andThen starts the upload only after the local repository update
                        // completes, so a failed local write skips the upload; the subscription is
                        // held by the sync manager, not by this presenter.
                        Disposable disposable = Completable.fromAction(new UpdateAction(1, repository, upload)).andThen(syncManager.upload(upload)).subscribe();
                        syncManager.disposables.add(disposable);
                    }
                    break;
                }
            case 7:
                {
                    MinimizableViewBase mediator = this.mediator;
                    String imageId = this.imageId;
                    Candidate entry = ((ImageStore) mediator.extra).findImage(imageId);
                    // No matching image means there is nothing to clear.
                    if (entry == null) {
                        break;
                    }
                    SessionSyncManager syncManager = (SessionSyncManager) mediator.content;
                    PendingChange upload = new PendingChange(entry);
                    // A null value clears the image; it is written locally and then uploaded in
                    // the same order as action 6.
                    upload.value = null;
                    upload.updated = true;
                    upload.stale = false;
                    SyncStore repository = syncManager.repo;
                    Disposable disposable = Completable.fromAction(new UpdateAction(1, repository, upload)).andThen(syncManager.upload(upload)).subscribe();
                    syncManager.disposables.add(disposable);
                    break;
                }
            case 8:
                {
                    ImageRequest request = (ImageRequest) payload;
                    MinimizableViewBase mediator = this.mediator;
                    // Unlike actions 6 and 7, the target id comes from the payload, not from the
                    // stored imageId.
                    String requestedId = request.imageId;
                    Candidate entry = ((ImageStore) mediator.extra).findImage(requestedId);
                    if (entry == null) {
                        break;
                    }
                    // Works on a copy of the entry and stores the payload's path as its value.
                    PendingChange upload = new PendingChange(entry.copy());
                    upload.value = request.imagePath;
                    upload.updated = true;
                    upload.stale = false;
                    SessionSyncManager syncManager = (SessionSyncManager) mediator.content;
                    SyncStore repository = syncManager.repo;
                    // Only the local repository is updated; no upload follows.
                    Disposable disposable = Completable.fromAction(new UpdateAction(1, repository, upload)).subscribe();
                    syncManager.disposables.add(disposable);
                    break;
                }
            case 9:
                this.mediator.resetItems(false);
                break;
            default:
                break;
        }
    }

}
