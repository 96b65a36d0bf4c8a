package app.recaptcha2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core2.TagLogger;

/**
 * The performance monitoring component: starts traces that carry the global attributes (such as
 * the analytics group) set on it.
 */
public class CaptchaComponent implements TraceFactory {
    public final TagLogger log = TagLogger.forClass(CaptchaComponent.class);
    /** Attributes added to every trace started from now on. */
    public final Map<String, String> attributes = new ConcurrentHashMap<>();
    /** Whether performance data is collected (remote config "enable_performance_analytics"). */
    public boolean performanceEnabled = true;
    /** The monitoring platform that is told when collection is switched; null while none is bound. */
    public platform.RecaptchaPlatform platform;

    public CaptchaComponent() {
    }

    public CaptchaComponent(platform.RecaptchaPlatform platform) {
        this.platform = platform;
    }

    @Override
    public TraceHandle newTrace(String name) {
        return new TraceHandle(name, attributes);
    }
}
