/*
 * Drives one of two screens, chosen by the kind fixed at construction: kind 0 the fare screen, any
 * other kind the bonus screen. createPresenter builds that screen's states, and createEvents turns
 * its clicks into commands. Commands reach onAction, directly or through handleCommand, and write
 * formatted texts, visibility and list items into the model's states. Each branch casts the model
 * and the event data to its own kind's types, so a handler must only get actions of its own
 * screen.
 */
package app.fare;

import core.Action;
import core.Dependencies;

import itinerary.ItineraryUtils;

import app.enummap.EventBinder;

import app.booking.ActionPairFunction;

import app.booking.ui.ServiceScreenCommand;
import app.booking.ui.ServiceList;
import app.booking.ui.ServiceInfo;
import app.booking.ui.TariffBindingWithFlag;
import app.booking.ui.BonusInfo;
import app.booking.ui.TariffBinding;
import app.booking.ui.CardEvent;
import app.booking.ui.BonusCommand;
import booking.FareEvent;

import commands.BonusAction;
import commands.FareCommand;

import typography.TextStyle;

import tariff.Tariff;
import tariff.TariffCategory;
import api.TariffOption;

import app.state.ActionState;
import state.BonusPresenter;
import state.CaptionButtonState;
import app.state.FareListState;
import app.screen.BaseScreenModel;
import state.SelectableListState;
import state.SelectorState;
import app.state.TextState;
import app.state.ToggleState;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.UnitSettings;
import domain.FareExpansion;
import model.PaymentMethod;

import callbacks.EventMapper;

import app.bootstrap2.DispatchAdapter;

import lists.AdapterListView;
import listview.ListContainer;

import section.ItemPosition;

import utils.Pair;
import common.Utils;

import presenter.CommandScreen;
import presenter.ScreenPresenter;

import localization.Localization;

import address.AddressFormat;

import pricing.PriceFormatter;

import tuple.TitlePair;

import fareviews.FareViewFunction;

import bonus.BonusFunction;
import passenger.trip.items.BonusItemData;

import bonusscreen.BonusScreenModel;

import app.dispatch3.CaseFunction;

import display.DisplayText;

public final class FareScreenHandler extends ScreenPresenter implements CommandScreen {
    /**
     * Kind 0 stores the DispatchAdapter built from the unit settings here. The bonus kind stores
     * its BonusItemData rows, which a selection (ordinal 1) reads and updates, so the list command
     * (ordinal 0) must arrive first or the size call fails on null.
     */
    public Object cachedItems;

    /**
     * 0 selects the fare screen, any other value the bonus screen; the model, events and commands
     * must all match it.
     */
    public final int r_kind;

    /** The screen's localized texts, over the app's context. */
    public final Localization support;

    public FareScreenHandler(Dependencies dependencies, int type) {
        // The kind is set first because the base constructor builds the model for it
        this.r_kind = type;
        super(dependencies);
        this.support = new Localization(dependencies.context());
    }

    /** Applies a command of the presenter that shows this screen (the bonus screen's), as {@link #onAction} does. */
    @Override
    public void handleCommand(Action command) {
        onAction(command);
    }

    @Override
    public final Observable createEvents() {
        EventBinder ev;
        switch (r_kind) {
            case 0:
                // The fare screen emits two commands: exit from the back button, and item-selected
                // carrying the clicked position.
                ev = new EventBinder(this, new EventMapper(20));

                ev.bind(((FareScreenModel) this.model).backButton, FareCommand.EXIT);

                ev.bindMapped(((FareScreenModel) this.model).bonusList.itemClicks, FareCommand.ITEM_SELECTED, new FareFunction(1));
                return ev.build();
            default:
                // Back, skip and confirm map to their bonus actions; a clicked bonus row passes
                // through BonusFunction kind 29 before it becomes BONUS_SELECTED.
                ev = new EventBinder(this, new ActionPairFunction(20));
                BonusScreenModel screen = (BonusScreenModel) this.model;
                ev.bind(screen.backButton, BonusAction.EXIT);
                ev.bind(screen.skipButton, BonusAction.SKIP);
                ev.bind(screen.confirmButton, BonusAction.CONFIRM_BONUS);

                ev.bindMapped(((BonusScreenModel) this.model).bonusList.itemClicks, BonusAction.BONUS_SELECTED, new BonusFunction(29));
                return ev.build();
        }
    }

    @Override
    public final BaseScreenModel createPresenter() {
        BaseScreenModel presenter;
        switch (r_kind) {
            case 0:
                // Each state gets a FareViewFunction kind that picks its view; the fare note alone
                // uses FareFunction kind 0.
                FareScreenModel screenModel = new FareScreenModel(this);
                screenModel.fareList = new ToggleState(screenModel, new FareViewFunction(20));
                screenModel.headerTitle = new TextState(screenModel, new FareViewFunction(23));
                screenModel.periodFareLabel = new TextState(screenModel, new FareViewFunction(24));
                screenModel.fixedFare = new TextState(screenModel, new FareViewFunction(25));
                screenModel.paymentMethods = new FareListState(screenModel, new FareViewFunction(26));
                screenModel.fareToggle = new ToggleState(screenModel, new FareViewFunction(27));
                screenModel.meterFareText = new TextState(screenModel, new FareViewFunction(28));
                screenModel.fareSummary = new TextState(screenModel, new FareViewFunction(29));
                screenModel.fareNote = new TextState(screenModel, new FareFunction(0));
                screenModel.paymentSelector = new SelectorState(screenModel, new FareViewFunction(21));
                screenModel.bonusList = new BonusPresenter(screenModel, new FareViewFunction(22));
                // The fare rows (StyledOptionViewHolder) are filled by the row visitor over this
                // screen; the group headers by the list's adapter (TariffPresenter's).
                screenModel.bonusList.rowVisitor = new app.dispatch7.CallbackDispatcher(this, 1);
                return screenModel;
            default:
                // The bonus screen's seven states, each with its own BonusFunction kind to pick
                // its view.
                BonusScreenModel screen = new BonusScreenModel(this);

                screen.backButton = new ActionState(screen, new BonusFunction(22));
                screen.skipButton = new ActionState(screen, new BonusFunction(23));
                screen.titleText = new TextState(screen, new BonusFunction(24));
                screen.subtitleText = new TextState(screen, new BonusFunction(25));
                screen.hintText = new TextState(screen, new BonusFunction(26));
                screen.confirmButton = new CaptionButtonState(screen, new BonusFunction(27));
                screen.bonusList = new SelectableListState(screen, new BonusFunction(28));
                presenter = screen;
        }
        return presenter;
    }

    @Override
    public final void onAction(Action action) {
        switch (r_kind) {
            case 0:
                // Ordinals 0 to 5 each have a branch; any other ordinal does nothing.
                Action event = (FareEvent) action;
                Object data = event.data;
                // commands are told apart by their ordinal
                switch (((ServiceScreenCommand) event.type).ordinal()) {
                    case 0:
                        // Ordinal 0 only replaces cachedItems with an adapter over the unit
                        // settings; no state on the model changes.
                        cachedItems = new DispatchAdapter(this, (UnitSettings) data);
                        break;
                    case 1:
                        ServiceInfo info = (ServiceInfo) data;
                        // Ordinal 1: the header title and subtitle come from the tariff's category
                        // and option, rendered with the app's address format.
                        Tariff tariff = info.tariff;
                        AddressFormat translator = this.services.addressFormat();
                        TariffCategory fieldX = tariff.category;
                        TariffOption fieldZ = tariff.option;
                        String tariffName = tariff.customName;
                        TitlePair fields = ItineraryUtils.titles(fieldX, fieldZ, translator);
                        // A custom name replaces only the title, and only when the service asks
                        // for it and the tariff has one; the computed subtitle is kept.
                        if (info.useCustomName && tariffName != null) {
                            fields = new TitlePair(tariffName, fields.subtitle);
                        }
                        ((FareScreenModel) this.model).headerTitle.setValue(fields.title);
                        String subtitle = fields.subtitle;
                        ((FareScreenModel) this.model).periodFareLabel.setValue(subtitle);
                        ((FareScreenModel) this.model).periodFareLabel.setVisible(Utils.hasText(subtitle));
                        ((FareScreenModel) this.model).fareSummary.setValue(formatter().formatMeasure(this.services.measureFormat().convert(info.passengersCount), unitLabels().labelFor(info.passengersCount)));
                        break;
                    case 3:
                        TariffBindingWithFlag bindingWithFlag = (TariffBindingWithFlag) data;
                        // Ordinal 3: a null binding means no price and no high-demand text, so
                        // both rows hide and the text is cleared.
                        boolean isHighDemand = bindingWithFlag != null && bindingWithFlag.selected;
                        String fixedFare = bindingWithFlag != null ? PriceFormatter.format(bindingWithFlag.service, bindingWithFlag.tariff, formatter(), this.services.currencyFormat()) : null;
                        ((FareScreenModel) this.model).paymentMethods.setVisible(Utils.hasText(fixedFare));
                        ((FareScreenModel) this.model).paymentMethods.setValue(fixedFare);
                        ((FareScreenModel) this.model).paymentMethods.setTextStyle(TextStyle.NORMAL);
                        ((FareScreenModel) this.model).fareToggle.setVisible(isHighDemand);
                        ((FareScreenModel) this.model).fareToggle.setValue(isHighDemand ? this.localizer.get("HIGH_DEMAND") : null);
                        break;
                    case 5:
                        ((FareScreenModel) this.model).fareList.setValue((avatars.AvatarSource) data);
                        break;
                    case 2:
                        SelectorState selector1 = ((FareScreenModel) this.model).paymentSelector;
                        Collection col = (Collection) data;
                        ArrayList paymentTypes = new ArrayList<>();
                        // Ordinal 2: labels follow this fixed order whatever the collection's
                        // order; methods not tested here are dropped and repeats count once. E.g.
                        // {CASH, WALLET} gives the wallet label, then the cash label.
                        if (col.contains(PaymentMethod.WALLET)) {
                            paymentTypes.add(this.localizer.get("PAYMENT_WALLET"));
                        }
                        if (col.contains(PaymentMethod.CREDIT_CARD)) {
                            paymentTypes.add(this.localizer.get("CREDIT_CARD"));
                        }
                        if (col.contains(PaymentMethod.CASH)) {
                            paymentTypes.add(this.localizer.get("PAYMENT_CASH"));
                        }
                        if (col.contains(PaymentMethod.TERMINAL)) {
                            paymentTypes.add(this.localizer.get("PAYMENT_TERMINAL"));
                        }
                        if (col.contains(PaymentMethod.CORPORATE_ACCOUNT)) {
                            paymentTypes.add(this.localizer.get("PAYMENT_CORPORATE"));
                        }

                        selector1.setValue(paymentTypes);
                        break;
                    case 4:
                        // Ordinal 4: each service list becomes one (header, rows) pair, and every
                        // row of a tariff shares that tariff's expansion; an empty input gives an
                        // empty list.
                        List<ServiceList> serviceLists = (List<ServiceList>) data;
                        ArrayList<Pair> pairs = new ArrayList<>();

                        for (ServiceList serviceList : serviceLists) {
                            Tariff tariff1 = serviceList.tariff;
                            FareExpansion expansion = tariff1.expansion;
                            HeaderListItem header = new HeaderListItem(tariff1.title, tariff1.header);
                            List<InfoListItem> infoList = new ArrayList<>();
                            for (FareInfo fareInfo : (List<FareInfo>) serviceList.services) {
                                infoList.add(new InfoListItem(fareInfo, expansion));
                            }
                            pairs.add(new Pair(header, infoList));
                        }
                        ((FareScreenModel)this.model).bonusList.setItems(pairs);
                        break;
                }
                break;
            default:
                // Expects a CardEvent whose type is a BonusCommand; ordinals 0 to 2 have branches,
                // any other does nothing.
                Action event1 = (CardEvent) action;
                Object data1 = event1.data;
                switch (((BonusCommand) event1.type).ordinal()) {
                    case 2:
                        TariffBinding binding = (TariffBinding) data1;
                        BonusScreenModel screen = (BonusScreenModel) this.model;
                        // Ordinal 2: the confirm caption becomes the formatted price of the bound
                        // service and tariff.
                        screen.confirmButton.setCaption(PriceFormatter.format(binding.service, binding.tariff, formatter(), services.currencyFormat()));
                        break;
                    case 0:
                        BonusInfo bonusInfo = (BonusInfo) data1;
                        // Ordinal 0: each bonus value becomes a row through CaseFunction kind 27
                        // with the bonus info; the rows are cached so later selections can find
                        // them.
                        ArrayList bonusItems = Utils.mapList(new ArrayList<>(bonusInfo.bonusValues), new CaseFunction(bonusInfo, 27));
                        this.cachedItems = bonusItems;
                        ((BonusScreenModel) this.model).bonusList.setItems(bonusItems);
                        // Selects only the first row marked selected, in section 0; if none is
                        // marked, no row is selected.
                        for (int i = 0; i < ((ArrayList<BonusItemData>) this.cachedItems).size(); i++) {
                            if (((ArrayList<BonusItemData>) this.cachedItems).get(i).selected) {
                                ((BonusScreenModel) this.model).bonusList.select(new ItemPosition(0, i));
                                break;
                            }
                        }
                        break;
                    case 1:
                        Long id = (Long) data1;
                        // Ordinal 1: marks the row whose bonus id equals the given id and clears
                        // every other; an id that matches no row, or null, clears them all.
                        for (int i = 0; i < ((ArrayList<BonusItemData>) this.cachedItems).size(); i++) {
                            BonusItemData bonus = ((ArrayList<BonusItemData>) this.cachedItems).get(i);
                            if (bonus.value.id.equals(id)) {
                                bonus.selected = true;
                            } else {
                                bonus.selected = false;
                            }
                        }
                        AdapterListView list = (AdapterListView) ((BonusScreenModel) this.model).bonusList.listView;
                        // The list is redrawn only when the list state holds a view; otherwise
                        // only the cached rows change.
                        if (list != null) {
                            ListContainer listContainer = (ListContainer) list;
                            listContainer.adapter().refresh();
                            listContainer.onItemsChanged();
                        }
                        break;
                }
                break;
        }
    }
}
