// Stand-in for Firebase In-App Messaging (not served by the registry): the SDK's display, which lays a message out over the activity. Its layouts are the SDK's, so
// here show puts the message's texts in a dialog over the activity and reports the impression.
package fiamui;

import android.app.Activity;
import android.app.AlertDialog;

import fiamcore.DisplayCallbacks;
import fiammodel.BannerMessage;
import fiammodel.CardMessage;
import fiammodel.MessageModel;
import fiammodel.ModalMessage;
import fiammodel.Text;

/** Shows one message at a time. */
public final class InAppDisplay {
    public MessageModel message;
    public DisplayCallbacks callbacks;

    /** Shows the message over the activity and tells the callbacks it is on screen. */
    public void show(Activity activity) {
        Text title = null;
        Text body = null;
        if (message instanceof CardMessage) {
            title = ((CardMessage) message).title;
            body = ((CardMessage) message).body;
        } else if (message instanceof ModalMessage) {
            title = ((ModalMessage) message).title;
            body = ((ModalMessage) message).body;
        } else if (message instanceof BannerMessage) {
            title = ((BannerMessage) message).title;
            body = ((BannerMessage) message).body;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title == null ? null : title.text)
                .setMessage(body == null ? null : body.text)
                .show();
        if (callbacks != null) {
            callbacks.impressionDetected();
        }
    }
}
