/*
 * Packs many unrelated two-argument callbacks into one BiConsumer. kind, fixed at construction,
 * picks the branch; target is cast to whatever that branch acts on, and the two accept arguments
 * are cast to that branch's own types. The branches cover a contact verification result, account
 * sign-in, turning rich-text format tags into span objects, map filling, focus and value binding
 * for views, bottom bar animation queueing, map marker dragging, failing single emitters, trace
 * attributes and a tariff index keyed by service and payment method. If kind and argument types do
 * not match, the first cast throws ClassCastException.
 */
package app.handlers;

import app.addresses.AddressPicker;
import app.addresses.AddressPickerView;
import app.bars.PrimaryBarView;
import app.bars.SecondaryBarView;
import app.bottombar.BottomBarController;
import app.bottombar.PrimaryBarController;
import app.bottombar.PrimaryBarState;
import app.bottombar.SecondaryBarController;
import app.bottombar.SecondaryBarState;
import app.callbacks.ResultCallback;
import utils.ListUtils;
import app.common.VisibilityChange;
import app.concurrent.ArgsRunnable;
import app.dispatch5.DispatchTask;
import app.errors.ErrorMessage;
import quatevo.MappingFunction;
import app.core2.TagLogger;
import app.marker.MapMarker;
import com.google.android.gms.maps.model.LatLng;
import app.mappers.CompletableMapper;
import message.ViewCommand;
import app.message.ScreenEvent;
import app.model.CodeDeliveryChannel;
import app.model.ContactUpdate;
import model.GeoPoint;
import model.PaymentMethod;
import app.model.VerificationResult;
import app.model.VerificationStatus;
import app.order.Tariff;
import app.payment.UserInfoPresenter;
import app.payments.TariffIndex;
import app.booking.pricing.ServiceKey;
import app.recaptcha2.RecaptchaV3Client;
import app.recaptcha2.TraceHandle;
import app.richtext.AccentColor;
import app.richtext.AccentColorFormat;
import richtext.ColorAttribute;
import richtext.TextAttribute;
import app.richtext.StrikethroughFormat;
import app.richtext.StyleFormat;
import richtext.StyledText;
import app.richtext.TextStyle;
import app.richtext.UnderlineFormat;
import app.connection.ErrorLogConsumer;
import app.signin.LoginPresenter;
import app.payment.card.TextJoiner;
import app.verification.VerificationErrors;
import app.view.FocusableView;
import app.binding.ValueView;
import app.viewmodel.CodeInputViewModel;
import app.viewmodel.FieldViewModel;
import app.viewmodel.InitialValueBinder;
import app.widget.CodeEditHolder;
import app.widget.ViewHolder;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;


import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class SwitchConsumer
implements BiConsumer {
    public final int kind;
    public final Object target;

    public SwitchConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object first, Object second) {
        // 7 is the index of the "t2" style, which is left unchanged by the style switch below
        int styleIndex = 7;
        // Stays -1 unless the value matches one of the three accent names, which leaves accent
        // null and leads to the unknown color error.
        int accentIndex = -1;
        Object owner = this.target;
        switch (this.kind) {
            case 0: {
                VerificationResult result = (VerificationResult) first;
                CodeDeliveryChannel channel = (CodeDeliveryChannel) second;
                UserInfoPresenter presenter = (UserInfoPresenter) owner;
                VerificationStatus status = result.status;
                // Any message VerificationErrors derives is posted first, whatever the status
                // turns out to be.
                ErrorMessage errorMessage = VerificationErrors.toMessage(result);
                if (errorMessage != null) {
                    presenter.postMessage(new ScreenEvent(ViewCommand.SHOW_VERIFICATION_ERROR, errorMessage));
                }
                // Status ordinal 2 completes the change: it applies the pending contact if
                // contactChangePending is set, else reloads contacts. Ordinals 1 and 4 open the
                // verification step below. Every other status stops here.
                int ordinal = status.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (presenter.contactChangePending) {
                            ContactUpdate update = presenter.pendingContact;
                            presenter.applyContact(update.type, update.value);
                            return;
                        }
                        presenter.reloadContacts();
                        return;
                    }
                    if (ordinal != 4) {
                        return;
                    }
                }
                // SwitchSupplier kind 0 builds a ChangeNumberRequest or ChangeEmailRequest from
                // the result and channel, and stores it in presenter.editView.
                SwitchSupplier stepFactory = new SwitchSupplier(presenter, result, channel, 0);
                ResultCallback callback = new ResultCallback(presenter, 9);
                Maybe maybe = presenter.navigator.openForResult(presenter, stepFactory, callback);
                TagLogger logger = presenter.logger;
                // Navigation errors are logged and then turned into plain completion, so an error
                // from opening the step does not reach the subscriber below.
                Maybe filtered = maybe.doOnError(new ErrorLogConsumer(logger, 1)).onErrorComplete();
                CompletableMapper mapper = new CompletableMapper(8);
                // The disposable is kept in presenter.subscriptions rather than dropped, so it
                // sits with the presenter's other subscriptions.
                Disposable[] disposables = {new MaybeFlatMapCompletable<>(filtered, mapper).subscribe(new UserInfoAction(presenter, 1))};
                presenter.subscriptions.addAll(disposables);
                return;
            }
            case 1: {
                // Forwards the pair unchanged to LoginPresenter.signInWithAccount.
                String key = (String) first;
                String value = (String) second;
                ((LoginPresenter) owner).signInWithAccount(key, value);
                return;
            }
            case 2: {
                // Turns one format tag (key and value) into a span appended to the target list. An
                // unknown key is dropped without logging. A bad value for a known key adds nothing
                // and is logged.
                String key = (String) first;
                String value = (String) second;
                TagLogger logger = StyledText.log;
                List spans = (List) owner;
                AccentColor accent = null;
                TextStyle style = null;
                int tagIndex;
                switch (key) {
                    case "underline":
                        tagIndex = 0;
                        break;
                    case "strikethrough":
                        tagIndex = 1;
                        break;
                    case "color":
                        tagIndex = 2;
                        break;
                    case "style":
                        tagIndex = 3;
                        break;
                    case "color-custom":
                        tagIndex = 4;
                        break;
                    default:
                        tagIndex = -1;
                        break;
                }
                TextAttribute span;
                IllegalArgumentException error;
                switch (tagIndex) {
                    case 0:
                        // Only the exact value "true" adds the span; any other value, including
                        // "TRUE" or null, is ignored without an error.
                        if ("true".equals(value)) {
                            span = UnderlineFormat.INSTANCE;
                            spans.add(span);
                            return;
                        }
                        return;
                    case 1:
                        if ("true".equals(value)) {
                            span = StrikethroughFormat.INSTANCE;
                            spans.add(span);
                            return;
                        }
                        return;
                    case 2:
                        try {
                            // An empty value makes charAt throw and a null value throws as well;
                            // these are caught below along with the explicit checks.
                            if (value.charAt(0) != '#') {
                                throw new IllegalArgumentException("Unknown color: ".concat(value));
                            }
                            // The digits after '#' are read as hex. For example, "#336699" gives
                            // 0x336699, which the 7-character branch turns into 0xFF336699. A
                            // 9-character value such as "#80336699" keeps its own leading byte.
                            // Other lengths, such as "#FFF", are rejected, and the int cast keeps
                            // the low 32 bits.
                            long parsedColor = Long.parseLong(value.substring(1), 16);
                            if (value.length() == 7) {
                                // #RRGGBB gets a fully opaque alpha channel
                                parsedColor |= 0xff000000L;
                            } else if (value.length() != 9) {
                                throw new IllegalArgumentException("Unknown color: ".concat(value));
                            }
                            spans.add(new ColorAttribute((int) parsedColor));
                            return;
                        } catch (Throwable colorError) {
                            // Any failure in the block above, including its own two throws, is
                            // replaced by a single bad color error that is logged below, so a
                            // malformed color never escapes accept.
                            error = new IllegalArgumentException(TextJoiner.join("Bad color in spannable string format tag: ",
                                    value));
                            break;
                        }
                    case 3: {
                        // "t2" keeps the preset 7, and any unknown name sets -1, which leaves
                        // style null and produces the unknown style error.
                        switch (value) {
                            case "b1":
                                styleIndex = 0;
                                break;
                            case "c1":
                                styleIndex = 1;
                                break;
                            case "c2":
                                styleIndex = 2;
                                break;
                            case "h1":
                                styleIndex = 3;
                                break;
                            case "h2":
                                styleIndex = 4;
                                break;
                            case "h3":
                                styleIndex = 5;
                                break;
                            case "p1":
                                styleIndex = 6;
                                break;
                            case "t2":
                                break;
                            default:
                                styleIndex = -1;
                                break;
                        }
                        switch (styleIndex) {
                            case 0:
                                style = TextStyle.STYLE_04_B1;
                                break;
                            case 1:
                                style = TextStyle.STYLE_06_C1;
                                break;
                            case 2:
                                style = TextStyle.STYLE_07_C2;
                                break;
                            case 3:
                                style = TextStyle.STYLE_01_H1;
                                break;
                            case 4:
                                style = TextStyle.STYLE_02_H2;
                                break;
                            case 5:
                                style = TextStyle.STYLE_03_H3;
                                break;
                            case 6:
                                style = TextStyle.STYLE_05_P1;
                                break;
                            case 7:
                                style = TextStyle.STYLE_08_T2;
                                break;
                            default:
                                break;
                        }
                        if (style != null) {
                            span = new StyleFormat(style);
                            spans.add(span);
                            return;
                        }
                        error = new IllegalArgumentException("Unknown style name in spannable string format tag: "
                                .concat(value));
                        break;
                    }
                    case 4: {
                        switch (value) {
                            case "accent_positive":
                                accentIndex = 0;
                                break;
                            case "accent_negative":
                                accentIndex = 1;
                                break;
                            case "accent_neutral":
                                accentIndex = 2;
                                break;
                            default:
                                break;
                        }
                        switch (accentIndex) {
                            case 0:
                                accent = AccentColor.ACCENT_POSITIVE;
                                break;
                            case 1:
                                accent = AccentColor.ACCENT_NEGATIVE;
                                break;
                            case 2:
                                accent = AccentColor.ACCENT_NEUTRAL;
                                break;
                            default:
                                break;
                        }
                        if (accent != null) {
                            span = new AccentColorFormat(accent);
                            spans.add(span);
                            return;
                        }
                        error = new IllegalArgumentException("Unknown color name in spannable string format tag: "
                                .concat(value));
                        break;
                    }
                    default:
                        return;
                }
                // Reached only by the three error paths (bad color, unknown style, unknown
                // accent). The error is logged instead of thrown, so accept returns normally.
                logger.error(error);
                return;
            }
            case 3: {
                // putIfAbsent keeps the first value seen for a key; a later pair with the same key
                // leaves the map unchanged.
                String key = (String) first;
                String value = (String) second;
                ((Map) owner).putIfAbsent(key, value);
                return;
            }
            case 4: {
                FocusableView view = (FocusableView) first;
                Boolean shouldFocus = (Boolean) second;
                FieldViewModel model = (FieldViewModel) owner;
                // A null or FALSE flag does nothing. After focusing, focusRequest is set back to
                // FALSE, so each request is served once.
                if (shouldFocus != null && shouldFocus) {
                    view.requestFocus();
                    Boolean reset = Boolean.FALSE;
                    model.focusRequest.set(reset);
                }
                return;
            }
            // Converts the incoming value with the target function and writes the result to the
            // view.
            case 5:
                ((ValueView) first).setValue(((Function) owner).apply(second));
                return;
            case 6: {
                Integer barId = (Integer) first;
                Boolean visible = (Boolean) second;
                BottomBarController controller = (BottomBarController) owner;
                try {
                    // The head of pending is the animation that just finished. It is removed, and
                    // the new head, if any, is run but left queued so that its own finish removes
                    // it. On an empty deque, remove throws NoSuchElementException, which is logged
                    // as a warning instead of propagating.
                    ArrayDeque pending = controller.animationQueue.pending;
                    pending.remove();
                    Runnable next = (Runnable) pending.peek();
                    if (next != null) {
                        next.run();
                    }
                } catch (NoSuchElementException e) {
                    String message = "Error on finishing an animation in the host " + controller.host
                            + " when visibility changed to " + visible + " for bottom bar with id " + barId;
                    BottomBarController.LOG.warn(message, e);
                }
                // Published even when the queue was empty, so every finished visibility change
                // reaches visibilityChanges.
                VisibilityChange change = new VisibilityChange(barId, visible);
                controller.visibilityChanges.onNext(change);
                return;
            }
            case 7: {
                ViewHolder holder = (CodeEditHolder) first;
                Boolean shouldFocus = (Boolean) second;
                CodeInputViewModel model = (CodeInputViewModel) owner;
                // Same one-shot focus handling as kind 4, but focusing the CodeEdit held by the
                // holder.
                if (shouldFocus != null && shouldFocus) {
                    ((CodeEdit) holder.view).focus();
                    Boolean reset = Boolean.FALSE;
                    model.focusRequest.set(reset);
                }
                return;
            }
            case 8: {
                PrimaryBarView view = (PrimaryBarView) first;
                PrimaryBarState state = (PrimaryBarState) second;
                BottomBarController controller = (PrimaryBarController) owner;
                // A null state is ignored; any other state is wrapped in a task and queued on the
                // controller's animationQueue rather than applied here.
                if (state != null) {
                    DispatchTask task = new DispatchTask(controller, view, state, 19);
                    controller.animationQueue.enqueue(task);
                }
                return;
            }
            case 9: {
                ValueView view = (ValueView) first;
                InitialValueBinder binder = (InitialValueBinder) owner;
                // Only the first value reaching this binder is written to the view; once
                // initialValueApplied is set, later values are ignored.
                if (!binder.initialValueApplied) {
                    view.setValue(second);
                    binder.initialValueApplied = true;
                }
                return;
            }
            case 10: {
                SecondaryBarView view = (SecondaryBarView) first;
                SecondaryBarState state = (SecondaryBarState) second;
                BottomBarController controller = (SecondaryBarController) owner;
                // Same as kind 8 for the secondary bar: null states are skipped, and others are
                // queued as a task on animationQueue.
                if (state != null) {
                    ArgsRunnable task = new ArgsRunnable(22, view, state);
                    controller.animationQueue.enqueue(task);
                }
                return;
            }
            case 11: {
                GeoPoint position = (GeoPoint) first;
                boolean dragStarted = (Boolean) second;
                MapMarker marker = (MapMarker) owner;
                // Both the drag start (flag TRUE) and the drag end need a draggable marker, or a
                // RuntimeException is thrown. Only the end call copies the GeoPoint's latitude and
                // longitude into marker.position. A null flag fails on unboxing.
                if (dragStarted) {
                    if (!marker.draggable) {
                        throw new RuntimeException("Marker is not draggable");
                    }
                } else {
                    if (!marker.draggable) {
                        throw new RuntimeException("Marker is not draggable");
                    }
                    marker.position = new LatLng(position.latitude, position.longitude);
                }
                return;
            }
            case 12: {
                // Fails the emitter with the error held by the RecaptchaV3Client target.
                String key = (String) first;
                ((SingleEmitter) second).onError(((RecaptchaV3Client) owner).getError());
                return;
            }
            case 13: {
                // Fails the emitter with the target itself, which must be a Throwable.
                String key = (String) first;
                ((SingleEmitter) second).onError((Throwable) owner);
                return;
            }
            case 14: {
                // Copies the pair onto the target trace as one attribute.
                String key = (String) first;
                String value = (String) second;
                ((TraceHandle) owner).putAttribute(key, value);
                return;
            }
            case 15: {
                // Indexes tariffs by service key, then by each payment method the tariff accepts.
                // For example, tariff A accepting cash and card under key S lands in both
                // byService[S][cash] and byService[S][card]. Missing inner maps and lists are
                // created on first use, and a tariff listed twice is added twice.
                ServiceKey serviceKey = (ServiceKey) first;
                for (Tariff tariff : (List<Tariff>) second) {
                    for (PaymentMethod paymentMethod : (List<PaymentMethod>) ListUtils.asList(tariff.payments)) {
                        ((List) ((Map) ((TariffIndex) owner).byService.computeIfAbsent(serviceKey,
                                new MappingFunction(12))).computeIfAbsent(paymentMethod, new MappingFunction(13))).add(tariff);
                    }
                }
                return;
            }
            case 16: {
                // The add-card form's done signal (the owner is the form's state): once it is
                // raised, the form's screen (the host) closes with the card added.
                if (Boolean.TRUE.equals(second) && first instanceof android.app.Activity host) {
                    host.finish();
                }
                return;
            }
            default: {
                // Taken for every kind above 16 and any negative kind. A null flag throws on
                // unboxing; TRUE focuses the picker's input view only when that view exists.
                AddressPickerView view = (AddressPickerView) first;
                Boolean shouldFocus = (Boolean) second;
                AddressPicker picker = (AddressPicker) owner;
                if (shouldFocus) {
                    FocusableView input = (FocusableView) picker.input.view;
                    if (input != null) {
                        input.requestFocus();
                    }
                }
                return;
            }
        }
    }

    /**
     * Delegates to the default BiConsumer.andThen, which runs this branch and then the given
     * consumer with the same two arguments.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int currentKind = this.kind;
        return BiConsumer.super.andThen(biConsumer);
    }
}
