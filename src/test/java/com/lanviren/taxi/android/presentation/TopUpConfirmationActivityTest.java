package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.WalletTaps;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class TopUpConfirmationActivityTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void theConfirmedTopUpIsDeclinedAndTheScreenSaysSo() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            CustomerWalletActivity wallet = WalletTaps.openWallet();
            TopUpActivity topUp = WalletTaps.follow(WalletTaps.createWallet(wallet), TopUpActivity.class).get();
            topUp.inputView.getValue().setText("25");
            shadowOf(Looper.getMainLooper()).idle();
            topUp.buttonView.getValue().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TopUpConfirmationActivity confirm = WalletTaps.follow(
                    shadowOf(wallet).getNextStartedActivity(), TopUpConfirmationActivity.class).get();

            // Its title, the amount, the details (amount and the way it is paid) and the button.
            assertEquals(confirm.getString(R.string.top_up_confirmation_title),
                    confirm.firstLabelView.getValue().getText().toString());
            assertEquals("0.25", confirm.secondLabelView.getValue().getText().toString());
            RecyclerView details = confirm.optionListView.getValue();
            WalletTaps.laidOut(details);
            assertEquals(2, details.getAdapter().getItemCount());
            assertEquals("Amount: 0.25", ((TextView) details.getChildAt(0)).getText().toString());
            assertEquals("Payment method: ZainCash", ((TextView) details.getChildAt(1)).getText().toString());
            Button button = confirm.panelView.getValue();
            assertEquals(confirm.getString(R.string.top_up_confirm) + " 0.25", button.getText().toString());

            button.performClick();

            // The payment stand-ins decline: the error shows and nothing is paid into the wallet.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog declined = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(confirm.getString(R.string.paymentErrorTitle), shadowOf(declined).getTitle().toString());
            assertEquals(confirm.getString(R.string.paymentErrorMessage), shadowOf(declined).getMessage().toString());
            assertFalse(confirm.getPresenter().inProgress);
            assertFalse(confirm.isFinishing());
            assertNotNull(backend.wallets.get("wallet-1"));
            assertEquals(0L, backend.wallets.get("wallet-1").balance);
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }
}
