/*
 * Presents a 3-D Secure step. The constructor opens one of three contents: a page body decrypted
 * from encryptedContent, a redirect parsed from the URL and loaded through the repository, or the
 * raw URL. View events then close the screen on success, load further redirects, offer a cancel
 * dialog, or subscribe to onFinish while the back button is hidden. pendingPayment holds that
 * finish run and redirectSubscription holds the current redirect load.
 */
package app.handlers;

import app.analytics.EventTracker;
import app.core.PresenterDependencies;
import app.crypto.AesKeyHolder;
import app.device.ObserverFactory;
import app.data.RepositoryFunction;
import app.data.ResponseMapper;
import app.dns.RxFunctionAdapter;
import app.functions.ItemNameProvider;
import app.links.LinkConfig;
import app.links.LinkParser;
import app.message.ThreeDsMessage;
import app.message.ViewMessage;
import app.model.RedirectRequest;
import disposal.JobIdentity;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.screenevents.ThreeDsEvent;
import app.screenevents.ThreeDsEventType;
import app.security.KeyHolder;
import app.style.ButtonStyler;
import app.toolbar.BackNavigation;
import app.transition.TransitionAnim;
import app.view.ScreenView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class ThreeDsPresenter extends BasePresenter {

    public boolean completed;
    public final ObserverFactory repository;
    public final TransitionAnim transition;
    public final Completable onFinish;
    /**
     * While pendingPayment is live, cancel and repeated finish events are ignored.
     * BackButtonAction kind 0 sets it to null when the run ends.
     */
    public Disposable pendingPayment;
    public Disposable redirectSubscription;
    public ThreeDsPresenter(PresenterDependencies mgr, String redirectUrl, String encryptedContent, TransitionAnim transition, Completable onFinish) {
        super(mgr);
        this.repository = (ObserverFactory) services.modules.threeDsRepositoryProvider.get();
        this.transition = transition;
        this.onFinish = onFinish;
        if (encryptedContent != null) {
            // The first 32 characters of encryptedContent give the IV and the rest give the
            // ciphertext, each turned into bytes by ButtonStyler.fromHex. Shorter content makes
            // substring throw.
            byte[] iv = ButtonStyler.fromHex(encryptedContent.substring(0, 32));
            byte[] encrypted = ButtonStyler.fromHex(encryptedContent.substring(32));
            byte[] decrypted = this.decrypt(iv, encrypted);
            this.postMessage(new ViewMessage(ThreeDsMessage.OPEN_PAGE_BODY, new String(decrypted)));
        } else {
            // A URL that LinkParser matches against the current link patterns is fetched through
            // the repository. An unmatched one (null) is opened directly in the view.
            RedirectRequest request = LinkParser.parse(redirectUrl, LinkConfig.current().patterns);
            if (request != null) {
                loadRedirect(request);
            } else {
                this.postMessage(new ViewMessage(ThreeDsMessage.OPEN_URL, redirectUrl));
            }
        }
    }

    private byte[] decrypt(byte[] iv, byte[] encrypted) {
        AesKeyHolder keyHolder = (AesKeyHolder) (KeyHolder) services.modules.aesKeyProvider.get();
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // AES-GCM with a 128-bit tag, so doFinal fails when the data or tag doesn't match the
            // key. Any failure is rethrown unchecked, which makes a bad payload fail the
            // constructor.
            cipher.init(Cipher.DECRYPT_MODE, keyHolder.keyProvider.get(), new GCMParameterSpec(128, iv));
            result = cipher.doFinal(encrypted);
        } catch (Exception e) {
            throw new RuntimeException("Decryption with AES exception", e);
        }
        return result;
    }

    @Override
    public final ScreenView createView(ViewContext mgr) {
        return buildView(new ItemNameProvider(2, this, mgr));
    }

    @Override
    public final void onViewEvent(ViewEvent event) {
        ViewEvent threeDsEvent = (ThreeDsEvent) event;
        switch (((ThreeDsEventType) threeDsEvent.type).ordinal()) {
            case 0 -> {
                Disposable pending = pendingPayment;
                // Cancel is ignored while the finish run is live. Otherwise completed is reset and
                // the cancel dialog is requested.
                if (pending == null || pending.isDisposed()) {
                    completed = false;
                    pending = pendingPayment;
                    if (pending == null || pending.isDisposed()) {
                        postMessage(new ViewMessage(ThreeDsMessage.SHOW_CANCEL_3DS_DIALOG, null));
                    }
                }
            }
            case 1 -> {
                if (!destroyed) {
                    completed = true;
                    EventTracker.track("Card_3dSecure_Success");
                    this.close();
                }
            }
            case 2 -> {
                if (!destroyed) {
                    loadRedirect((RedirectRequest) threeDsEvent.payload);
                }
            }
            case 3 -> {
                Disposable pending = pendingPayment;
                if (pending == null || pending.isDisposed()) {
                    // While onFinish runs, the back button is hidden and back navigation 4 is set.
                    // BackButtonAction kind 0 restores them after completion, error or disposal.
                    // Kind 1 closes the screen on completion, and ThreeDsConsumer kind 2 takes
                    // errors.
                    postMessage(new ViewMessage(ThreeDsMessage.SHOW_BACK_BUTTON, Boolean.FALSE));
                    setBackNavigation(new BackNavigation(4));
                    BackButtonAction finallyAction = new BackButtonAction(this, 0);
                    pendingPayment = new CompletableDoFinally(onFinish, finallyAction)
                            .subscribe(new BackButtonAction(this, 1), new ThreeDsConsumer(this, 2));
                }
            }
            default -> {}
        }
    }

    @Override
    public final TransitionAnim getTransitionType() {
        return transition;
    }

    public final void loadRedirect(RedirectRequest link) {
        // Any earlier redirect load is disposed first, so only the newest request's result reaches
        // ThreeDsConsumer kinds 0 and 1.
        JobIdentity.dispose(redirectSubscription);
        String url = link.url;
        RxFunctionAdapter adapter = new RxFunctionAdapter(5);
        ObserverFactory repository = this.repository;
        RepositoryFunction requestFunction = new RepositoryFunction(repository, 0);
        // The request is a GET to the link's URL with its body, mapped by RepositoryFunction kind
        // 3 and then ResponseMapper. Its disposable also goes into subscriptions, so it ends with
        // the presenter.
        Single single = repository.request("GET", url, link.body, requestFunction);
        SingleMap map = new SingleMap(single, new RepositoryFunction(repository, 3));
        ResponseMapper mapper = new ResponseMapper(adapter, 1);
        Disposable[] disposables = {redirectSubscription = new SingleMap(map, mapper).subscribe(new ThreeDsConsumer(this, 0), new ThreeDsConsumer(this, 1))};
        subscriptions.addAll(disposables);
    }
}
