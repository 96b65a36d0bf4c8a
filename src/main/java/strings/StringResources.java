package strings;

import android.content.Context;

import app.text.LocalizedText;

/**
 * The texts of screens, in the language the app's resources are shown in: the wallet's texts
 * ({@link #current}), and the app's string resources by name ({@link #text}, and the named texts,
 * null when there is no resource of the name).
 */
public final class StringResources {
    private final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    /** The texts of the current language. */
    public WalletTexts current() {
        return new WalletTexts(context);
    }

    private String resource(String name) {
        return delegates.Delegate.stringNamed(context, name);
    }

    /** The text of the key (such as "DIALOG_ATTENTION"); the key itself when no resource has that name. */
    public LocalizedText text(String key) {
        String value = resource(key);
        return new LocalizedText(value != null ? value : key);
    }

    public String addAvatar() {
        return resource("addAvatar");
    }

    public String attentionConfirm() {
        return resource("attentionConfirm");
    }

    public String attentionMessage() {
        return resource("attentionMessage");
    }

    public String attentionTitle() {
        return resource("attentionTitle");
    }

    public String backDescription() {
        return resource("backDescription");
    }

    public String cancelLabel() {
        return resource("cancelLabel");
    }

    public String changeAvatar() {
        return resource("changeAvatar");
    }

    public String closeDescription() {
        return resource("closeDescription");
    }

    public String confirmAction() {
        return resource("confirmAction");
    }

    public String confirmMessage() {
        return resource("confirmMessage");
    }

    public String confirmTitle() {
        return resource("confirmTitle");
    }

    public String contactChannelDefault() {
        return resource("contactChannelDefault");
    }

    public String contactChannelPrimary() {
        return resource("contactChannelPrimary");
    }

    public String contactChannelSecondary() {
        return resource("contactChannelSecondary");
    }

    public String contactChannelTitle() {
        return resource("contactChannelTitle");
    }

    public String defaultSubtitle() {
        return resource("defaultSubtitle");
    }

    public String defaultTitle() {
        return resource("defaultTitle");
    }

    public String eighthMethodLabel() {
        return resource("eighthMethodLabel");
    }

    public String emailError() {
        return resource("emailError");
    }

    public String errorDialogButton() {
        return resource("errorDialogButton");
    }

    public String fifthMethodLabel() {
        return resource("fifthMethodLabel");
    }

    public String firstMethodLabel() {
        return resource("firstMethodLabel");
    }

    public String fourthMethodLabel() {
        return resource("fourthMethodLabel");
    }

    public String imageError() {
        return resource("imageError");
    }

    public String imageErrorOther() {
        return resource("imageErrorOther");
    }

    public String imageErrorTitle() {
        return resource("imageErrorTitle");
    }

    public String infoMessage() {
        return resource("infoMessage");
    }

    public String infoTitle() {
        return resource("infoTitle");
    }

    public String nameError() {
        return resource("nameError");
    }

    public String ninthMethodLabel() {
        return resource("ninthMethodLabel");
    }

    public String okLabel() {
        return resource("okLabel");
    }

    public String optionExtra() {
        return resource("optionExtra");
    }

    public String optionPrimary() {
        return resource("optionPrimary");
    }

    public String optionPrimaryExtended() {
        return resource("optionPrimaryExtended");
    }

    public String optionSecondary() {
        return resource("optionSecondary");
    }

    public String phoneNumberError() {
        return resource("phoneNumberError");
    }

    public String promptAction() {
        return resource("promptAction");
    }

    public String promptDismiss() {
        return resource("promptDismiss");
    }

    public String promptMessage() {
        return resource("promptMessage");
    }

    public String promptTitle() {
        return resource("promptTitle");
    }

    public String searchHint() {
        return resource("searchHint");
    }

    public String secondMethodLabel() {
        return resource("secondMethodLabel");
    }

    public String sessionStateText() {
        return resource("sessionStateText");
    }

    public String seventhMethodLabel() {
        return resource("seventhMethodLabel");
    }

    public String sixthMethodLabel() {
        return resource("sixthMethodLabel");
    }

    public String tenthMethodLabel() {
        return resource("tenthMethodLabel");
    }
}
