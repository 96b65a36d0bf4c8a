package app.recaptcha;

import static org.junit.Assert.assertEquals;

import app.dispatch4.ActionSupplier;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** ActionSupplier kind 15: a captcha token is asked for only with a site key, and none is made up. */
@RunWith(RobolectricTestRunner.class)
public class RecaptchaTokenTest {
    @SuppressWarnings("unchecked")
    private static TestObserver<Object> token(RecaptchaClient client) {
        TestObserver<Object> observer = ((Single<Object>) new ActionSupplier(15, client, "login").get()).test();
        ShadowLooper.idleMainLooper();
        return observer;
    }

    @Test
    public void withoutASiteKeyTheRequestFails() {
        token(new RecaptchaClient()).assertError(IllegalStateException.class);
    }

    @Test
    public void aSetUpClientStillGivesNoTokenWithoutTheService() {
        RecaptchaClient client = new RecaptchaClient();
        client.siteKey = "site-key";

        token(client).assertNoValues().assertError(IllegalStateException.class);
        assertEquals(RecaptchaClient.State.READY, client.state);
    }
}
