package sharingbinding;

import java.util.function.Consumer;

import binding.BaseItemBinder;
import binding.Formatters;
import resources.ImageProvider;

/** The binder of the sharing list's rows; its header's action shares the account or invites a user. */
public final class SharingBinder extends BaseItemBinder {
    /** Told the sharing state when the passenger asks to share the account. */
    public final Consumer<Object> onShare;
    /** Told the sharing state when the passenger asks to invite a user to the shared account. */
    public final Consumer<Object> onInvite;

    public SharingBinder(ImageProvider iconLoader, Formatters formatters, Consumer<Object> onShare,
            Consumer<Object> onInvite) {
        super(iconLoader, formatters);
        this.onShare = onShare;
        this.onInvite = onInvite;
    }
}
