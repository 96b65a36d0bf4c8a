package app.share;

import android.content.Context;

import io.reactivex.rxjava3.core.Single;

import results.ResultHandler;

/** Shares texts of the app through the apps that take them, from the app's context. */
public final class ShareService {
    public final Context context;

    public ShareService(Context context) {
        this.context = context;
    }

    /** Lets the user share the text (for {@link ShareType#RECOMMENDED}, the app's recommendation) through an app of their choice; true once the chooser is open. */
    public Single<Boolean> share(ShareType type, String text) {
        return Single.fromCallable(() -> {
            new ResultHandler(context).share(text);
            return Boolean.TRUE;
        });
    }
}
