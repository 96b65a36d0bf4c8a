/*
 * Gathers several small callbacks in one class, with the int kind choosing what apply, extract and
 * the one-argument test do. apply mostly reads one field of a presenter or event and wraps it in
 * an Optional or a Maybe, while a few kinds ignore their input and return an empty Completable.
 * extract turns facts about the app and device, read through an Android Context, into strings. A
 * fact that is not available gives an empty string. The two-argument test compares Feed keys and
 * onError does nothing; neither reads kind.
 */
package app.factory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import app.carddetails.CardDetailsPresenter;
import app.cardoptions.CardOptionsPresenter;
import app.cardsummary.CardSummaryPresenter;
import app.errors.ErrorListener;
import app.data.Feed;
import app.handlers.Destination;
import app.paymentmethods.PaymentMethodEntry;
import app.payment.BonusPresenter;
import app.payment.CouponActivationPresenter;
import app.payment.PaymentSelectedEvent;
import app.payment.ReceiptPresenter;
import app.payment.RoutePresenter;
import app.payment.TripSummaryPresenter;
import app.payment.WaypointPresenter;
import app.payment.WaypointPresenter2;
import app.payment.ui.CardPaymentPresenter;
import app.booking.RouteEditPresenter;
import app.signin.SignInViewModel;
import app.util.AppEnvironment;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import java.util.Optional;
import java.util.Set;
import wallet.TopUpMethodsPresenter;
import wallet.TopUpPresenter2;

/** Shared function, predicate and callback implementations, selected by kind. */
public final class AppInfoFunction implements Function, Predicate, ErrorListener, BiPredicate {
    public final int kind;
    public AppInfoFunction(int kind) { this.kind = kind; }

    @Override
    public boolean test(final Object left, final Object right) {
        // Both arguments must be Feed instances or the casts throw ClassCastException; feeds match
        // when their keys are equal by equals, and a null key on the first feed throws
        // NullPointerException.
        Feed first = (Feed) left;
        Feed second = (Feed) right;
        return first.key.equals(second.key);
    }

    @Override
    public void onError(Exception error) {
    }

    @Override
    public Object apply(final Object input) {
        // Input must be of the type the kind casts to. Optional.ofNullable turns a null field into
        // Optional.empty(): kind 17 with a null trip gives an empty Optional, and a set trip gives
        // Optional.of(trip).
        switch (kind) {
        case 28: final Destination destination28 = (Destination) input;
            return CompletableEmpty.INSTANCE;
        // The user's answer to the missed-call warning (LoginPresenter.eventSubject): the request goes on.
        case 26: final Object answer26 = input;
            return CompletableEmpty.INSTANCE;
        case 25: final SignInViewModel vm = (SignInViewModel) input;
            return CompletableEmpty.INSTANCE;
        case 17: return Optional.ofNullable(((TripSummaryPresenter) input).trip);
        case 16: return Optional.ofNullable(((RoutePresenter) input).resultHandled);
        case 15: return Maybe.fromOptional(Optional.ofNullable(((WaypointPresenter) input).waypoint));
        case 14: return Optional.ofNullable(((PaymentSelectedEvent) input).payment);
        // Kinds 13 and 8 return the field as it is, without wrapping, so a null field comes back
        // as null.
        case 13: return ((ReceiptPresenter) input).receipt;
        case 12: final PaymentMethodEntry entry12 = (PaymentMethodEntry) input;
            return Boolean.TRUE;
        case 11: return Optional.ofNullable(((PaymentSelectedEvent) input).payment);
        case 10: return Optional.ofNullable(((PaymentSelectedEvent) input).payment);
        case 9: return Optional.ofNullable(((CardPaymentPresenter) input).selectedPayment);
        case 8: return ((RouteEditPresenter) input).appContext.route;
        case 7: return Maybe.fromOptional(Optional.ofNullable(((BonusPresenter) input).currentBonus));
        case 6: return Optional.ofNullable(((TopUpMethodsPresenter) input).selectedMethod);
        case 5: return Optional.ofNullable(((CardSummaryPresenter) input).summary);
        case 4: return Maybe.fromOptional(Optional.ofNullable(((WaypointPresenter2) input).waypoint));
        case 3: return Optional.ofNullable(((CardOptionsPresenter) input).selected);
        case 2: return Optional.ofNullable(((CouponActivationPresenter) input).couponApplied);
        case 1: return Optional.ofNullable(((TopUpPresenter2) input).balanceOk);
        case 0: return Optional.ofNullable(((CardDetailsPresenter) input).card);
        // Unlisted kinds, such as 18 to 24, land here and need an AppEnvironment input even though
        // the result ignores it.
        default: final AppEnvironment environment = (AppEnvironment) input;
            return CompletableEmpty.INSTANCE;
        }
    }

    public String extract(Context context) {
        switch (kind) {
        // Target SDK level as decimal text, so 33 becomes "33"; empty when the Context has no
        // ApplicationInfo.
        case 21: ApplicationInfo appInfo21 = context.getApplicationInfo();
            return appInfo21 != null ? String.valueOf(appInfo21.targetSdkVersion) : "";
        case 22: ApplicationInfo appInfo22 = context.getApplicationInfo();
            // ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices get an
            // empty string.
            return appInfo22 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? String.valueOf(appInfo22.minSdkVersion) : "";
        // Checks features in order and returns the first match: television, then watch, then
        // automotive from API 23, then embedded from API 26; a device with none of these gets an
        // empty string.
        case 23: int sdk = Build.VERSION.SDK_INT;
            return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                    : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                    : sdk >= Build.VERSION_CODES.M
                    && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                    : sdk >= Build.VERSION_CODES.O
                    && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                    ? "embedded" : "";
        // Installer package of this app with spaces and slashes turned into underscores; empty
        // when the package manager reports no installer.
        default: String installer = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            return installer != null ? installer.replace(' ', '_').replace('/', '_') : "";
        }
    }

    /**
     * True when the set lacks the kind's state string: kind 18 checks the drivers-working ETA
     * state and every other kind checks the timestamps-requesting state. A non-Set input throws
     * ClassCastException.
     */
    @Override
    public boolean test(final Object program) {
        switch (kind) {
        case 18: return !((Set) program).contains("STATE_ETA_WITH_DRIVERS_WORKING");
        default: return !((Set) program).contains("STATE_TIMESTAMPS_REQUESTING");
        }
    }


}
