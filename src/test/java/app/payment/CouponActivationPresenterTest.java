package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.CouponRequest;
import app.api.CouponResponse;
import app.api.WalletRequest;
import app.backend.WalletService;
import app.context.PaymentContext;
import app.core.ScreenContext;
import app.di.AppModules;
import app.events.CouponEvent;
import app.events.CouponEventType;
import app.model.Amount;
import app.navigation.Navigator;
import app.navigation.Route;
import app.order.WalletOperationResponse;
import app.remote.WalletApi;
import app.remote.WalletChannel;
import app.remote.WalletStub;
import app.services.AppServices;
import app.session.SessionSource;
import app.wallet.WalletSession;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import model.CardRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activating a coupon without a wallet creates the wallet, applies the code to it and opens the result. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivationPresenterTest {

    @Test
    public void activateCreatesWalletAppliesCouponAndOpensResult() {
        List<CouponRequest> validated = new ArrayList<>();
        WalletStub backend = new WalletStub() {
            @Override
            public Single<WalletOperationResponse> createWallet(WalletRequest request) {
                WalletOperationResponse response = new WalletOperationResponse();
                response.success = true;
                response.walletId = new CardRef("wallet-1");
                return Single.just(response);
            }

            @Override
            public Single<CouponResponse> validateCoupon(CouponRequest request) {
                validated.add(request);
                return Single.just(new CouponResponse("SUCCEEDED", new Amount(500, "EUR")));
            }
        };
        WalletSession session = new WalletSession(new CardRef("account-1"), null, new PaymentContext("coupon"));
        CouponActivationPresenter presenter = new CouponActivationPresenter(
                new ScreenContext(new AppServices(new AppModules(() -> null))), session);
        presenter.couponRepository = new SessionSource(new WalletService(new WalletApi(new WalletChannel(backend))));
        List<Object> opened = new ArrayList<>();
        presenter.menuActions = new Navigator(opened::add);

        presenter.handleEvent(new CouponEvent(CouponEventType.CODE_CHANGED, "SPRING"));
        presenter.handleEvent(new CouponEvent(CouponEventType.ACTIVATE, null));

        assertEquals("wallet-1", ((CardRef) session.walletId).value);
        assertEquals("SPRING", validated.get(0).code);
        assertEquals("wallet-1", ((CardRef) validated.get(0).walletId).value);
        assertTrue(presenter.couponApplied);
        assertEquals(Route.TOP_UP_RESULT, ((Route) opened.get(0)).screen);
        assertTrue(presenter.destroyed);
    }
}
