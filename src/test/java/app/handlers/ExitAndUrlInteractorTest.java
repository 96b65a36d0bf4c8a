package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.core.PresenterDependencies;
import app.di.AppModules;
import app.screen.ViewContext;
import app.services.AppServices;
import app.view.ScreenView;
import app.web.WebScreenBinding;
import app.webview.WebEvent;
import app.webview.WebEventType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAndUrlInteractorTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewContext context = new ViewContext(activity);
    private final AtomicBoolean closed = new AtomicBoolean();
    private final ExitAndUrlInteractor web = new ExitAndUrlInteractor(
            new PresenterDependencies(new AppServices(new AppModules(() -> context))), 2);
    private final ScreenView view = web.attachView(context, () -> closed.set(true));

    @Test
    public void pageLinksLoadInTheScreenUnlessMarkedForTheBrowser() {
        view.emit(new WebEvent(WebEventType.URL, "https://example.test/help?topic=fare"));
        assertEquals("https://example.test/help?topic=fare",
                shadowOf(((WebScreenBinding) view.binding).webView).getLastLoadedUrl());

        view.emit(new WebEvent(WebEventType.URL, "https://example.test/pay?externalBrowser=TRUE"));
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(Uri.parse("https://example.test/pay?externalBrowser=TRUE"), external.getData());
    }

    @Test
    public void closeEventClosesTheScreen() {
        view.emit(new WebEvent(WebEventType.CLOSE, null));
        assertTrue(closed.get());
        assertTrue(web.destroyed);
    }
}
