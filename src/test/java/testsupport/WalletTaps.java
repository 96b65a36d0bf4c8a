package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletInfoActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The taps that reach the wallet from the main screen, and what its lists show. */
public final class WalletTaps {
    private WalletTaps() {
    }

    /** A new main screen's wallet, as {@link #openWallet(PassengerMainActivity)} opens it. */
    public static CustomerWalletActivity openWallet() {
        return openWallet(Robolectric.buildActivity(PassengerMainActivity.class).setup().get()).get();
    }

    /** Taps the main screen's wallet button, closes the wallet's onboarding and opens the wallet it leads to. */
    public static ActivityController<CustomerWalletActivity> openWallet(PassengerMainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_walletButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent onboardingIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerWalletInfoActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        try (ActivityController<CustomerWalletInfoActivity> onboarding =
                     Robolectric.buildActivity(CustomerWalletInfoActivity.class, onboardingIntent).setup()) {
            onboarding.get().findViewById(R.id.bind_summary_backButton).performClick();
            onboarding.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerWalletActivity.class.getName(), wallet.getComponent().getClassName());
        return Robolectric.buildActivity(CustomerWalletActivity.class, wallet).setup();
    }

    /** Taps the wallets list's add row; gives the screen that the new wallet's top-up opened. */
    public static Intent createWallet(CustomerWalletActivity wallet) throws InterruptedException {
        RecyclerView wallets = laidOut(wallet.findViewById(R.id.wallet_list));
        wallets.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> wallets.getAdapter().getItemCount() == 2);
        await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        return shadowOf(wallet).getNextStartedActivity();
    }

    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row at the position, laid out anew. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Starts the screen that the intent opens, which must be of the given class. */
    public static <T extends Activity> ActivityController<T> follow(Intent opened, Class<T> screen) {
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
