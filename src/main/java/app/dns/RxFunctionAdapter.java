/*
 * Packs many small RxJava callbacks, a Firebase component factory, an emitter source and a camera
 * surface handler into one class. The int mode fixed at construction picks the branch that apply,
 * test and subscribe run. The one-argument apply turns inputs into other values: signals into
 * actions, responses into Completables, and presenter or event fields into Optionals. The
 * one-argument test filters Booleans, Optionals and errors by their ErrorCodes code. The other
 * callbacks do not read mode.
 */
package app.dns;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import api.ApiResponse;
import api.OrderUpdateResponse;

import app.core2.TagLogger;
import app.payment.AddressPresenter;
import app.payment.CouponActivationPresenter;
import app.payment.PairCombiner;
import app.payment.PaymentSelectedEvent;
import app.payment.PreorderTimePresenter;
import app.signin.PhoneStep;
import wallet.TopUpMethodsPresenter;
import app.tracking.SingletonHolder;

import camera.ScopedTask;
import camera.SurfaceRequestHandler;

import chain.LinkedItem;

import app.checks.Checks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

import companies.AuthRoute;
import companies.AuthTarget;
import events.CompaniesAction;
import events.CompaniesType;
import companies.UpdateRoute;
import companies.UpdateTarget;

import comparison.UrlListComparison;

import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.ComponentContainer;

import converters.ValueConverter;

import domain.Profile;
import app.model.TripInfo;

import emitters.Emitter;
import emitters.EmitterSource;

import errors.ErrorCodes;

import events.RefreshEvent;

import graphics.SurfaceReleaser;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import java.util.Optional;

import java.util.List;

import model.ServerUrl;

import util.NullableValue;

public final class RxFunctionAdapter implements Predicate, Function, BiPredicate, ValueConverter, ComponentFactory,
		EmitterSource, SurfaceRequestHandler, BiFunction {
	/**
	 * Picks the branch in the switches of apply, test and subscribe; a value that no case names
	 * falls to each switch's default branch.
	 */
	public final int mode;
	/** What a backend call runs with (the order cancellation's bundle): the services, the executor and the scheduler; null for the other modes. */
	public Object services;
	public Object executor;
	public Object scheduler;

	public RxFunctionAdapter(int i) {
		mode = i;
	}

	/** The bundle of the services, the executor and the scheduler that a backend call runs with. */
	public RxFunctionAdapter(Object services, Object executor, Object scheduler) {
		// No case names -1, so this bundle takes the default branch of apply and test.
		mode = -1;
		this.services = services;
		this.executor = executor;
		this.scheduler = scheduler;
	}

	public RxFunctionAdapter(UrlListComparison comparison) {
		// The comparison is not kept; only mode 16 is stored, and no case names 16 either.
		mode = 16;
	}

	@Override
	public boolean test(Object o, Object o2) {
		// Both arguments must be Lists or the casts throw ClassCastException; Boolean.TRUE.equals
		// then makes a null result from the combiner read as false.
		final List storedUrls = (List) o;
		final List connectionUrls = (List) o2;
		// True when the stored urls and the urls for connection hold the same urls, in any order:
		// the combiner is given the two lists and counts their urls.
		return Boolean.TRUE.equals(new PairCombiner(1, storedUrls, connectionUrls).apply(storedUrls, connectionUrls));
	}

	@Override
	public void subscribe(Object transformable, Emitter emitter) {
		switch (mode) {
			case 11: {
				TripInfo wrapper = (TripInfo) transformable;
				Checks.notNull(emitter);
				throw null;
			}
			default: {
				Profile profile = (Profile) transformable;
				Checks.notNull(emitter);
				throw null;
			}
		}
	}

	@Override
	public void onSurfaceRequested(ScopedTask task) {
		SurfaceTexture surfaceTexture;
		surfaceTexture = new SurfaceTexture(0);
		// The texture's buffers are sized to the requested resolution before a Surface is made on
		// it.
		surfaceTexture.setDefaultBufferSize(task.resolution.getWidth(), (
			task.resolution).getHeight());
		surfaceTexture.detachFromGLContext();
		final Surface surface = new Surface(surfaceTexture);
		// The SurfaceReleaser is handed both the Surface and the texture it was made on, both
		// created in this call.
		task.provideSurface(surface, android.support.v4.media.session.a_2.g(),
			new SurfaceReleaser(surface, surfaceTexture));
	}

	@Override
	public Object convert(String value) {
		// Strings pass through unchanged, including null.
		return value;
	}

	@Override
	public Object create(ComponentContainer container) {
		// Looks up FirebaseApp in the container and returns the FirebaseInstallations instance
		// bound to that app.
		return FirebaseInstallations.getInstance(container.get(FirebaseApp.class));
	}

	@Override
	public Object apply(Object obj) {
		switch (mode) {
			case 1: {
				final Boolean done = (Boolean) obj;
				final TagLogger logger = UrlManager.logger;
				// Any input maps to the shared SingletonHolder signal.
				return SingletonHolder.INSTANCE;
			}
			case 2:
				// toArray with a zero-length array allocates one of the list's size; an element
				// that is not a ServerUrl throws ArrayStoreException.
				return (ServerUrl[]) ((List) obj).toArray(new ServerUrl[0]);
			case 8: {
				final RefreshEvent event = (RefreshEvent) obj;
				// Every refresh event maps to a Completable that completes at once.
				return CompletableEmpty.INSTANCE;
			}
			case 9: {
				final SingletonHolder signal = (SingletonHolder) obj;
				// The signal's content is not read; mode 9 yields an exit action and mode 10 a
				// logout action, both without a payload.
				return new CompaniesAction(CompaniesType.EXIT, null);
			}
			case 10: {
				final SingletonHolder signal = (SingletonHolder) obj;
				return new CompaniesAction(CompaniesType.LOGOUT_ACCOUNT, null);
			}
			case 14:
				// Optional.get throws NoSuchElementException on an empty Optional, so empty ones
				// must be dropped before this step, as mode 13's test can do.
				return (LinkedItem) ((Optional) obj).get();
			case 17: {
				Object value = ((NullableValue) obj).value;
				// A present profile routes to its selection by id; a null value routes to public
				// sign-up with no id.
				return value != null ? new AuthRoute(AuthTarget.PROFILE_SELECTED, ((Profile) value).id)
						: new AuthRoute(AuthTarget.PUBLIC_SIGN_UP, null);
			}
			case 18:
				return ((ApiResponse) obj).data;
			case 20: {
				Completable completable;
				// A false updated flag turns the response into an error, so the chain fails with
				// "Order not updated" instead of completing.
				if (((OrderUpdateResponse) obj).updated)
					completable = CompletableEmpty.INSTANCE;
				else
					completable = new CompletableError(new RuntimeException("Order not updated"));
				return completable;
			}
			case 21: {
				Optional optional = (Optional) obj;
				// Same precondition as mode 14: an empty Optional throws here.
				return new UpdateRoute(UpdateTarget.AVAILABLE_SHOW_APP_UPDATE, optional.get());
			}
			case 22:
				// Modes 22 to 26 and 28 wrap a field that may be null, so a null field becomes an
				// empty Optional rather than an error.
				return Optional.ofNullable(((TopUpMethodsPresenter) obj).selectedMethod);
			case 23:
				return Optional.ofNullable(((CouponActivationPresenter) obj).couponApplied);
			case 24:
				return Optional.ofNullable(((PhoneStep) obj).selection);
			case 25:
				return Optional.ofNullable(((PaymentSelectedEvent) obj).payment);
			case 26:
				return Optional.ofNullable(((PreorderTimePresenter) obj).preorderTime);
			case 27:
				// An absent address gives a Maybe that completes without a value.
				return Maybe.fromOptional(Optional.ofNullable(((AddressPresenter) obj).address));
			case 28:
				return Optional.ofNullable(((TopUpMethodsPresenter) obj).selectedMethod);
			default:
				return Optional.ofNullable(((PaymentSelectedEvent) obj).payment);
		}
	}

	@Override
	public Object apply(Object item, Object next) {
		// The assignment's value is next, so folding items with this links each to the one after
		// it and returns the last; any earlier item.next is overwritten.
		return ((LinkedItem) item).next = (LinkedItem) next;
	}

	@Override
	public boolean test(Object obj) {
		switch (mode) {
			case 0:
				// Unboxing throws NullPointerException on a null Boolean.
				return (Boolean) obj;
			case 6: {
				final int status = ErrorCodes.codeOf((Throwable) obj);
				// Passes errors whose code is 3 or 4; mode 7 narrows this to 4 alone.
				return status == 4 || status == 3;
			}
			case 7:
				return ErrorCodes.codeOf((Throwable) obj) == 4;
			case 13:
				return ((Optional) obj).isPresent();
			default:
				// Mode -1 and every mode without its own case land here.
				return ErrorCodes.isRetryable((Throwable) obj);
		}
	}
}
