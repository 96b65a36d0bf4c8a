package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.CrossScreenBinding;
import app.message.ViewMessage;
import app.screen.ViewContext;
import app.screenevents.CrossScreenEvent;
import app.screenevents.CrossScreenEventType;
import app.view.ScreenIcons;
import app.view.ScreenTexts;
import app.view.ScreenView;
import app.web.UrlRequest;
import app.web.WebScreenBinding;
import app.webcommands.WebCommand;
import app.webview.WebEvent;
import app.webview.WebEventType;

import java.nio.charset.StandardCharsets;

/**
 * The built-in screen views, by kind: 2 a web page (binding {@link WebScreenBinding}), 4 a
 * full-screen page closed by its cross (binding {@link CrossScreenBinding}).
 */
public final class DefaultScreenView extends ScreenView {
    public final int kind;

    public DefaultScreenView(ViewContext context, int kind) {
        this(context, kind, createBinding(context.context, kind));
    }

    private DefaultScreenView(ViewContext context, int kind, Object binding) {
        super(context, rootOf(binding), binding, new ScreenIcons(context.context), new ScreenTexts());
        this.kind = kind;
        switch (kind) {
            case 2 -> {
                WebScreenBinding web = (WebScreenBinding) binding;
                web.toolbar.closeButton.setOnClickListener(v -> emit(new WebEvent(WebEventType.CLOSE, null)));
                // Links the page follows go to the presenter, which loads them here or outside.
                web.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        emit(new WebEvent(WebEventType.URL, request.getUrl().toString()));
                        return true;
                    }
                });
            }
            case 4 -> ((CrossScreenBinding) binding).toolbar.setNavigationOnClickListener(
                    v -> emit(new CrossScreenEvent(CrossScreenEventType.EXIT)));
            default -> throw new IllegalArgumentException("No screen view of kind " + kind);
        }
    }

    private static Object createBinding(Context context, int kind) {
        return switch (kind) {
            case 2 -> new WebScreenBinding(context);
            case 4 -> new CrossScreenBinding(context);
            default -> throw new IllegalArgumentException("No screen view of kind " + kind);
        };
    }

    private static View rootOf(Object binding) {
        if (binding instanceof WebScreenBinding web) {
            return web.root;
        }
        return ((CrossScreenBinding) binding).root;
    }

    @Override
    protected void onMessage(ViewMessage message) {
        if (kind != 2) {
            return;
        }
        WebScreenBinding web = (WebScreenBinding) binding;
        if (message.type == WebCommand.POST_URL) {
            UrlRequest request = (UrlRequest) message.payload;
            if (request.body == null) {
                web.webView.loadUrl(request.url);
            } else {
                web.webView.postUrl(request.url, request.body.getBytes(StandardCharsets.UTF_8));
            }
        } else if (message.type == WebCommand.OPEN_URL_EXTERNAL) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) message.payload));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.context.startActivity(intent);
        }
    }
}
