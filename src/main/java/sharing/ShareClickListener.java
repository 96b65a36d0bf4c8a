package sharing;

import android.view.View;

import localization.AppStrings;
import sharingbinding.SharingBinder;

/** The header's action: on a shared account it invites a user, else it shares the account. */
public final class ShareClickListener implements View.OnClickListener {
    public final SharingBinder binder;
    public final boolean shared;
    public final SharingState state;
    public final AppStrings strings;

    public ShareClickListener(SharingBinder binder, boolean shared, SharingState state, AppStrings strings) {
        this.binder = binder;
        this.shared = shared;
        this.state = state;
        this.strings = strings;
    }

    @Override
    public void onClick(View view) {
        (shared ? binder.onInvite : binder.onShare).accept(state);
    }
}
