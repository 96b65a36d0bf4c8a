package errors;

import commands.ErrorInfo;

import dialogs.AlertDialog;
import dialogs.AlertDialogBuilder;

import localization.Localization;

/** Makes the dialogs that show errors. */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    /**
     * A dialog with the error's title and message; its OK button sends okEvent, and when
     * closeEvent is not null a close button sends that.
     */
    public static AlertDialog create(Localization localization, ErrorInfo error, Object okEvent, Object closeEvent) {
        AlertDialogBuilder builder = new AlertDialogBuilder(0);
        builder.title = error.title;
        builder.message = error.message;
        builder.positive(input -> okEvent, localization.texts().okText());
        if (closeEvent != null) {
            builder.negative(input -> closeEvent, localization.texts().closeText());
        }
        return builder.build();
    }
}
