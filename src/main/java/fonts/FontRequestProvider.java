package fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import emoji.EmojiCompatConfig;
import emoji.FontRequestCallbackHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the emoji font provider of the device: a content provider of a system app that answers
 * the emoji font intent; the font is then requested from it.
 */
public final class FontRequestProvider {
    private static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";
    private static final String EMOJI_FONT_QUERY = "emojicompat-emoji-font";

    /** The font provider found, and the loader that requests the font from it. */
    public static final class Config {
        public final FontRequestCallbackHolder loader;

        Config(FontRequestCallbackHolder loader) {
            this.loader = loader;
        }
    }

    private FontRequestProvider() {
    }

    /** The emoji font provider of the device; null when it has none. */
    public static Config find(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                List<List<byte[]>> certificates = Collections.singletonList(signatures(packageManager, provider.packageName));
                FontRequest request = new FontRequest(provider.authority, provider.packageName, EMOJI_FONT_QUERY, certificates);
                return new Config(new EmojiCompatConfig(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // The provider went away while it was looked at: the next one is tried.
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private static List<byte[]> signatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        List<byte[]> bytes = new ArrayList<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                bytes.add(signature.toByteArray());
            }
        }
        return bytes;
    }
}
