package settings;

import android.content.Context;

import preferences.PreferenceStore;

/**
 * The app's settings as the screens read them, from the persisted preferences, and the texts of the
 * settings' screens (the documents form): each text is the string named "settings_" and the text's
 * name in snake case ("settings_back_label" for backLabel); a text that the app has no string for
 * (or without a context) is empty.
 */
public final class AppSettings {
    public final PreferenceStore preferences;
    private final Context context;

    public AppSettings(PreferenceStore preferences) {
        this(preferences, null);
    }

    public AppSettings(PreferenceStore preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
    }

    /** The context the texts come from; null without one. */
    public Context context() {
        return context;
    }

    private String text(String name) {
        if (context == null) {
            return "";
        }
        int id = context.getResources().getIdentifier("settings_" + name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The label of the back button. */
    public String backLabel() {
        return text("back_label");
    }

    /** The label of the close button. */
    public String closeLabel() {
        return text("close_label");
    }

    /** The subtitle of the documents screen. */
    public String subtitleText() {
        return text("subtitle_text");
    }

    /** The label of the save button. */
    public String saveLabel() {
        return text("save_label");
    }

    /** The title of the documents screen while they can be edited. */
    public String editableTitle() {
        return text("editable_title");
    }

    /** The title of the documents screen while they can only be read. */
    public String readOnlyTitle() {
        return text("read_only_title");
    }

    /** The hint of a required field. */
    public String requiredHint() {
        return text("required_hint");
    }

    /** The hint of an optional field. */
    public String optionalHint() {
        return text("optional_hint");
    }

    /** The image option that takes a photo. */
    public String takePhotoLabel() {
        return text("take_photo_label");
    }

    /** The image option that takes the photo again. */
    public String retakePhotoLabel() {
        return text("retake_photo_label");
    }

    /** The image option that picks an image from the gallery. */
    public String chooseFromGalleryLabel() {
        return text("choose_from_gallery_label");
    }

    /** The image option that shows the image. */
    public String showImageLabel() {
        return text("show_image_label");
    }

    /** The image option that deletes the image. */
    public String deleteLabel() {
        return text("delete_label");
    }

    /** The label that cancels a choice. */
    public String cancelLabel() {
        return text("cancel_label");
    }

    /** The title of the notice that a permission is needed. */
    public String permissionTitle() {
        return text("permission_title");
    }

    /** The notice that the camera permission is needed. */
    public String cameraPermissionMessage() {
        return text("camera_permission_message");
    }

    /** The notice that the storage permission is needed for the gallery. */
    public String galleryPermissionMessage() {
        return text("gallery_permission_message");
    }

    /** The title of the logout confirmation. */
    public String logoutTitle() {
        return text("logout_title");
    }

    /** The message of the logout confirmation. */
    public String logoutMessage() {
        return text("logout_message");
    }

    /** The label that confirms the logout. */
    public String logoutConfirmLabel() {
        return text("logout_confirm_label");
    }

    /** The label that keeps the user logged in. */
    public String logoutDismissLabel() {
        return text("logout_dismiss_label");
    }
}
