package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletInfoActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The wallet's top-up as a user reaches it: from the main screen's wallet button. */
public final class WalletTaps {
    private WalletTaps() {}

    /**
     * The main screen's wallet button, the wallet's onboarding (shown the first time) closed by its
     * back button, then the wallet screen that the main screen opens.
     */
    public static CustomerWalletActivity openWallet() {
        PassengerMainActivity main = Robolectric.buildActivity(PassengerMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.passenger_main_walletButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<CustomerWalletInfoActivity> onboarding =
                follow(shadowOf(main).getNextStartedActivity(), CustomerWalletInfoActivity.class);
        onboarding.get().findViewById(R.id.bind_summary_backButton).performClick();
        onboarding.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return follow(shadowOf(main).getNextStartedActivity(), CustomerWalletActivity.class).get();
    }

    /**
     * The wallet's add row: the backend opens the passenger's wallet and its top-up follows; gives
     * the screen that the wallet opens next.
     */
    public static Intent addWallet(CustomerWalletActivity wallet) throws InterruptedException {
        RecyclerView wallets = wallet.findViewById(R.id.wallet_list);
        layOut(wallets);
        wallets.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        return shadowOf(wallet).getNextStartedActivity();
    }

    /** Starts the screen that the intent opens, which must be of the given class. */
    public static <T extends Activity> ActivityController<T> follow(Intent opened, Class<T> screen) {
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }
}
