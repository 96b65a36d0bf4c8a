/*
 * Object exposed to a WebView's JavaScript so the page can report a finished card verification to
 * the owning activity.
 */
package app.payment.threeds;

import app.tilecache.ScreenCommand;

import android.webkit.JavascriptInterface;

import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;

import app.base.BaseActivity;

public final class ThreeDsWebBridge {
    public final Card3DSecureActivity activity;

    public ThreeDsWebBridge(Card3DSecureActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void on3dsRequestCompleted() {
        BaseActivity host = this.activity;
        // The command is skipped once the activity is finishing, so a late callback from the page
        // does nothing.
        if (!host.isFinishing()) {
            host.runCommand(new ScreenCommand(15));
        }
    }
}
