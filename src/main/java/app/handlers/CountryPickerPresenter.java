package app.handlers;

import app.account.ProfilePresenter;
import app.common.ListUpdate;
import app.core.PresenterDependencies;
import app.data.Feed;
import app.dns.PhoneCodeSearch;
import app.message.PhoneCodeAction;
import app.message.PhoneCodeMessage;
import app.message.ViewMessage;
import app.remote.UrlItem;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.view.ScreenView;

import countries.CountryPicker;

import dependencies.AppDependencies;

import events.CompanyListType;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The country (phone code) picker that the sign-in screen opens (SwitchSupplier 7, shown on
 * RegionPickerActivity). Its view is the phone code search (ProfilePresenter mode 1): it lists the
 * countries that phone numbers can belong to (as the profile's country pick does,
 * countries.CountryPicker), the one opened with marked, filtered by the search text; picking one
 * closes the picker with it ({@link #chosen}), which the opener reads when the launch ends
 * (onboarding.MultiFunctionAdapter 28). Leaving it closes it without a pick.
 */
public final class CountryPickerPresenter extends BasePresenter {
    /** The region code of the country when the picker was opened; null for none. */
    public final String countryCode;
    /** Whose number the country is for (the user's). */
    public final Enum<?> kind;
    /** The number typed on the sign-in screen when the picker was opened (international form; null for none). */
    public final String login;
    /** The country picked; null while none is (and when the picker was left without one). */
    public Feed chosen;

    public CountryPickerPresenter(PresenterDependencies context, String countryCode, Enum<?> kind, String login) {
        super(context);
        this.countryCode = countryCode;
        this.kind = kind;
        this.login = login;
    }

    /** The phone code search on the host's views; the search runs as the text is typed. */
    @Override
    public ScreenView createView(ViewContext context) {
        if (hostView == null) {
            hostView = new ProfilePresenter(new AppDependencies(null, null, null, Schedulers.trampoline(), context.context),
                    new PhoneCodeSearch(Schedulers.trampoline()));
        }
        return super.createView(context);
    }

    /** Shows the countries, each as a row marked when it is the country the picker was opened with. */
    @Override
    public void setupActions() {
        List<Object> rows = new ArrayList<>();
        for (Feed country : new CountryPicker(null, null, null).countries()) {
            rows.add(new UrlItem(country, countryCode));
        }
        postMessage(new ViewMessage(new PhoneCodeMessage(PhoneCodeAction.SHOW_RESULTS, new ListUpdate(rows, countryCode))));
    }

    @Override
    public void onViewEvent(ViewEvent event) {
        switch ((CompanyListType) event.type) {
            case EXIT -> close();
            case SEARCH_TEXT_CHANGED -> postMessage(new ViewMessage(new PhoneCodeMessage(PhoneCodeAction.SET_SEARCH_TEXT, event.payload)));
            case PHONE_CODE_SELECTED -> {
                chosen = (Feed) event.payload;
                close();
            }
        }
    }
}
