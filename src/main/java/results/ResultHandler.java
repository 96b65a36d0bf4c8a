package results;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import presenter.BasePresenter;

/**
 * Hands what a screen produced to the system or back to the screen. Made with a context it opens
 * links and shares texts through the apps that handle them (without a context there is nothing to
 * start them from, and it does nothing). Made with an owner and a kind it is the end step of the
 * owner's request: kind 16 closes the owner's screen once the request is through.
 */
public final class ResultHandler implements Action, Consumer {
    public final Context context;
    public final Object owner;
    public final int kind;

    public ResultHandler(Context context) {
        this.context = context;
        this.owner = null;
        this.kind = -1;
    }

    public ResultHandler(Object owner, int kind) {
        this.context = null;
        this.owner = owner;
        this.kind = kind;
    }

    /** Opens the link in the app that shows it (the browser for a web address). */
    public void openLink(String link) {
        if (context == null || link == null || link.trim().isEmpty()) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(view);
    }

    /** Lets the user share the text through an app of their choice. */
    public void share(String text) {
        if (context == null || text == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    @Override
    public void run() {
        finish();
    }

    @Override
    public void accept(Object result) {
        finish();
    }

    private void finish() {
        switch (kind) {
            case 16:
                ((BasePresenter) owner).close();
                return;
            default:
                throw new IllegalStateException("No result step of kind " + kind);
        }
    }

    /**
     * Takes the id of the order that the passenger asks about: copies it to the clipboard, so that
     * it can be quoted to support (nothing without an id or a context).
     */
    public void handle(String orderId) {
        if (context == null || orderId == null) {
            return;
        }
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("order", orderId));
        }
    }

    /**
     * The contact of the phone's address book that has the number, or null (also without a
     * number, a context or the permission to read the contacts).
     */
    public lookup.Coordinator find(String number) {
        if (context == null || number == null || number.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number.trim()));
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[] {android.provider.ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new lookup.Coordinator(cursor.getString(0));
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        return null;
    }
}
