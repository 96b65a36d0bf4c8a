/*
 * Applies one of many small conversions to its argument, picked by the kind fixed at construction,
 * so a single class can serve as many distinct Function instances. Kind 0 turns a protocol entry
 * message into an Entry. Kind 3 parses text into a single or ranged IPv4 subnet. Kinds 4 through
 * 28, and every other value, cast a view interface to its concrete activity and read one lazily
 * held field through getValue. The andThen and compose overrides defer to the interface defaults
 * for every kind.
 */
package app.mapping;

import app.status.StatusIndicator;

import app.presentation.state.ThreadRunner;

import app.subnet.Ipv4Patterns;
import app.subnet.Ipv4RangeSubnet;
import app.subnet.Ipv4SingleSubnet;

import format.MessageFormatter;

import app.state.ClientStateHolder;
import app.state.CodeState;
import app.state.Coordinator;
import app.state.StatusState;

import app.views.ActionElement;
import app.views.EntryElement;
import app.views.FieldElement;
import app.views.OptionElement;
import app.views.TextElement;

import app.protocol.EntryMessage;

import app.screen.ScreenCallback;

import carousel.CarouselAdapter;

import app.base.BaseActivity;

import app.entries.Entry;
import app.convert.Converters;
import app.listpage.ListPageView;
import app.signin.SignInStatusView;

import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.ListPageActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;


import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActivityMapper implements Function {
    public final int kind;

    public ActivityMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        Object subnet;
        // Any kind without its own case, including negative ones, falls to the default branch,
        // which reads codeEntry.
        switch (this.kind) {
            case 0:
                EntryMessage message = (EntryMessage) obj;
                // The key is carried over unchanged, and only the value passes through
                // Converters.convert.
                return new Entry(message.key, Converters.convert(message.value));
            case 1:
                MessageFormatter.verify(obj);
                throw null;
            case 2:
                MessageFormatter.verify(obj);
                throw null;
            case 3:
                String text = (String) obj;
                Pattern pattern = Ipv4Patterns.pattern;
                Objects.requireNonNull(text);
                // Uses find rather than matches, so the pattern only needs to appear somewhere in
                // the text. Null text fails earlier, at requireNonNull.
                Matcher matcher = Ipv4Patterns.pattern.matcher(text);
                if (!matcher.find()) {
                    throw new IllegalArgumentException("Wrong IPv4 subnet pattern: ".concat(text));
                }
                String whole = matcher.group(0);
                String address = matcher.group(1);
                String range = matcher.group(3);
                // With no third group, the subnet is built from the first group alone.
                if (range == null) {
                    subnet = new Ipv4SingleSubnet(address);
                } else {
                    // A dash marks a bounds range. For example, "24-28" gives from 24 and to 28
                    // and a range subnet, while "24-24" collapses to a single subnet named address
                    // + "/24". Non-numeric parts make parseInt throw NumberFormatException.
                    int dashIndex = range.indexOf("-");
                    if (dashIndex >= 0) {
                        String fromText = range.substring(0, dashIndex);
                        String toText = range.substring(dashIndex + 1);
                        int from = Integer.parseInt(fromText);
                        int to = Integer.parseInt(toText);
                        if (from == to) {
                            subnet = new Ipv4SingleSubnet(address + "/" + from);
                        } else if (from < to) {
                            subnet = new Ipv4RangeSubnet(address, from, to);
                        } else {
                            throw new IllegalArgumentException("Range cannot be reversed in pattern: ".concat(text));
                        }
                    } else {
                        // A third group without a dash is handed over whole, as the complete
                        // matched text, to the single-subnet constructor.
                        subnet = new Ipv4SingleSubnet(whole);
                    }
                }
                return subnet;
            case 4:
                // Each of these branches trusts the caller to pass the matching activity. Any
                // other object fails the cast with ClassCastException before getValue is reached.
                return ((ListPageActivity) (ListPageView) obj).titleText.getValue();
            case 5:
                return ((ListPageActivity) (ListPageView) obj).subtitleText.getValue();
            case 6:
                return ((ListPageActivity) (ListPageView) obj).carouselAdapter.getValue();
            case 7:
                // Unlike its neighbours, this kind asks the base activity for its screen model
                // instead of reading a lazy field.
                return ((BaseActivity) (SignInStatusView) obj).getScreenModel();
            case 8:
                return ((SignInStatusActivity) (SignInStatusView) obj).subtitleText.getValue();
            case 9:
                return ((SignInStatusActivity) (SignInStatusView) obj).titleText.getValue();
            case 10:
                return ((SignInStatusActivity) (SignInStatusView) obj).messageText.getValue();
            case 11:
                return ((SignInStatusActivity) (SignInStatusView) obj).statusIndicator.getValue();
            case 12:
                return ((SignInStatusActivity) (SignInStatusView) obj).statusState.getValue();
            case 13:
                return ((SignInStatusActivity) (SignInStatusView) obj).coordinator.getValue();
            case 14:
                return ((SignInStatusActivity) (SignInStatusView) obj).hintText.getValue();
            case 15:
                return ((SignInStatusActivity) (SignInStatusView) obj).primaryAction.getValue();
            case 16:
                return ((SignInStatusActivity) (SignInStatusView) obj).secondaryAction.getValue();
            case 17:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).titleText.getValue();
            case 18:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).primaryAction.getValue();
            case 19:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).accountOption.getValue();
            case 20:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).accountField.getValue();
            case 21:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).secondaryAction.getValue();
            case 22:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).holderField.getValue();
            case 23:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).providerField.getValue();
            case 24:
                return ((PaymentAccountDetailsActivity) (ScreenCallback) obj).referenceField.getValue();
            case 25:
                return ((IdentityCodeActivity) (ThreadRunner) obj).titleText.getValue();
            case 26:
                return ((IdentityCodeActivity) (ThreadRunner) obj).clientState.getValue();
            case 27:
                return ((IdentityCodeActivity) (ThreadRunner) obj).subtitleText.getValue();
            case 28:
                return ((IdentityCodeActivity) (ThreadRunner) obj).codeState.getValue();
            default:
                return ((IdentityCodeActivity) (ThreadRunner) obj).codeEntry.getValue();
        }
    }

    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }
}
