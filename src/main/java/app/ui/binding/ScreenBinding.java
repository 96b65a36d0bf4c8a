/*
 * Builds, wires and updates one of fourteen screen layouts, chosen by the integer id given at
 * construction: ids 0 through 12 each have their own branch and any other id takes the default
 * branch. createViewModel makes the screen's element tree. createEventStream turns that tree's
 * clicks, list taps, text changes and dialog results into one stream of screen events.
 * handleCommand writes the presenter's commands back onto the same elements. All three switch on
 * the same screenId and cast the model inherited from the base binding to the type createViewModel
 * built for that id, so that model must exist for this id before events or commands are handled.
 */
package app.ui.binding;

import alerts.Alerts;

import base.BaseScreenBinding;

import booking.TimeBinding;

import buttons.ButtonSpec;
import buttons.ButtonStyle;

import cancel.CancelActions;

import cancellation.OrderCancelBinding;
import cancellation.ProgressTexts;

import cardlist.CardSelectionMapper;
import cardlist.CardsBinding;

import cards.CardImages;

import core.UiContext;

import commands.BookingTimeCommand;
import commands.BookingTimeCommandType;
import commands.CancelOptions;
import commands.CardsCommand;
import commands.CardsCommandType;
import commands.CouponCommand;
import commands.CouponCommandType;
import app.booking.ui.NamePair;
import commands.ErrorInfo;
import commands.MenuCommand;
import commands.MenuCommandType;
import commands.OptionsCommand;
import app.booking.ui.TipsOptionsCommand;
import commands.OrderCancelCommand;
import commands.OrderCancelCommandType;
import commands.PaymentInfoCommand;
import commands.PaymentInfoCommandType;
import commands.PaymentSelection;
import commands.PaymentStatus;
import commands.ProfileCommand;
import app.booking.ui.ProfileItemsEvent;
import commands.PromoCommand;
import commands.RatingCommand;
import commands.RatingCommandType;
import commands.TimeRange;
import app.booking.ui.TipsInfoCommand;
import app.booking.ui.TipsInfo;

import controls.PickerControl;
import controls.ProgressControl;
import controls.ResultProgressControl;
import controls.ValueControl;

import couponscreen.CodeBinding;
import couponscreen.CouponScreenCallbacks;
import couponscreen.CouponTextMapper;

import coupons.CouponCallbacks;

import details.DefaultsBinding;

import dialogbuttons.DialogButton;

import dialogs.AlertDialog;
import dialogs.AlertDialogBuilder;
import dialogs.CloseAction;
import dialogs.InputDialog;
import dialogs.InputDialogBuilder;
import dialogs.MessageDialog;

import elements.ButtonElement;
import elements.DialogHost;
import elements.Element;
import elements.ImageButtonElement;
import elements.ImageElement;
import elements.InputElement;
import elements.ListElement;
import elements.ScreenModel;
import elements.SelectableListElement;
import elements.TextElement;
import elements.TimePickerElement;

import enums.IntEnums;

import errors.ErrorDialogs;

import events.CardEvent;
import events.ContactEvent;
import events.CouponAction;
import events.DefaultsEvent;
import events.ItemsEvent;
import events.MapEvent2;
import events.MenuEventSet;
import events.NameEvent2;
import events.OrderCancellationCommand;
import events.OrderStep;
import events.OrderSummaryEvent;
import payments.PaymentEvent;
import events.ScreenEvent;
import events.TipsEvent;
import events.WalletEvent;

import filters.ItemFilters;

import formats.DateFormats;

import formatting.FormattingCallbacks;

import functions.FunctionAdapters;

import handlers.BindingCallbacks;

import images.ImageResource;

import listscreens.ListCallbacks;

import localization.Localization;

import mappers.EventMappers;

import menu.MenuItemMappers;

import menuscreen.MenuBinding;
import menuscreen.MenuPredicates;

import optionsscreen.OptionsListBinding;

import payment.Money;
import payment.PaymentType;

import payments.PaymentEventCallbacks;
import payments.PaymentViewCallbacks;

import predicates.BindingPredicates;

import dependencies.AppDependencies;
import presentation.Command;

import profile.ProfileCallbacks;

import profilemenu.OptionsBinding;

import profilescreen.ProfileScreenCallbacks;

import progress.ProgressMessages;

import promo.PromoCallbacks;

import promoscreen.ExitBinding;

import rating.PaymentSummary;

import ratingmodel.RatingBinding;

import ratingscreen.RatingCallbacks;

import receipts.PaymentDescriptions;

import referral.ReferralError;

import resources.ImageProvider;

import routes.Route;

import routing.RouteConsumers;

import scrolling.ScrollPosition;

import selection.SelectionCallbacks;

import settings.AppSettings;

import streams.EventStreamBuilder;

import strings.AppStrings;

import summary.SummaryBinding;
import summary.SummaryCallbacks;

import texts.Texts;

import passenger.trip.items.TipsItemData;

import tipsmodel.ContactBinding;

import tipsscreen.TipsCallbacks;

import topup.TopUpCallbacks;

import app.common.CommonUtils;
import utils.Pair;

import viewmodel.ProgressScreenModel;
import viewmodel.StreamCallbacks;

import wallet.WalletCallbacks;

import walletscreen.PaymentMethodsBinding;
import walletscreen.WalletScreenCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Each override is one switch on screenId, and an id outside 0 to 12, including a negative one,
 * lands in the default branch of every switch. Such an id therefore gets the contact binding with
 * its tips list, its events and its commands, all consistently.
 */
public final class ScreenBinding extends BaseScreenBinding {
    /**
     * Fixed for the life of the binding. The casts in all three methods rely on it still matching
     * the model that was built from it.
     */
    public final int screenId;

    /** The screen's feature model (the network-state screen's NetworkStateFeature); null until it is set. */
    public Object feature;

    /**
     * Sets only the services and the id. Unlike the ViewProvider and UiContext constructors, it
     * leaves view null and does not call model() here.
     */
    public ScreenBinding(AppDependencies dependencies, int screenId) {
        super(dependencies);
        this.screenId = screenId;
    }

    /** A binding of the screen with the shared services that the provider gives; its model is made at once. */
    public ScreenBinding(core.ViewProvider provider, int screenId) {
        this(provider.dependencies(), screenId);
        this.view = model();
    }

    /** The shared texts of the screens in the app's language, from the services' context. */
    public final Texts texts() {
        return support.texts();
    }

    /**
     * Builds a fresh event stream for the current screen. Each branch casts the model to its
     * screen's binding type, registers that binding's buttons, lists and inputs with an
     * EventStreamBuilder, merges any extra streams and returns builder.build(). A model built for
     * a different id makes the cast throw ClassCastException. Buttons bound with bindClick send a
     * fixed event, while bindMapped passes each list tap through the given callback together with
     * the named event.
     */
    @Override // base.BaseScreenBinding
    public final Observable createEventStream() {
        switch (screenId) {
            case 0:
                {
                    // The builder is given this binding and a callback object of its own. No two
                    // branches share one callback instance.
                    EventStreamBuilder builder = new EventStreamBuilder(this, new PaymentEventCallbacks(5));
                    PaymentInfoBinding binding = (PaymentInfoBinding) this.model;
                    builder.bindClick(binding.tripDetailsButton, PaymentEvent.TRIP_DETAILS);
                    builder.bindClick(binding.sosButton, PaymentEvent.SOS);
                    ButtonElement paymentTypeRow = binding.paymentTypeRow;
                    // One constant is kept so that the payment type row and the
                    // change-payment-type button below send the identical event; the presenter
                    // cannot tell which of the two was tapped.
                    PaymentEvent selectPaymentType = PaymentEvent.SELECT_PAYMENT_TYPE;
                    builder.bindClick(paymentTypeRow, selectPaymentType);
                    builder.bindClick(binding.payByCardButton, PaymentEvent.PAY_BY_CARD);
                    builder.bindClick(binding.changePaymentTypeButton, selectPaymentType);
                    builder.bindClick(binding.applePayButton, PaymentEvent.PAY_WITH_APPLE_PAY);
                    // Dialogs that handleCommand's payment branch shows, such as the four-digit
                    // code dialog, have their button presses join the screen's events here.
                    builder.merge(binding.dialogs.events);
                    return builder.build();
                }
            case 1:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new PromoCallbacks(23));
                    ExitBinding binding = (ExitBinding) this.model;
                    builder.bindClick(binding.backButton, ItemsEvent.EXIT);
                    // Each tap on a promo list item goes through SelectionCallbacks before it is
                    // sent with SELECT_PROMO, while the back button sends EXIT.
                    builder.bindMapped(binding.promoList.itemClicks, ItemsEvent.SELECT_PROMO, new SelectionCallbacks(26));
                    return builder.build();
                }
            case 2:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new PromoCallbacks(24));
                    // Summary screen: only its back button is bound, and it sends
                    // DefaultsEvent.EXIT.
                    builder.bindClick(((SummaryBinding) this.model).backButton, DefaultsEvent.EXIT);
                    return builder.build();
                }
            case 3:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new WalletCallbacks(8));
                    OrderCancelBinding binding = (OrderCancelBinding) this.model;
                    // Cancellation screen: back sends EXIT, and a tap on a reason goes through
                    // SummaryCallbacks to CANCEL_ORDER_WITH_REASON.
                    builder.bindClick(binding.backButton, OrderCancellationCommand.EXIT);
                    builder.bindMapped(binding.reasonList.itemClicks, OrderCancellationCommand.CANCEL_ORDER_WITH_REASON, new SummaryCallbacks(10));
                    // Merges events from the dialogs that handleCommand's cancellation branch
                    // shows: fee confirmation, other-reason input, cancelled message, error and
                    // cancel options. Their buttons then reach the presenter in the same stream as
                    // the screen's own events.
                    builder.merge(binding.dialogs.events);
                    return builder.build();
                }
            case 4:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new WalletCallbacks(26));
                    PaymentMethodsBinding binding = (PaymentMethodsBinding) this.model;
                    // Wallet screen: each of the three buttons sends its own fixed event. The
                    // balance and info texts built for this screen send nothing.
                    builder.bindClick(binding.backButton, WalletEvent.EXIT);
                    builder.bindClick(binding.topUpButton, WalletEvent.TOP_UP);
                    builder.bindClick(binding.changePaymentMethodButton, WalletEvent.CHANGE_PAYMENT_METHOD);
                    return builder.build();
                }
            case 5:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new ProfileCallbacks(25));
                    OptionsBinding binding = (OptionsBinding) this.model;
                    builder.bindClick(binding.backButton, MapEvent2.EXIT);
                    // Profile list taps pass through ProfileScreenCallbacks before being sent as
                    // SELECT_PROFILE_ITEM.
                    builder.bindMapped(binding.profileItemsList.itemClicks, MapEvent2.SELECT_PROFILE_ITEM, new ProfileScreenCallbacks(11));
                    return builder.build();
                }
            case 6:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new ProfileCallbacks(26));
                    DefaultsBinding binding = (DefaultsBinding) this.model;
                    // The save button is not bound with bindClick. Its raw events are mapped by a
                    // BindingCallbacks that is handed this binding, and the mapped stream is
                    // merged as it is.
                    builder.merge(binding.saveButton.events.map(new BindingCallbacks(this, 12)));
                    builder.bindClick(binding.backButton, NameEvent2.EXIT);
                    return builder.build();
                }
            case 7:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new ProfileCallbacks(28));
                    TimeBinding binding = (TimeBinding) this.model;
                    ButtonElement backButton = binding.backButton;
                    // Back and close both send the same OrderStep.EXIT, so the presenter gets one
                    // event whichever is tapped.
                    OrderStep exit = OrderStep.EXIT;
                    builder.bindClick(backButton, exit);
                    builder.bindClick(binding.closeButton, exit);
                    // The book-now button, which createViewModel also stores as resetButton, sends
                    // BOOK_NOW; the book button sends BOOK.
                    builder.bindClick(binding.bookNowButton, OrderStep.BOOK_NOW);
                    builder.bindClick(binding.bookButton, OrderStep.BOOK);
                    PickerControl timePicker = binding.timePicker;
                    BindingPredicates timePredicate = new BindingPredicates(this, 1);
                    // Picker changes are first filtered by a predicate built from this binding, so
                    // rejected values never reach debounce and cannot restart its timer. Debounce
                    // then passes a value only after 300 ms of quiet: five accepted changes within
                    // 300 ms give one event, 300 ms after the last. Debounce emits on its own
                    // timer thread, so observeOn(scheduler) moves the value back onto the
                    // binding's scheduler before StreamCallbacks maps it through the builder.
                    builder.merge(timePicker.events.filter(new FunctionAdapters(timePredicate, 2)).debounce(300, TimeUnit.MILLISECONDS).observeOn(scheduler).map(new StreamCallbacks(builder, 4)));
                    return builder.build();
                }
            case 8:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new EventMappers(1));
                    RatingBinding binding = (RatingBinding) this.model;
                    // Rating screen: back and trip details send fixed OrderSummaryEvent values.
                    builder.bindClick(binding.backButton, OrderSummaryEvent.EXIT);
                    builder.bindClick(binding.tripDetailsButton, OrderSummaryEvent.SHOW_TRIP_DETAILS);
                    // Each star sends its own number, 1 to 5, as the click value. This matches the
                    // 1 to 5 scale that handleCommand's rating branch uses to choose the selected
                    // star image and the rating text.
                    builder.bindClickValue(binding.star1Button, 1);
                    builder.bindClickValue(binding.star2Button, 2);
                    builder.bindClickValue(binding.star3Button, 3);
                    builder.bindClickValue(binding.star4Button, 4);
                    builder.bindClickValue(binding.star5Button, 5);
                    // Every change of the comment text is sent as COMMENT_CHANGED.
                    builder.bindTextChanges(binding.commentInput, OrderSummaryEvent.COMMENT_CHANGED);
                    builder.bindClick(binding.doneButton, OrderSummaryEvent.DONE);
                    return builder.build();
                }
            case 9:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new EventMappers(11));
                    CardsBinding binding = (CardsBinding) this.model;
                    ButtonElement backButton = binding.backButton;
                    // Kept in a local because both the back button and a declined progress result
                    // further down send EXIT.
                    CardEvent exit = CardEvent.EXIT;
                    builder.bindClick(backButton, exit);
                    builder.bindClick(binding.addCardButton, CardEvent.ADD_CARD);
                    builder.bindClick(binding.doneButton, CardEvent.DONE);
                    PublishSubject cardClicks = binding.cardsList.itemClicks;
                    ItemFilters cardFilter = new ItemFilters(5);
                    // Card list taps pass through ItemFilters first. Only taps the filter accepts
                    // are mapped by CardSelectionMapper into events; the others are dropped.
                    builder.merge(new ObservableFilter<>(cardClicks, cardFilter).map(new CardSelectionMapper(this)));
                    ResultProgressControl progress = binding.progress;
                    CardEvent selectStoredCard = CardEvent.SELECT_STORED_CARD;
                    // The progress control's results are filtered twice. A result accepted by the
                    // predicate built with the pair (1, TRUE) becomes SELECT_STORED_CARD, and one
                    // accepted with (1, FALSE) becomes EXIT below. A result matching neither
                    // filter sends nothing.
                    Pair confirmed = new Pair(1, Boolean.TRUE);
                    PublishSubject results = progress.results();
                    MenuPredicates confirmedFilter = new MenuPredicates(confirmed, 12);
                    builder.merge(new ObservableFilter<>(results, confirmedFilter).map(new StreamCallbacks(builder, selectStoredCard, 5)));
                    // binding.progress is read again, but it is the same field as above, so both
                    // filters watch results of the same control. This is the progress that
                    // handleCommand's cards branch shows and hides.
                    ResultProgressControl declinedProgress = binding.progress;
                    Pair declined = new Pair(1, Boolean.FALSE);
                    PublishSubject declinedResults = declinedProgress.results();
                    MenuPredicates declinedFilter = new MenuPredicates(declined, 12);
                    builder.merge(new ObservableFilter<>(declinedResults, declinedFilter).map(new StreamCallbacks(builder, exit, 5)));
                    return builder.build();
                }
            case 10:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new EventMappers(13));
                    MenuBinding binding = (MenuBinding) this.model;
                    // Menu screen: taps go through ListCallbacks before becoming SELECT_MENU_ITEM,
                    // and back sends EXIT.
                    builder.bindClick(binding.backButton, MenuEventSet.EXIT);
                    builder.bindMapped(binding.menuList.itemClicks, MenuEventSet.SELECT_MENU_ITEM, new ListCallbacks(17));
                    return builder.build();
                }
            case 11:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new EventMappers(15));
                    OptionsListBinding binding = (OptionsListBinding) this.model;
                    // Options screen: back, deselect-all and done send fixed TipsEvent values.
                    // Option taps go through ListCallbacks into CHANGE_SELECTION, and dialog
                    // events are merged as on the payment screen.
                    builder.bindClick(binding.backButton, TipsEvent.EXIT);
                    builder.bindClick(binding.deselectAllButton, TipsEvent.DESELECT_ALL);
                    builder.bindClick(binding.doneButton, TipsEvent.DONE);
                    builder.bindMapped(binding.optionsList.itemClicks, TipsEvent.CHANGE_SELECTION, new ListCallbacks(26));
                    builder.merge(binding.dialogs.events);
                    return builder.build();
                }
            case 12:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new EventMappers(17));
                    CodeBinding binding = (CodeBinding) this.model;
                    builder.bindClick(binding.backButton, CouponAction.EXIT);
                    // The code text is mapped twice. Each text change first goes through
                    // CouponCallbacks with this binding, and the mapped value is then passed, with
                    // CHANGE_CODE, through CouponTextMapper.
                    builder.bindMapped(binding.codeInput.textChanges.map(new CouponCallbacks(this, 6)), CouponAction.CHANGE_CODE, new CouponTextMapper(this, 0));
                    // The activate button sends a fixed event and carries no text of its own.
                    builder.bindClick(binding.activateButton, CouponAction.ACTIVATE_COUPON);
                    return builder.build();
                }
            default:
                {
                    EventStreamBuilder builder = new EventStreamBuilder(this, new EventMappers(23));
                    ContactBinding binding = (ContactBinding) this.model;
                    ButtonElement backButton = binding.backButton;
                    // Default screen: back and close share EXIT, and a tap on a tip goes through
                    // TipsCallbacks into TIPS_SELECTED.
                    ContactEvent exit = ContactEvent.EXIT;
                    builder.bindClick(backButton, exit);
                    builder.bindClick(binding.closeButton, exit);
                    builder.bindMapped(binding.tipsList.itemClicks, ContactEvent.TIPS_SELECTED, new TipsCallbacks(21));
                    return builder.build();
                }
        }
    }

    /**
     * Makes a new model object on each call. Each branch constructs the screen's binding with this
     * as its owner, creates elements with that binding as host and a view callback of their own,
     * stores them in the binding's fields and returns the binding. The other two methods read
     * these fields back after casting the model to the same type.
     */
    @Override // base.BaseScreenBinding
    public final ScreenModel createViewModel() {
        switch (this.screenId) {
            case 0:
                {
                    // Payment screen: each element gets its own PaymentViewCallbacks or
                    // PaymentInfoCallbacks instance, and no two elements share one.
                    PaymentInfoBinding binding = new PaymentInfoBinding(this);
                    PaymentViewCallbacks backView = new PaymentViewCallbacks(21);
                    binding.backButton = new ButtonElement(binding, backView);
                    PaymentInfoCallbacks tripDetailsView = new PaymentInfoCallbacks(8);
                    binding.tripDetailsButton = new ButtonElement(binding, tripDetailsView);
                    PaymentViewCallbacks sosView = new PaymentViewCallbacks(22);
                    binding.sosButton = new ButtonElement(binding, sosView);
                    PaymentViewCallbacks headerView = new PaymentViewCallbacks(23);
                    binding.headerText = new TextElement(binding, headerView);
                    PaymentViewCallbacks priceView = new PaymentViewCallbacks(24);
                    binding.priceText = new TextElement(binding, priceView);
                    PaymentViewCallbacks itemsView = new PaymentViewCallbacks(25);
                    binding.itemsList = new ListElement(binding, itemsView);
                    PaymentViewCallbacks detailsView = new PaymentViewCallbacks(26);
                    binding.detailsElement = new Element(binding, detailsView);
                    PaymentViewCallbacks headerImageView = new PaymentViewCallbacks(27);
                    binding.headerImage = new ImageElement(binding, headerImageView);
                    PaymentViewCallbacks subtitleView = new PaymentViewCallbacks(28);
                    binding.subtitleText = new TextElement(binding, subtitleView);
                    PaymentViewCallbacks summaryView = new PaymentViewCallbacks(29);
                    binding.summaryElement = new Element(binding, summaryView);
                    PaymentInfoCallbacks paymentTypeRowView = new PaymentInfoCallbacks(0);
                    // The row, icon and text made from here on are filled by handleCommand's
                    // payment type command. That command also decides which of the pay buttons
                    // created below are visible.
                    binding.paymentTypeRow = new ButtonElement(binding, paymentTypeRowView);
                    PaymentInfoCallbacks paymentTypeIconView = new PaymentInfoCallbacks(1);
                    binding.paymentTypeIcon = new ImageElement(binding, paymentTypeIconView);
                    PaymentInfoCallbacks paymentTypeTextView = new PaymentInfoCallbacks(2);
                    binding.paymentTypeText = new TextElement(binding, paymentTypeTextView);
                    PaymentInfoCallbacks noteView = new PaymentInfoCallbacks(3);
                    binding.noteText = new TextElement(binding, noteView);
                    PaymentInfoCallbacks paymentStatusView = new PaymentInfoCallbacks(4);
                    binding.paymentStatusText = new TextElement(binding, paymentStatusView);
                    PaymentInfoCallbacks payByCardView = new PaymentInfoCallbacks(5);
                    binding.payByCardButton = new ButtonElement(binding, payByCardView);
                    PaymentInfoCallbacks applePayView = new PaymentInfoCallbacks(6);
                    binding.applePayButton = new ButtonElement(binding, applePayView);
                    PaymentInfoCallbacks changePaymentTypeView = new PaymentInfoCallbacks(7);
                    binding.changePaymentTypeButton = new ButtonElement(binding, changePaymentTypeView);
                    return binding;
                }
            case 1:
                // The promo screen adds no elements here; only the ExitBinding constructor runs.
                return new ExitBinding(this);
            case 2:
                {
                    // Summary screen: a single text element with its own SummaryCallbacks view.
                    SummaryBinding summaryBinding = new SummaryBinding(this);
                    SummaryCallbacks summaryView = new SummaryCallbacks(0);
                    summaryBinding.summaryText = new TextElement(summaryBinding, summaryView);
                    return summaryBinding;
                }
            case 3:
                {
                    // Cancellation screen: a title and a reason list. handleCommand sets the title
                    // from a boolean command and the reasons from a list command.
                    OrderCancelBinding orderCancelBinding = new OrderCancelBinding(this);
                    SummaryCallbacks titleView = new SummaryCallbacks(7);
                    orderCancelBinding.titleText = new TextElement(orderCancelBinding, titleView);
                    SummaryCallbacks reasonsView = new SummaryCallbacks(8);
                    orderCancelBinding.reasonList = new ListElement(orderCancelBinding, reasonsView);
                    return orderCancelBinding;
                }
            case 4:
                {
                    // Wallet screen: the balance and info texts use TopUpCallbacks, and the two
                    // buttons use WalletScreenCallbacks.
                    PaymentMethodsBinding paymentMethodsBinding = new PaymentMethodsBinding(this);
                    TopUpCallbacks balanceView = new TopUpCallbacks(28);
                    paymentMethodsBinding.balanceText = new TextElement(paymentMethodsBinding, balanceView);
                    TopUpCallbacks infoView = new TopUpCallbacks(29);
                    paymentMethodsBinding.infoText = new TextElement(paymentMethodsBinding, infoView);
                    WalletScreenCallbacks topUpView = new WalletScreenCallbacks(0);
                    paymentMethodsBinding.topUpButton = new ButtonElement(paymentMethodsBinding, topUpView);
                    WalletScreenCallbacks changeMethodView = new WalletScreenCallbacks(1);
                    paymentMethodsBinding.changePaymentMethodButton = new ButtonElement(paymentMethodsBinding, changeMethodView);
                    return paymentMethodsBinding;
                }
            case 5:
                {
                    OptionsBinding optionsBinding = new OptionsBinding(this);
                    ProfileScreenCallbacks itemsView = new ProfileScreenCallbacks(10);
                    optionsBinding.profileItemsList = new ListElement(optionsBinding, itemsView);
                    return optionsBinding;
                }
            case 6:
                {
                    DefaultsBinding defaultsBinding = new DefaultsBinding(this);
                    // createInput both makes the input and returns it. The chained assignment
                    // keeps it in the binding's field and in a local, so the validator can be set
                    // below.
                    InputElement nameInput = defaultsBinding.nameInput = defaultsBinding.createInput(new ProfileScreenCallbacks(13));
                    InputElement commentInput = defaultsBinding.commentInput = defaultsBinding.createInput(new ProfileScreenCallbacks(14));
                    ProfileScreenCallbacks saveView = new ProfileScreenCallbacks(15);
                    defaultsBinding.saveButton = new ButtonElement(defaultsBinding, saveView);
                    // The name may hold 0 to 16 characters and the comment 0 to 300, so a
                    // 17-character name or a 301-character comment fails its pattern. Both
                    // patterns are set after the inputs are created and before the model is
                    // returned.
                    nameInput.validator.setPattern("^.{0,16}$");
                    commentInput.validator.setPattern("^.{0,300}$");
                    return defaultsBinding;
                }
            case 7:
                {
                    // Booking time screen: back, close, book now and book buttons, the time picker
                    // and two texts, each with its own ProfileScreenCallbacks view.
                    TimeBinding timeBinding = new TimeBinding(this);
                    ProfileScreenCallbacks backView = new ProfileScreenCallbacks(17);
                    timeBinding.backButton = new ButtonElement(timeBinding, backView);
                    ProfileScreenCallbacks closeView = new ProfileScreenCallbacks(18);
                    timeBinding.closeButton = new ButtonElement(timeBinding, closeView);
                    ProfileScreenCallbacks bookNowView = new ProfileScreenCallbacks(19);
                    timeBinding.bookNowButton = new ButtonElement(timeBinding, bookNowView);
                    // The preorder presenter labels "book now" as its reset button.
                    timeBinding.resetButton = timeBinding.bookNowButton;
                    ProfileScreenCallbacks bookView = new ProfileScreenCallbacks(20);
                    timeBinding.bookButton = new ButtonElement(timeBinding, bookView);
                    ProfileScreenCallbacks timePickerView = new ProfileScreenCallbacks(21);
                    // The TimePickerElement serves as both a value control and an element.
                    // handleCommand sets its value, label, bounds and interval.
                    timeBinding.timePicker = new TimePickerElement(timeBinding, timePickerView);
                    ProfileScreenCallbacks noteView = new ProfileScreenCallbacks(22);
                    timeBinding.noteText = new TextElement(timeBinding, noteView);
                    ProfileScreenCallbacks hintView = new ProfileScreenCallbacks(23);
                    timeBinding.hintText = new TextElement(timeBinding, hintView);
                    // hint and hintText hold the same element, so hiding or filling one affects
                    // the other.
                    timeBinding.hint = timeBinding.hintText;
                    // The local-time note shows once SET_LOCAL_TIME_HINT gives one; nothing gives the hint a text.
                    timeBinding.noteText.setVisible(false);
                    timeBinding.hintText.setVisible(false);
                    return timeBinding;
                }
            case 8:
                {
                    // Rating screen: the back button and the five stars are image buttons, because
                    // handleCommand gives the stars ImageResource values. Each has its own
                    // RatingCallbacks view.
                    RatingBinding ratingBinding = new RatingBinding(this);
                    RatingCallbacks backView = new RatingCallbacks(6);
                    ratingBinding.backButton = new ImageButtonElement(ratingBinding, backView);
                    RatingCallbacks tripDetailsView = new RatingCallbacks(13);
                    ratingBinding.tripDetailsButton = new ButtonElement(ratingBinding, tripDetailsView);
                    RatingCallbacks ratingHintView = new RatingCallbacks(14);
                    ratingBinding.ratingHintElement = new Element(ratingBinding, ratingHintView);
                    RatingCallbacks paymentIconView = new RatingCallbacks(15);
                    ratingBinding.paymentIcon = new ImageElement(ratingBinding, paymentIconView);
                    RatingCallbacks paymentTextView = new RatingCallbacks(16);
                    ratingBinding.paymentText = new TextElement(ratingBinding, paymentTextView);
                    RatingCallbacks ratingTextView = new RatingCallbacks(17);
                    ratingBinding.ratingText = new TextElement(ratingBinding, ratingTextView);
                    RatingCallbacks star1View = new RatingCallbacks(18);
                    ratingBinding.star1Button = new ImageButtonElement(ratingBinding, star1View);
                    RatingCallbacks star2View = new RatingCallbacks(7);
                    ratingBinding.star2Button = new ImageButtonElement(ratingBinding, star2View);
                    RatingCallbacks star3View = new RatingCallbacks(8);
                    ratingBinding.star3Button = new ImageButtonElement(ratingBinding, star3View);
                    RatingCallbacks star4View = new RatingCallbacks(9);
                    ratingBinding.star4Button = new ImageButtonElement(ratingBinding, star4View);
                    RatingCallbacks star5View = new RatingCallbacks(10);
                    ratingBinding.star5Button = new ImageButtonElement(ratingBinding, star5View);
                    ratingBinding.commentInput = ratingBinding.createInput(new RatingCallbacks(11));
                    RatingCallbacks doneView = new RatingCallbacks(12);
                    ratingBinding.doneButton = new ButtonElement(ratingBinding, doneView);
                    // The delete button's text is kept apart from done's; the layout has no view for it.
                    ratingBinding.deleteButton = new ButtonElement(ratingBinding, host -> null);
                    return ratingBinding;
                }
            case 9:
                {
                    // Cards screen: the card list is a SelectableListElement. handleCommand's
                    // cards branch updates it with mapped cards, and createEventStream filters its
                    // taps.
                    CardsBinding cardsBinding = new CardsBinding(this);
                    ListCallbacks backView = new ListCallbacks(6);
                    cardsBinding.backButton = new ButtonElement(cardsBinding, backView);
                    ListCallbacks addCardView = new ListCallbacks(7);
                    cardsBinding.addCardButton = new ButtonElement(cardsBinding, addCardView);
                    ListCallbacks doneView = new ListCallbacks(8);
                    cardsBinding.doneButton = new ButtonElement(cardsBinding, doneView);
                    ListCallbacks cardsView = new ListCallbacks(9);
                    cardsBinding.cardsList = new SelectableListElement(cardsBinding, cardsView);
                    return cardsBinding;
                }
            case 10:
                {
                    // Menu screen: a title and a selectable menu list.
                    MenuBinding menuBinding = new MenuBinding(this);
                    ListCallbacks titleView = new ListCallbacks(15);
                    menuBinding.titleText = new TextElement(menuBinding, titleView);
                    ListCallbacks menuView = new ListCallbacks(16);
                    menuBinding.menuList = new SelectableListElement(menuBinding, menuView);
                    return menuBinding;
                }
            case 11:
                {
                    // Options screen: back, deselect-all and done buttons plus a selectable
                    // options list.
                    OptionsListBinding optionsListBinding = new OptionsListBinding(this);
                    ListCallbacks backView = new ListCallbacks(22);
                    optionsListBinding.backButton = new ButtonElement(optionsListBinding, backView);
                    ListCallbacks deselectAllView = new ListCallbacks(23);
                    optionsListBinding.deselectAllButton = new ButtonElement(optionsListBinding, deselectAllView);
                    ListCallbacks doneView = new ListCallbacks(24);
                    optionsListBinding.doneButton = new ButtonElement(optionsListBinding, doneView);
                    ListCallbacks optionsView = new ListCallbacks(25);
                    optionsListBinding.optionsList = new SelectableListElement(optionsListBinding, optionsView);
                    return optionsListBinding;
                }
            case 12:
                {
                    // Coupon code screen: a title, a code input made with createInput on which
                    // handleCommand shows referral errors, and an activate button whose active
                    // flag handleCommand sets.
                    CodeBinding codeBinding = new CodeBinding(this);
                    ListCallbacks titleView = new ListCallbacks(28);
                    codeBinding.titleText = new TextElement(codeBinding, titleView);
                    codeBinding.codeInput = codeBinding.createInput(new ListCallbacks(29));
                    CouponScreenCallbacks activateView = new CouponScreenCallbacks(0);
                    codeBinding.activateButton = new ButtonElement(codeBinding, activateView);
                    return codeBinding;
                }
            default:
                {
                    // Default branch: back and close buttons plus a selectable tips list. Any id
                    // outside 0 to 12 takes this branch.
                    ContactBinding contactBinding = new ContactBinding(this);
                    TipsCallbacks backView = new TipsCallbacks(18);
                    contactBinding.backButton = new ButtonElement(contactBinding, backView);
                    TipsCallbacks closeView = new TipsCallbacks(19);
                    contactBinding.closeButton = new ButtonElement(contactBinding, closeView);
                    TipsCallbacks tipsView = new TipsCallbacks(20);
                    contactBinding.tipsList = new SelectableListElement(contactBinding, tipsView);
                    return contactBinding;
                }
        }
    }

    /**
     * Applies one presenter command to the current screen's model. The outer switch picks the
     * screen. Most branches then cast the command and switch on its type's ordinal; the promo,
     * cancellation, details, menu, options and default branches compare the type with known
     * constants or names instead. Screens 2 and 4 ignore every command. Each case casts the
     * untyped payload to what its type carries, so a payload of the wrong class throws
     * ClassCastException.
     */
    @Override // base.BaseScreenBinding
    public final void handleCommand(Command command) {
        switch (screenId) {
            case 0:
                {
                    Command paymentCommand = (PaymentInfoCommand) command;
                    int ordinal = ((PaymentInfoCommandType) paymentCommand.type).ordinal();
                    // visible starts as true and value as null. Later cases change them only on
                    // some paths, so these starting values are the result on every path that
                    // leaves them alone.
                    boolean visible = true;
                    Object value = null;
                    Localization localization = this.localization;
                    ScreenModel model = this.model;
                    Object payload = paymentCommand.payload;
                    Element element;
                    // Cases 2, 6 and 8 only pick an element and an enabled flag and then break,
                    // leaving the shared step after the switch to set it. Every other case returns
                    // on its own.
                    Boolean enabled;
                    switch (ordinal) {
                        case 0:
                            {
                                Money price = (Money) payload;
                                PaymentInfoBinding binding = (PaymentInfoBinding) model;
                                // A null price shows "- -". A positive amount is formatted with
                                // the localization's money formatter, and an amount of zero or
                                // below shows an empty string, so an amount of 0 gives "".
                                if (price == null) {
                                    binding.priceText.setValue("- -");
                                    return;
                                }
                                binding.priceText.setValue(price.amount.longValue() > 0L ? localization.moneyFormatter().format(price) : "");
                                return;
                            }
                        case 1:
                            ((PaymentInfoBinding) model).itemsList.setValue((List) payload);
                            return;
                        case 2:
                            {
                                element = ((PaymentInfoBinding) model).sosButton;
                                enabled = (Boolean) payload;
                                break;
                            }
                        case 3:
                            {
                                PaymentSelection selection = (PaymentSelection) payload;
                                PaymentInfoBinding binding = (PaymentInfoBinding) model;
                                // With no selection, the row is hidden. The steps below then clear
                                // the text and icon and hide both pay buttons.
                                binding.paymentTypeRow.setVisible(selection != null);
                                String paymentName;
                                if (selection != null) {
                                    int typeOrdinal = selection.type.ordinal();
                                    // Ordinal 0 is cash, 1 is a card labelled by its stored label
                                    // (a card not chosen yet reads "Card"), 7 is Apple Pay; any other
                                    // type shows no text.
                                    if (typeOrdinal == 0) {
                                        paymentName = strings().cashPayment();
                                    } else if (typeOrdinal == 1) {
                                        paymentName = selection.cardLabel != null ? selection.cardLabel : strings().cardPayment();
                                    } else if (typeOrdinal == 7) {
                                        paymentName = "Apple Pay";
                                    } else {
                                        paymentName = null;
                                    }
                                } else {
                                    paymentName = null;
                                }
                                binding.paymentTypeText.setValue(paymentName);
                                // The icon follows the same ordinals as the text. Cash and Apple
                                // Pay use fixed image keys, a card uses the key CardImages derives
                                // from its brand, and for any other type value stays null, so the
                                // icon is cleared.
                                if (selection != null) {
                                    int typeOrdinal = selection.type.ordinal();
                                    ImageProvider images = this.images;
                                    String imageKey;
                                    if (typeOrdinal != 0) {
                                        if (typeOrdinal != 1) {
                                            if (typeOrdinal == 7) {
                                                imageKey = "APPLE_PAY";
                                                value = images.get(imageKey);
                                            }
                                        } else {
                                            imageKey = CardImages.keyFor(selection.cardBrand);
                                            value = images.get(imageKey);
                                        }
                                    } else {
                                        imageKey = "PAYMENT_CASH";
                                        value = images.get(imageKey);
                                    }
                                }
                                binding.paymentTypeIcon.setValue(value);
                                boolean applePay;
                                if (selection != null) {
                                    PaymentType applePayType = PaymentType.APPLE_PAY;
                                    // The Apple Pay button is shown only when selection.type is
                                    // the APPLE_PAY constant. Here the type is compared by
                                    // identity, not by the ordinal used for the text and icon.
                                    if (selection.type == applePayType) {
                                        applePay = true;
                                    } else {
                                        applePay = false;
                                    }
                                } else {
                                    applePay = false;
                                }
                                binding.applePayButton.setVisible(applePay);
                                if (selection != null) {
                                    // Because visible starts as true, the pay-by-card button stays
                                    // shown only when the selection's type is CREDIT_CARD. No
                                    // selection or any other type hides it.
                                    PaymentType creditCardType = PaymentType.CREDIT_CARD;
                                    if (selection.type != creditCardType) {
                                        visible = false;
                                    }
                                } else {
                                    visible = false;
                                }
                                binding.payByCardButton.setVisible(visible);
                                return;
                            }
                        case 4:
                            {
                                // Unboxing the payload means a null payload throws
                                // NullPointerException. true shows progress with ProgressMessages
                                // built on the texts; false hides it.
                                boolean booleanValue = (Boolean) payload;
                                ProgressScreenModel progressModel = (PaymentInfoBinding) model;
                                if (booleanValue) {
                                    ProgressControl progress = progressModel.progress;
                                    Texts texts = localization.texts();
                                    progress.show(new ProgressMessages(texts, 1), null);
                                    return;
                                }
                                progressModel.progress.hide();
                                return;
                            }
                        case 5:
                            {
                                PaymentStatus status = (PaymentStatus) payload;
                                boolean showStatus;
                                // The status text is shown for every raw state except 1. The line
                                // of text below is chosen from IntEnums.ordinal(state), which is a
                                // separate value from the raw state tested here.
                                if (status.state != 1) {
                                    showStatus = true;
                                } else {
                                    showStatus = false;
                                }
                                PaymentInfoBinding binding = (PaymentInfoBinding) model;
                                binding.paymentStatusText.setVisible(showStatus);
                                // The text is assembled in this order: the status message and a
                                // newline if the message is not empty, then the state's line, then
                                // a newline and the formatted amount if there is one. For example,
                                // a message "M", ordinal 2 and an amount give "M\n" + issue text +
                                // "\n" + amount text.
                                StringBuilder builder = new StringBuilder();
                                String message = status.message;
                                if (CommonUtils.isNotEmpty(message)) {
                                    builder.append(message);
                                    builder.append("\n");
                                }
                                int stateOrdinal = IntEnums.ordinal(status.state);
                                statusText: {
                                    String s;
                                    // Only ordinals 1 and 2 produce a text. For any other ordinal,
                                    // the labelled block is left early, value stays null and the
                                    // message collected so far is dropped, so the status text is
                                    // cleared.
                                    if (stateOrdinal != 1) {
                                        if (stateOrdinal != 2) {
                                            break statusText;
                                        }
                                        s = localization.texts().paymentIssueText();
                                    } else {
                                        s = strings().paymentStatusText();
                                    }
                                    builder.append(s);
                                    Money amount = status.amount;
                                    if (amount != null) {
                                        builder.append("\n");
                                        String formatted = localization.moneyFormatter().format(amount);
                                        builder.append(localization.texts().amountText(formatted));
                                    }
                                    value = builder.toString();
                                }
                                binding.paymentStatusText.setValue(value);
                                // A shown status hides both pay buttons, overriding what the
                                // payment type command set. A later payment type command can show
                                // them again, so the order in which the two commands arrive
                                // decides the final state.
                                if (showStatus) {
                                    binding.payByCardButton.setVisible(false);
                                    binding.applePayButton.setVisible(false);
                                }
                                return;
                            }
                        case 6:
                            {
                                element = ((PaymentInfoBinding) model).summaryElement;
                                enabled = (Boolean) payload;
                                break;
                            }
                        case 7:
                            {
                                // The code dialog accepts at most four characters, and only
                                // digits: "0427" and "" fit the pattern, but "12a" does not. Its
                                // positive action is a PaymentInfoCallbacks and its negative
                                // action only closes it. It is shown through the model's dialog
                                // host, whose events createEventStream merges.
                                InputDialogBuilder dialogBuilder = new InputDialogBuilder(new PaymentInfoCallbacks(9), localization.texts().okText());
                                dialogBuilder.title = localization.texts().codeDialogTitle();
                                dialogBuilder.hint = localization.texts().codeDialogHint();
                                dialogBuilder.negative(new CloseAction(0), localization.texts().dismissText());
                                dialogBuilder.maxLength = 4;
                                dialogBuilder.pattern = "^[0-9]{0,4}$";
                                InputDialog dialog = dialogBuilder.build();
                                ((PaymentInfoBinding) model).dialogs.show(dialog);
                                return;
                            }
                        case 8:
                            {
                                element = ((PaymentInfoBinding) model).detailsElement;
                                enabled = (Boolean) payload;
                                break;
                            }
                        // An unknown ordinal returns here, before reaching the shared enabled
                        // step.
                        default:
                            return;
                    }
                    // Shared step for the SOS button, the summary and the details element: the
                    // element's enabled property takes the boxed payload as it is.
                    element.enabled.set(enabled);
                    return;
                }
            case 1:
                {
                    // The presenter's command comes as its type and payload (ItemsPresenter's
                    // StateCombiner 1 makes it), read by its type as case 3 reads its own.
                    Command promoCommand = command;
                    // Only SHOW_ITEMS is handled: its list payload replaces the promo list's
                    // content, and any other type is ignored. The type is compared with
                    // app.booking.ui.ItemsEvent, not with the events.ItemsEvent used by
                    // createEventStream.
                    if (promoCommand.type == app.booking.ui.ItemsEvent.SHOW_ITEMS) {
                        ((ExitBinding) this.model).promoList.setValue((List) promoCommand.payload);
                    }
                    return;
                }
            case 2:
                // The summary screen takes no commands; break leaves the outer switch and the
                // method ends.
                break;
            case 3:
                {
                    // The presenter's command comes as its type (app.booking.ui.OrderCancellationCommand)
                    // and payload: read by its name; its SHOW_PROGRESS shows the progress as case 7.
                    Command cancelCommand = command;
                    AppStrings strings = strings();
                    String name = ((Enum<?>) cancelCommand.type).name();
                    // The incoming enum's name is looked up in OrderCancelCommandType, and that
                    // type's ordinal drives the switch, so the two enums must share names but not
                    // order. A name with no constant of the same name makes valueOf throw
                    // IllegalArgumentException instead of being ignored.
                    int ordinal = OrderCancelCommandType.valueOf(name.equals("SHOW_PROGRESS") ? "SHOW_ORDER_CANCELLING_PROGRESS" : name).ordinal();
                    Localization localization = this.localization;
                    ScreenModel model = this.model;
                    Object payload = cancelCommand.payload;
                    switch (ordinal) {
                        case 0:
                            ((OrderCancelBinding) model).titleText.setValue(((Boolean) payload).booleanValue() ? strings.cancelTitleEnabled() : strings.cancelTitleDisabled());
                            break;
                        case 1:
                            ((OrderCancelBinding) model).reasonList.setValue((List) payload);
                            break;
                        case 2:
                            {
                                Money fee = (Money) payload;
                                Texts texts = localization.texts();
                                // Fee confirmation: the fee is formatted into the message. The
                                // confirm and back buttons are CancelActions, whose results come
                                // back through the dialog events that createEventStream merges.
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(0);
                                dialogBuilder.title = strings().cancellationFeeTitle();
                                dialogBuilder.message = texts.cancellationFeeMessage(localization.moneyFormatter().format(fee));
                                dialogBuilder.positive(new CancelActions(12), texts.confirmText());
                                dialogBuilder.negative(new CancelActions(13), texts.backText());
                                AlertDialog dialog = dialogBuilder.build();
                                ((OrderCancelBinding) model).dialogs.show(dialog);
                                break;
                            }
                        case 3:
                            {
                                AppStrings reasonStrings = strings();
                                // Other-reason dialog: free text with a send button labelled from
                                // AppStrings and a cancel button that only closes it. Unlike the
                                // payment code dialog, it sets no length limit or pattern.
                                InputDialogBuilder dialogBuilder = new InputDialogBuilder(new SummaryCallbacks(9), reasonStrings.sendText());
                                dialogBuilder.title = reasonStrings.otherReasonTitle();
                                dialogBuilder.hint = reasonStrings.otherReasonHint();
                                dialogBuilder.negative(new CloseAction(0), localization.texts().cancelText());
                                InputDialog dialog = dialogBuilder.build();
                                ((OrderCancelBinding) model).dialogs.show(dialog);
                                break;
                            }
                        case 4:
                            {
                                // Order-cancelled notice: a message dialog with no title and a
                                // single primary OK button.
                                CancelActions okAction = new CancelActions(11);
                                String okText = localization.texts().okText();
                                DialogButton button = new DialogButton(okAction, new ButtonSpec(okText, ButtonStyle.PRIMARY));
                                String message = strings().orderCancelledMessage();
                                MessageDialog dialog = new MessageDialog(null, message, button);
                                ((OrderCancelBinding) model).dialogs.show(dialog);
                                break;
                            }
                        case 5:
                            {
                                // The error dialog carries a HANDLE_ORDER_CANCELLATION event to
                                // send when it is acted on, and a CLOSE for its close button; a
                                // failure without an error of its own tells the cancel failed.
                                ErrorInfo error = payload != null ? (ErrorInfo) payload : new ErrorInfo(null, strings.cancellationFailedMessage());
                                AlertDialog dialog = ErrorDialogs.create(localization, error, new ScreenEvent(OrderCancellationCommand.HANDLE_ORDER_CANCELLATION, null), new ScreenEvent(OrderCancellationCommand.CLOSE, null));
                                ((OrderCancelBinding) model).dialogs.show(dialog);
                                break;
                            }
                        case 6:
                            {
                                Element confirmElement = ((OrderCancelBinding) model).confirmElement;
                                Boolean enabled = (Boolean) payload;
                                confirmElement.enabled.set(enabled);
                                break;
                            }
                        case 7:
                            {
                                // Progress uses ProgressTexts from AppStrings with null as the
                                // second argument, whereas the cards screen passes 1.
                                boolean booleanValue = (Boolean) payload;
                                ProgressScreenModel progressModel = (OrderCancelBinding) model;
                                if (booleanValue) {
                                    ProgressControl progress = progressModel.progress;
                                    AppStrings progressStrings = strings();
                                    progress.show(new ProgressTexts(progressStrings, 0), null);
                                    break;
                                }
                                progressModel.progress.hide();
                                break;
                            }
                        case 8:
                            {
                                CancelOptions options = (CancelOptions) payload;
                                Texts texts = localization.texts();
                                AppStrings optionStrings = strings();
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(0);
                                dialogBuilder.title = texts.cancelOrderTitle();
                                dialogBuilder.message = optionStrings.cancelOrderMessage();
                                dialogBuilder.positive(new CancelActions(14), texts.cancelOrderText());
                                dialogBuilder.negative(new CloseAction(0), texts.closeText());
                                // Each alternative is added only when its flag is set. The dialog
                                // therefore has two to four buttons: cancel order, close, and
                                // zero, one or two alternatives.
                                if (options.showFirstAlternative) {
                                    dialogBuilder.option(new CancelActions(15), texts.firstAlternativeText());
                                }
                                if (options.showSecondAlternative) {
                                    dialogBuilder.option(new CancelActions(16), optionStrings.secondAlternativeText());
                                }
                                ((OrderCancelBinding) model).dialogs.show(dialogBuilder.build());
                                break;
                            }
                        case 9:
                            {
                                Route route = (Route) payload;
                                // The route is handed over only when navigator() holds a value;
                                // with none, nothing happens.
                                navigator().ifPresent(new RouteConsumers(route, 1));
                                break;
                            }
                        default:
                            // Ordinals not listed above do nothing on this screen.
                            break;
                    }
                    // Ends the cancellation branch; the method returns after the outer switch.
                    break;
                }
            case 5:
                {
                    Command profileCommand = (ProfileCommand) command;
                    // Only SHOW_PROFILE_ITEMS is applied, and its list replaces the profile items.
                    if (profileCommand.type == ProfileItemsEvent.SHOW_PROFILE_ITEMS) {
                        ((OptionsBinding) this.model).profileItemsList.setValue((List) profileCommand.payload);
                    }
                }
            // Case 5 has no break, so after its block control falls into this return. The wallet
            // screen takes no commands.
            case 4:
                return;
            case 6:
                {
                    Command detailsCommand = command;
                    // Only SET_DEFAULT_DETAILS is handled: update is called on the name and
                    // comment inputs with the pair's two values.
                    if (detailsCommand.type == app.booking.ui.DefaultsEvent.SET_DEFAULT_DETAILS) {
                        NamePair details = (NamePair) detailsCommand.payload;
                        DefaultsBinding binding = (DefaultsBinding) this.model;
                        binding.nameInput.update(details.name);
                        binding.commentInput.update(details.comment);
                    }
                    return;
                }
            case 7:
                {
                    Command timeCommand = (BookingTimeCommand) command;
                    // Ordinals: 0 sets the picker's bounds from a TimeRange, 1 its time and label,
                    // 2 the note text, 3 the book button's active flag, 4 the book-now button's
                    // enabled flag and 5 the picker's interval. Any other ordinal is ignored.
                    int ordinal = ((BookingTimeCommandType) timeCommand.type).ordinal();
                    ScreenModel model = this.model;
                    Object payload = timeCommand.payload;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal == 5) {
                                            TimePickerElement timePicker = ((TimeBinding) model).timePicker;
                                            Integer interval = (Integer) payload;
                                            timePicker.interval.set(interval);
                                        }
                                    } else {
                                        Element bookNowButton = ((TimeBinding) model).bookNowButton;
                                        Boolean enabled = (Boolean) payload;
                                        bookNowButton.enabled.set(enabled);
                                    }
                                } else {
                                    Element bookButton = ((TimeBinding) model).bookButton;
                                    Boolean active = (Boolean) payload;
                                    bookButton.active.set(active);
                                }
                            } else {
                                String note = (String) payload;
                                TimeBinding binding = (TimeBinding) model;
                                // The note is hidden when null or empty. A non-null note is
                                // wrapped by bookingNoteText, so an empty note still gets a text
                                // but stays hidden.
                                binding.noteText.setVisible(!CommonUtils.isEmpty(note));
                                binding.noteText.setValue(note != null ? strings().bookingNoteText(note) : null);
                            }
                        } else {
                            ValueControl timeControl = ((TimeBinding) model).timePicker;
                            Long time = (Long) payload;
                            // The picker gets the raw time as its value and, as its label, the
                            // time formatted with the localization's time format. Both go to the
                            // same timePicker object, seen once as a ValueControl and once as an
                            // Element.
                            timeControl.setValue(time);
                            Element timeElement = ((TimeBinding) model).timePicker;
                            DateFormats dateFormats = localization.dateFormats();
                            timeElement.setLabel(dateFormats.timeFormat.format(time));
                        }
                    } else {
                        TimeRange range = (TimeRange) payload;
                        TimePickerElement timePicker = ((TimeBinding) model).timePicker;
                        Long from = range.from;
                        // Bounds are stored as a Pair of (from, to), taken from the range when the
                        // command arrives.
                        Pair bounds = new Pair(from, range.to);
                        timePicker.bounds.set(bounds);
                    }
                    return;
                }
            case 8:
                {
                    Command ratingCommand = (RatingCommand) command;
                    int ordinal = ((RatingCommandType) ratingCommand.type).ordinal();
                    // visible is never changed in this branch, so its two later uses act as a
                    // plain false.
                    boolean visible = false;
                    ImageProvider images = this.images;
                    ScreenModel model = this.model;
                    Object payload = ratingCommand.payload;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Only the star equal to the rating uses its selected image. For a
                            // rating of 3, star3 is selected while stars 1, 2, 4 and 5 stay
                            // unselected, so the earlier stars are not filled. Any value outside 1
                            // to 5 leaves all five unselected.
                            int intValue = (Integer) payload;
                            RatingBinding binding = (RatingBinding) model;
                            binding.star1Button.setValue(images.get(intValue == 1 ? "RATING_1_SELECTED" : "RATING_1_UNSELECTED"));
                            ImageResource star2 = images.get(intValue == 2 ? "RATING_2_SELECTED" : "RATING_2_UNSELECTED");
                            binding.star2Button.setValue(star2);
                            ImageResource star3 = images.get(intValue == 3 ? "RATING_3_SELECTED" : "RATING_3_UNSELECTED");
                            binding.star3Button.setValue(star3);
                            ImageResource star4 = images.get(intValue == 4 ? "RATING_4_SELECTED" : "RATING_4_UNSELECTED");
                            binding.star4Button.setValue(star4);
                            ImageResource star5 = images.get(intValue == 5 ? "RATING_5_SELECTED" : "RATING_5_UNSELECTED");
                            binding.star5Button.setValue(star5);
                            String ratingText;
                            // Ratings 1 to 5 each choose their own text; any other value, such as
                            // 0, shows the rating prompt.
                            if (intValue != 1) {
                                if (intValue != 2) {
                                    if (intValue != 3) {
                                        AppStrings strings = strings();
                                        ratingText = intValue != 4 ? intValue != 5 ? strings.ratingPromptText() : strings.ratingFiveStarsText() : strings.ratingFourStarsText();
                                    } else {
                                        ratingText = strings().ratingThreeStarsText();
                                    }
                                } else {
                                    ratingText = strings().ratingTwoStarsText();
                                }
                            } else {
                                ratingText = strings().ratingOneStarText();
                            }
                            binding.ratingText.setValue(ratingText);
                            // The rating hint shows only when the rating is 0 and is hidden for
                            // every other value.
                            binding.ratingHintElement.setVisible(intValue == 0 ? true : visible);
                        }
                    } else {
                        PaymentSummary summary = (PaymentSummary) payload;
                        // The icon is chosen from the state ordinal first and from the payment
                        // type only after that. Ordinal 1 gives the free image, any ordinal other
                        // than 0 and 1 gives the not-paid image, and ordinal 0 looks at the
                        // payment type.
                        int paymentState = summary.state;
                        PaymentType paymentType = (PaymentType) CommonUtils.unwrap(summary.paymentType);
                        RatingBinding binding = (RatingBinding) model;
                        ValueControl paymentIcon = binding.paymentIcon;
                        int stateOrdinal = IntEnums.ordinal(paymentState);
                        ImageResource icon;
                        if (stateOrdinal != 0) {
                            icon = stateOrdinal != 1 ? images.get("PAYMENT_NOT_PAID_BIG") : images.get("PAYMENT_FREE_BIG");
                        } else if (paymentType != null) {
                            int typeOrdinal = paymentType.ordinal();
                            String imageKey;
                            if (typeOrdinal != 0) {
                                if (typeOrdinal != 1) {
                                    if (typeOrdinal != 3) {
                                        if (typeOrdinal != 5) {
                                            icon = typeOrdinal != 6 ? null : images.get("PAYMENT_NOT_PAID_BIG");
                                        } else {
                                            imageKey = "PAYMENT_WALLET_BIG";
                                            icon = images.get(imageKey);
                                        }
                                    } else {
                                        imageKey = "PAYMENT_TERMINAL_BIG";
                                        icon = images.get(imageKey);
                                    }
                                } else {
                                    imageKey = "PAYMENT_CARD_BIG";
                                    icon = images.get(imageKey);
                                }
                            } else {
                                imageKey = "PAYMENT_CASH_BIG";
                                icon = images.get(imageKey);
                            }
                        } else {
                            icon = images.get("PAYMENT_NOT_PAID_BIG");
                        }
                        paymentIcon.setValue(icon);
                        // The description comes from PaymentDescriptions, given a
                        // FormattingCallbacks on this binding plus the texts and the money
                        // formatter. The payment text is hidden when the description is null.
                        FormattingCallbacks formatter = new FormattingCallbacks(this, 25);
                        Localization localization = this.localization;
                        String description = PaymentDescriptions.describe(summary, formatter, localization.texts(), localization.moneyFormatter());
                        TextElement paymentText = binding.paymentText;
                        paymentText.setValue(description);
                        paymentText.setVisible(description != null ? true : visible);
                    }
                    return;
                }
            case 9:
                {
                    Command cardsCommand = (CardsCommand) command;
                    // Ordinals: 0 sets the add-card button's enabled flag, 1 replaces the card
                    // list, and 2 shows or hides the progress. Any other ordinal is ignored.
                    int ordinal = ((CardsCommandType) cardsCommand.type).ordinal();
                    ScreenModel model = this.model;
                    Object payload = cardsCommand.payload;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                boolean booleanValue = (Boolean) payload;
                                ProgressScreenModel progressModel = (CardsBinding) model;
                                if (booleanValue) {
                                    ProgressControl progress = progressModel.progress;
                                    AppStrings strings = strings();
                                    // The progress is shown with ProgressTexts and a second
                                    // argument of 1. Its results feed the two filters that
                                    // createEventStream attaches to binding.progress.
                                    progress.show(new ProgressTexts(strings, 1), 1);
                                } else {
                                    progressModel.progress.hide();
                                }
                            }
                        } else {
                            // Each card is mapped through ListCallbacks into a list item, and the
                            // mapped list is passed to update.
                            List cards = (List) payload;
                            ((CardsBinding) model).cardsList.update(CommonUtils.map(cards, new ListCallbacks(10)));
                        }
                    } else {
                        Element addCardButton = ((CardsBinding) model).addCardButton;
                        Boolean enabled = (Boolean) payload;
                        addCardButton.enabled.set(enabled);
                    }
                    return;
                }
            case 10:
                {
                    // The side menu's command comes as its type (app.booking.ui.MenuEventSet,
                    // StateCombiner 4) and payload; ordinal 0 is its SET_MENU_ITEMS.
                    Command menuCommand = command;
                    // The menu items are mapped with the current strings, settings and texts on
                    // every SET_MENU_ITEMS, so a change in any of them shows on the next such
                    // command.
                    if (((Enum) menuCommand.type).ordinal() == 0) {
                        AppStrings strings = strings();
                        AppSettings settings = settings();
                        Texts texts = localization.texts();
                        List items = (List) menuCommand.payload;
                        ((MenuBinding) this.model).menuList.update(CommonUtils.map(items, new MenuItemMappers(strings, settings, texts, 1)));
                    }
                    return;
                }
            case 11:
                {
                    // The presenter's command comes as its type and payload; SHOW_OPTIONS is
                    // sent as TipsOptionsCommand (the selection) and app.screens.OptionsCommand
                    // (clear, toggle).
                    Command optionsCommand = command;
                    // Either type is accepted with the same list payload. Each option is mapped
                    // through ListCallbacks before the list is updated.
                    if (optionsCommand.type == TipsOptionsCommand.SHOW_OPTIONS || optionsCommand.type == app.screens.OptionsCommand.SHOW_OPTIONS) {
                        List options = (List) optionsCommand.payload;
                        ((OptionsListBinding) this.model).optionsList.update(CommonUtils.map(options, new ListCallbacks(27)));
                    }
                    return;
                }
            case 12:
                {
                    Command couponCommand = (CouponCommand) command;
                    // Ordinals: 0 sets the activate button's active flag, 1 shows or hides
                    // progress, 2 shows the activation alert, and 3 shows a referral error on the
                    // code input. Any other ordinal is ignored.
                    int ordinal = ((CouponCommandType) couponCommand.type).ordinal();
                    ScreenModel model = this.model;
                    Object payload = couponCommand.payload;
                    if (ordinal != 0) {
                        Localization localization = this.localization;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    InputElement codeInput = ((CodeBinding) model).codeInput;
                                    ReferralError error = (ReferralError) payload;
                                    int errorOrdinal = error.ordinal();
                                    String errorText;
                                    // Errors 1, 2 and 3 get the invalid-code, used-code and
                                    // own-code texts. Any other value is logged as a warning, and
                                    // its toString is shown on the input as it is.
                                    if (errorOrdinal != 1) {
                                        if (errorOrdinal != 2) {
                                            if (errorOrdinal != 3) {
                                                String logMessage = "Unhandled join referral error; errorStatus = "
                                                        .concat(String.valueOf(error));
                                                logger.warn(logMessage);
                                                errorText = error.toString();
                                            } else {
                                                errorText = strings().referralOwnCodeText();
                                            }
                                        } else {
                                            errorText = strings().referralUsedCodeText();
                                        }
                                    } else {
                                        errorText = strings().referralInvalidCodeText();
                                    }
                                    codeInput.show(errorText);
                                }
                            } else {
                                // Activation success: an alert with a title, a message and a
                                // primary "got it" button that only closes it, shown on the code
                                // screen's dialog host.
                                DialogHost dialogs = ((CodeBinding) model).dialogs;
                                CloseAction closeAction = new CloseAction(0);
                                String buttonText = localization.texts().gotItText();
                                DialogButton button = new DialogButton(closeAction, new ButtonSpec(buttonText, ButtonStyle.PRIMARY));
                                Alerts.show(strings().couponActivatedTitle(), strings().couponActivatedMessage(), button, dialogs);
                            }
                        } else {
                            boolean booleanValue = (Boolean) payload;
                            ProgressScreenModel progressModel = (CodeBinding) model;
                            if (booleanValue) {
                                ProgressControl progress = progressModel.progress;
                                Texts texts = localization.texts();
                                // Progress uses ProgressMessages with 0, whereas the payment
                                // screen uses 1.
                                progress.show(new ProgressMessages(texts, 0), null);
                            } else {
                                progressModel.progress.hide();
                            }
                        }
                    } else {
                        Element activateButton = ((CodeBinding) model).activateButton;
                        Boolean active = (Boolean) payload;
                        activateButton.active.set(active);
                    }
                    return;
                }
            default:
                {
                    Command tipsCommand = command;
                    // Only SHOW_TIPS_INFO is handled. The percentages are copied into a new list,
                    // and each is mapped through a FormattingCallbacks that holds the whole info,
                    // giving TipsItemData items for the list.
                    if (tipsCommand.type == TipsInfoCommand.SHOW_TIPS_INFO) {
                        TipsInfo info = (TipsInfo) tipsCommand.payload;
                        ArrayList list = CommonUtils.map(new ArrayList<>(info.valuesInPercents), new FormattingCallbacks(info, 28));
                        ContactBinding binding = (ContactBinding) this.model;
                        binding.tipsList.update(list);
                        // Scrolls to the first selected item only. If index 2 is the first
                        // selected item, the list scrolls to ScrollPosition(0, 2) and the method
                        // returns. With nothing selected, the list is updated but not scrolled.
                        for (int index = 0; index < list.size(); index++) {
                            if (((TipsItemData) list.get(index)).selected) {
                                binding.tipsList.scrollTo(new ScrollPosition(0, index));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
        }
    }

    private final void onNavigationEffect(Command state) {
    }

    private final void onSideEffect(Command state) {
    }

    /** The screen's model (the same object as {@link #model}); set by the constructors that take a UiContext or a ViewProvider. */
    public ScreenModel view;

    /** The binding of the screen with the id, built from a screen scope's app-wide part; its model is made at once. */
    public ScreenBinding(UiContext context, int screenId) {
        this(context.dependencies(), screenId);
        this.view = model();
    }
}
