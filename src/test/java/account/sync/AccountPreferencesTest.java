package account.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.bootstrap.PreferenceStore;
import app.order.CorporatePaymentMethodHolder;
import app.order.PaymentMethodHolder;
import model.CardRef;
import model.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountPreferencesTest {

    @Test
    public void savedCorporateMethodLoadsBackWithItsAccountAndMerchant() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("session", Context.MODE_PRIVATE));
        CorporatePaymentMethodHolder chosen =
                new CorporatePaymentMethodHolder(new PaymentMethodHolder(PaymentMethod.CORPORATE_ACCOUNT));
        chosen.name = "Acme";
        chosen.accountId = new CardRef("acc-7");
        chosen.merchantId = new CardRef("m-3");
        AccountPreferences accounts = new AccountPreferences(store);
        assertNull(accounts.loadAccount("paymentMethodTag"));

        accounts.saveAccount(chosen, "paymentMethodTag");

        CorporatePaymentMethodHolder loaded =
                (CorporatePaymentMethodHolder) new AccountPreferences(store).loadAccount("paymentMethodTag");
        assertEquals(PaymentMethod.CORPORATE_ACCOUNT, loaded.method);
        assertEquals("Acme", loaded.name);
        assertEquals(new CardRef("acc-7"), loaded.accountId);
        assertEquals(new CardRef("m-3"), loaded.merchantId);
    }
}
