package app.documents;

import app.handlers.ImageSource;
import app.message.MessageType;

/**
 * The answer to the permission that an image source of the documents screen needs, by kind: 0
 * granted, so the view takes an image from the source; 1 refused, so the view says the
 * permission is required.
 */
public final class PickerCallback implements Runnable {
    public final DocumentsPresenter owner;
    public final ImageSource source;
    public final int kind;

    public PickerCallback(DocumentsPresenter owner, ImageSource source, int kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                owner.send(MessageType.OBTAIN_IMAGE, source);
                return;
            default:
                owner.send(MessageType.SHOW_PERMISSION_REQUIRED, source);
        }
    }
}
