package app.dns;

import static org.junit.Assert.assertEquals;

import app.recaptcha2.RemoteConfigService;
import app.tracking.SingletonHolder;

import com.lanviren.taxi.android.application.PassengerApplication;

import java.util.List;
import java.util.stream.Collectors;

import model.ServerUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.RemoteConfigRepository;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class UrlManagerTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theRemoteConfigsFallbackUrlsTakeTheBuiltInOnesPlace() throws InterruptedException {
        DefaultUrls.URLS = DefaultUrls.fromSetting("https://built-in.example:8443");
        UrlManager manager = ((PassengerApplication) RuntimeEnvironment.getApplication()).getUrlManager();
        RemoteConfigService config = (RemoteConfigService) ((RemoteConfigRepository) manager.context.payload).source.service;
        config.fetched.put("fallback_server_urls_v2",
                "[{\"scheme\": \"https\", \"host\": \"fallback.example\", \"port\": \"443\"}, {\"scheme\": \"https\"}]");

        assertEquals("built-in.example", ((ServerUrl) manager.selectUrls().getFirst()).host);
        ((RemoteConfigRepository) manager.context.payload).updates.onNext(SingletonHolder.INSTANCE);

        // The manager takes the update on its work scheduler: wait (at most 5 s) for the new urls.
        List<String> urls = List.of();
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            urls = ((List<ServerUrl>) (List) manager.selectUrls()).stream()
                    .map(ServerUrl::toDisplayString).collect(Collectors.toList());
            if (!urls.contains("https://built-in.example:8443")) {
                break;
            }
        }
        // The default merge takes the remote urls when there are any; the record without a host
        // is dropped.
        assertEquals(List.of("https://fallback.example:443"), urls);
    }
}
