package actions;

import android.app.Activity;

import app.bootstrap2.ScreenSetup;

import java.util.function.Consumer;

/** Does something on a screen's host activity; kind 19 closes its soft keyboard. */
public final class ActionConsumer implements Consumer<Object> {
    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object host) {
        switch (kind) {
            default:
                ScreenSetup.hideKeyboard((Activity) host);
        }
    }
}
