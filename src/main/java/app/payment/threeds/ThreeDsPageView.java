package app.payment.threeds;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

import app.handlers.ThreeDsPresenter;
import app.message.ThreeDsMessage;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.screenevents.ThreeDsEvent;
import app.screenevents.ThreeDsEventType;
import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

/**
 * The 3-D Secure screen's view (ThreeDsPresenter's, made by app.functions.ItemNameProvider 2): the
 * bank's page in the web view of the hosting activity (a Card3DSecureActivity, whose page script
 * reaches it through ThreeDsWebBridge). Going back asks the presenter to leave the check (while
 * the back button is shown), and the cancel-3DS dialog that the presenter then shows closes the
 * screen when confirmed.
 */
public final class ThreeDsPageView extends PresenterBase {
    private final ThreeDsPresenter presenter;
    /** Whether the screen may be left now (the presenter hides the back button while a payment completes). */
    public boolean backShown = true;
    /** The cancel-3DS dialog while it is shown, else null. */
    public AlertDialog cancelDialog;

    public ThreeDsPageView(ThreeDsPresenter presenter, ViewContext context) {
        super(context);
        this.presenter = presenter;
    }

    /** The web view of the hosting activity; null while no host is attached. */
    private WebView page() {
        Object host = findView().orElse(null);
        return host instanceof Card3DSecurePage activity ? activity.page() : null;
    }

    /** The user wants to leave the check: the presenter asks to confirm it. */
    public void back() {
        if (backShown) {
            emit(new ThreeDsEvent(ThreeDsEventType.BACK, null));
        }
    }

    @Override
    protected void onMessage(ViewMessage message) {
        WebView page = page();
        switch ((ThreeDsMessage) message.type) {
            case OPEN_PAGE_BODY:
                if (page != null) {
                    page.loadDataWithBaseURL(null, (String) message.payload, "text/html", "UTF-8", null);
                }
                break;
            case OPEN_URL:
                if (page != null) {
                    page.loadUrl((String) message.payload);
                }
                break;
            case SHOW_CANCEL_3DS_DIALOG:
                Object host = findView().orElse(null);
                if (host instanceof Context context) {
                    cancelDialog = new AlertDialog.Builder(context)
                            .setMessage(R.string.card_3ds_cancel_message)
                            .setPositiveButton(R.string.card_3ds_cancel_confirm, (dialog, which) -> presenter.close())
                            .setNegativeButton(R.string.card_3ds_cancel_stay, null)
                            .setOnDismissListener(dialog -> cancelDialog = null)
                            .show();
                }
                break;
            case SHOW_BACK_BUTTON:
                backShown = Boolean.TRUE.equals(message.payload);
                break;
            default:
                break;
        }
    }

    /** The activity that hosts a 3-D Secure page: it gives its web view. */
    public interface Card3DSecurePage {
        WebView page();
    }
}
