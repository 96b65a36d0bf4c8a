/*
 * Presenter with two screens, chosen by a kind fixed at construction, so createView and
 * onViewEvent always take matching branches. Kind 0 shows a screen with a cross icon and a title,
 * and closes on its EXIT event. Any other kind shows a web screen: its first event type closes the
 * screen, and its second carries a URL that is either opened outside the app or posted back to the
 * web view.
 */
package app.handlers;

import app.binding.CrossScreenBinding;
import app.common.Utils;
import app.core.PresenterDependencies;
import app.di.AppModules;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.screenevents.CrossScreenEvent;
import app.screenevents.CrossScreenEventType;
import app.screens.DefaultScreenView;
import app.url.UrlUtils;
import app.view.ScreenView;
import app.web.UrlRequest;
import app.web.WebScreenBinding;
import app.webcommands.WebCommand;
import app.webview.WebEvent;
import app.webview.WebEventType;

import java.util.Objects;

public final class ExitAndUrlInteractor extends BasePresenter {

    public final int kind;
    public ExitAndUrlInteractor(PresenterDependencies mgr, int kind) {
        super(mgr);
        this.kind = kind;
    }

    @Override
    public final ScreenView createView(ViewContext context) {
        switch (kind) {
            case 0 -> {
                // Kind 0 ignores the context passed in and takes the view context from the app
                // modules' provider.
                AppModules modules = appServices().modules;
                ScreenView view = new DefaultScreenView((ViewContext) modules.viewContextProvider.get(), 4);
                CrossScreenBinding binding = (CrossScreenBinding) view.binding;
                binding.toolbar.setNavigationIcon(view.icons.icon("CROSS"));
                String title = view.texts.current().crossScreenTitle();
                binding.toolbar.setTitle(title);
                return view;
            }
            default -> {
                // Other kinds build layout variant 2, whose binding is a WebScreenBinding, and
                // hide its toolbar close control.
                ScreenView view = new DefaultScreenView(context, 2);
                ((WebScreenBinding) view.binding).toolbar.setCloseVisible(false);
                return view;
            }
        }
    }

    @Override
    public final void onViewEvent(ViewEvent event) {
        switch (kind) {
            case 0 -> {
                if (((CrossScreenEvent) event).type == CrossScreenEventType.EXIT) {
                    this.close();
                }
            }
            default -> {
                ViewEvent webEvent = (WebEvent) event;
                switch (((WebEventType) webEvent.type).ordinal()) {
                    case 0 -> this.close();
                    case 1 -> {
                        String url = (String) webEvent.payload;
                        WebCommand postUrl = WebCommand.POST_URL;
                        try {
                            // The URL's externalBrowser query parameter decides the route. A value
                            // equal to "true", ignoring case, sends OPEN_URL_EXTERNAL. Any other
                            // value, such as "no", or no parameter at all posts the URL back as a
                            // UrlRequest.
                            String externalBrowser = UrlUtils.parseQuery(url).get("externalBrowser");
                            if (Utils.hasText(externalBrowser) && Objects.equals(externalBrowser.toLowerCase(), "true")) {
                                this.postState(WebCommand.OPEN_URL_EXTERNAL, url);
                            } else {
                                this.postState(postUrl, new UrlRequest(url, null));
                            }
                        } catch (Exception e) {
                            // If reading the query throws, the error is logged and the URL still
                            // goes out as a POST_URL request, so this event type always posts
                            // something.
                            logger.error("Error on handle url from platform.", e);
                            this.postState(postUrl, new UrlRequest(url, null));
                        }
                    }
                    default -> {
                    }
                }
            }
        }
    }
}
