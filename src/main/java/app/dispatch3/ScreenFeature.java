/*
 * Drives one of several payment and contact screens, picked by kind: kinds 0 to 7 each have their
 * own case, and every other kind value falls to a default case that drives a month-grouped
 * transaction list with filters. createState builds the screen model for the kind, and
 * createStream wires that model's views through an EventBinder into one observable of user
 * actions. handleAction takes events coming back and writes text, lists, visibility, dialogs and
 * loading state into that model. The three methods share the inherited model, services, strings
 * and scheduler. showMethodDialog is a helper that handleAction uses for wallet payment methods.
 */
package app.dispatch3;

import app.dispatch2.RunnableTask;

import app.receiver.ActionFactory;
import app.receiver.IndexedRunnable;
import app.receiver.ReceiverController;
import app.presenter.PendingRequest;

import app.dialog.actions.ActionDialog;
import app.dialog.actions.ActionSupplier;
import app.dialog.actions.InputDialog;
import app.dialog.actions.InputDialogBuilder;
import app.ui.binding.BindingFunction;
import app.tilecache.MappingFunction;
import app.presentation.base.BaseScreen;
import app.functions.SwitchFunction;
import app.screen.ScreenHost;
import app.onboarding.ConstantSupplier;
import app.payment.topup.SelectorFunction;
import app.bootstrap.FlowFunctions;
import app.enummap.EventBinder;
import app.presentation.screens.ActivityFieldFunction;
import app.presentation.screens.PairFactory;
import app.delegate.ScopedDelegateBase;
import app.payment3.FieldAccessor;

import dependencies.AppDependencies;
import core.Action;
import dependencies.Event;

import app.data.Feed;
import app.text.LocalizedText;

import app.state.AudioController;
import state.BonusPresenter;
import app.state.DialogState;
import app.state.EventBus;
import app.state.FieldState;
import app.state.ServiceSettings;
import app.state.ListState;
import app.state.ScreenModel;
import state.SelectorState;
import app.state.TextState;
import events.ThemeEventType;
import commands.ThemeCommand;
import app.state.ThreadRunner;
import app.state.ToggleState;
import app.state.ViewState;

import app.widget.DialogHost;
import app.state.LabelState;
import app.widget.LoadingIndicator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import payment.PaymentMethod;

import domain.Payable;

import app.events.ContactFieldType;
import app.events.ContactFormEvent;
import app.events.ContactFormEventType;
import app.events.InstructionEvent;
import app.events.InstructionEventType;
import app.events.NameFieldType;
import app.events.NameFormEvent;
import app.events.NameFormEventType;
import app.events.PaymentEvent;
import app.events.PaymentEventType;
import app.events.PaymentMethodSelection;
import app.events.PaymentStatus;
import app.events.PaymentSummary;
import app.events.PaymentViewEvent;
import app.events.PaymentViewEventType;
import app.events.TopUpBalance;
import app.events.TopUpEvent;
import app.events.TopUpEventType;
import app.events.TopUpMethodsEvent;
import app.events.TopUpMethodsEventType;
import app.events.WalletEvent;
import app.events.WalletEventType;

import app.actions.ConfirmExitType;
import flows.ExitCodeType;
import flows.ExitType;
import flows.TimerType;
import app.actions.ReceiverExitType;
import app.actions.SimpleExitType;
import app.actions.TopUpExitType;
import app.actions.TransactionExitType;

import domain.PaymentOption;

import app.services.ServiceLocator;
import app.resources.ScreenResources;
import strings.StringResources;
import app.session.SessionInfo;
import numberformat.NumberFormatter;
import formats.DateFormats;
import app.util.FeedGroup;
import common.CollectionUtils;
import app.util.PayableResolver;
import app.alerts.Alerts;
import app.format.PaymentMethodNames;
import views.TextStyle;
import app.style.StyledText;
import app.dialog.ActionEntry;
import app.validation.FieldHelper;
import app.callbacks.SessionCallback;
import app.callbacks.ShowCallback;
import app.combine.CombineFunction;
import app.topup.TopUpScreen;
import app.confirm.ConfirmScreen;
import app.confirm.SummaryRow;
import app.confirm.DialogTextAction;
import app.status.StatusScreen;
import app.transactions.FilterScreen;
import app.transactions.MonthHeader;
import app.transactions.FilterOption;
import app.screenmodel.TimedAction;
import app.screenmodel.BindAction;
import app.screen.BaseScreenModel;
import app.history.EntryMapper;
import cardmodels.CardInfo;

/**
 * One delegate that drives one of several screens, chosen by kind. createState, createStream and
 * handleAction each switch on the same kind, so a given kind must map to the same model class in
 * all three or the casts to that class fail at runtime.
 */
public final class ScreenFeature extends ScopedDelegateBase {
    // Selects which screen this delegate drives.
    public final int kind;

    public ScreenFeature(AppDependencies deps, int kind) {
        // Set before super(), which builds the model and the stream by kind.
        this.kind = kind;
        super(deps, 1);
    }

    /**
     * Returns the action stream for the current kind. Each case reads fields that createState set
     * for the same kind. bind ties a view to a fixed action type, bindChange and bindFocus pass
     * the emitted values through a mapping object first, and add registers an observable that is
     * already built. The result of build is returned.
     */
    @Override
    public final Observable createStream() {
        switch (kind) {
            case 0: {
                // Kind 0 turns back taps into EXIT. Option selections from the pendingRequest that
                // createState gave this kind are passed through ActivityFieldFunction(8) and
                // become SELECT_OPTION.
                EventBinder b = new EventBinder(this, new PairFactory(1));
                ReceiverState m = (ReceiverState) model;
                b.bind(m.backButton, ThemeEventType.EXIT);
                b.bindFocus(m.pendingRequest.selections, ThemeEventType.SELECT_OPTION, new ActivityFieldFunction(8));
                return b.build();
            }
            case 1: {
                EventBinder b = new EventBinder(this, new PairFactory(11));
                BaseScreen m = (BaseScreen) model;
                b.bind(m.backButton, TimerType.EXIT);
                // resultStore is the AudioController built in createState; its changes subject
                // feeds both the debounced stream and the click combination below.
                AudioController input = m.resultStore;
                RunnableTask task = new RunnableTask(this, 13);
                // The changes pass a TimedAction filter and are then debounced, so only a value
                // followed by 300 ms of quiet goes on. For example, three keystrokes 100 ms apart
                // produce one emission, 300 ms after the last one. The result is moved to the
                // scheduler before BindAction maps it.
                b.add(input.changes.filter(new TimedAction(task, 1)).debounce(300, TimeUnit.MILLISECONDS).observeOn(scheduler).map(new BindAction(b, 3)));
                PublishSubject clicks = m.eventBus.events;
                PublishSubject inputs = m.resultStore.changes;
                CombineFunction combiner = new CombineFunction(18);
                // Building ObservableWithLatestFrom directly skips the null check that
                // Observable.withLatestFrom would make, so the check is done here with RxJava's
                // own message.
                Objects.requireNonNull(inputs, "other is null");
                // Each click is paired with the most recent input value by CombineFunction(18).
                // Clicks that arrive before the input has emitted anything are dropped by
                // withLatestFrom, and input changes alone emit nothing.
                b.add(new ObservableWithLatestFrom<>(clicks, combiner, inputs));
                // Dialog events are registered too, so choices made in dialogs shown by this
                // screen join the same stream.
                b.add(m.dialogs.events);
                return b.build();
            }
            case 2: {
                EventBinder b = new EventBinder(this, new PairFactory(15));
                ScreenHost m = (ScreenHost) model;
                b.bind(m.backButton, ExitType.EXIT);
                // The IndexedRunnable index names the field: kind 3 below uses 0 for name, 1 for
                // surname, 2 for email and 3 for national number. Kind 2 reuses 2 and 3, so the
                // same field keeps the same index in both forms.
                b.bindChange(m.dialog, ExitType.EMAIL_CHANGED, new IndexedRunnable(this, 2));
                // Every focus binding in kinds 2 and 3 maps through the same FieldAccessor(15).
                // Only the action type tells the fields apart.
                b.bindFocus(m.dialog.focusChanges, ExitType.EMAIL_FOCUSED, new FieldAccessor(15));
                b.bind(m.header, ExitType.SELECT_REGION);
                b.bindChange(m.tabs, ExitType.NATIONAL_NUMBER_CHANGED, new IndexedRunnable(this, 3));
                b.bindFocus(m.tabs.focusChanges, ExitType.NATIONAL_NUMBER_FOCUSED, new FieldAccessor(15));
                b.bind(m.footer, ExitType.CONTINUE);
                b.add(m.dialogs.events);
                return b.build();
            }
            case 3: {
                // Kind 3 is the kind 2 contact form plus name and surname. The name is on banner
                // and the surname on sidebar; email is on dialog and national number on tabs, as
                // in kind 2.
                EventBinder b = new EventBinder(this, new PairFactory(29));
                ScreenHost m = (ScreenHost) model;
                b.bind(m.backButton, ExitCodeType.EXIT);
                b.bindChange(m.banner, ExitCodeType.NAME_CHANGED, new IndexedRunnable(this, 0));
                b.bindFocus(m.banner.focusChanges, ExitCodeType.NAME_FOCUSED, new FieldAccessor(15));
                b.bindChange(m.sidebar, ExitCodeType.SURNAME_CHANGED, new IndexedRunnable(this, 1));
                b.bindFocus(m.sidebar.focusChanges, ExitCodeType.SURNAME_FOCUSED, new FieldAccessor(15));
                b.bindChange(m.dialog, ExitCodeType.EMAIL_CHANGED, new IndexedRunnable(this, 2));
                b.bindFocus(m.dialog.focusChanges, ExitCodeType.EMAIL_FOCUSED, new FieldAccessor(15));
                b.bind(m.header, ExitCodeType.SELECT_REGION);
                b.bindChange(m.tabs, ExitCodeType.NATIONAL_NUMBER_CHANGED, new IndexedRunnable(this, 3));
                b.bindFocus(m.tabs.focusChanges, ExitCodeType.NATIONAL_NUMBER_FOCUSED, new FieldAccessor(15));
                b.bind(m.footer, ExitCodeType.CONTINUE);
                b.add(m.dialogs.events);
                return b.build();
            }
            case 4: {
                // Kinds 4 and up wrap events with an ActionFactory, where kinds 0 to 3 used a
                // PairFactory; the number picks the factory's variant.
                EventBinder b = new EventBinder(this, new ActionFactory(0));
                b.bind(((ReceiverController) model).backButton, ReceiverExitType.EXIT);
                return b.build();
            }
            case 5: {
                EventBinder b = new EventBinder(this, new ActionFactory(12));
                TopUpScreen m = (TopUpScreen) model;
                FieldState back = m.backButton;
                // The back and close buttons both emit the same EXIT value, so handlers downstream
                // cannot tell which one was tapped.
                TopUpExitType exit = TopUpExitType.EXIT;
                b.bind(back, exit);
                b.bind(m.closeButton, exit);
                // Taps on top-up method items are mapped by SelectorFunction(13) into
                // SELECT_TOP_UP_METHOD.
                b.bindFocus(m.methodList.itemClicks, TopUpExitType.SELECT_TOP_UP_METHOD, new SelectorFunction(13));
                return b.build();
            }
            case 6: {
                EventBinder b = new EventBinder(this, new ActionFactory(17));
                ConfirmScreen m = (ConfirmScreen) model;
                // Kind 6 emits EXIT, CONFIRM and dialog events; the code dialog and the method
                // dialog opened from handleAction report through m.dialogs.events.
                b.bind(m.backButton, ConfirmExitType.EXIT);
                b.bind(m.confirmButton, ConfirmExitType.CONFIRM);
                b.add(m.dialogs.events);
                return b.build();
            }
            case 7: {
                EventBinder b = new EventBinder(this, new ActionFactory(18));
                b.bind(((StatusScreen) model).doneButton, SimpleExitType.EXIT);
                return b.build();
            }
            default: {
                EventBinder b = new EventBinder(this, new ActionFactory(20));
                FilterScreen m = (FilterScreen) model;
                // The header's round button (the same view as the back button) takes its taps.
                b.bind(m.headerButton, TransactionExitType.EXIT);
                // Filter selections come from the PendingRequest that createState stores in
                // sessionState for the default kind.
                PublishSubject subject = m.sessionState.selections;
                FlowFunctions comparer = new FlowFunctions(6);
                // Consecutive selections that FlowFunctions(6) treats as equal are dropped, with
                // the item itself as the key. Tapping the filter that is already chosen therefore
                // emits no second SET_FILTER.
                b.bindFocus(new ObservableDistinctUntilChanged<>(subject, Functions.identity(), comparer), TransactionExitType.SET_FILTER, new MappingFunction(28));
                b.bindFocus(m.dataSource.itemClicks, TransactionExitType.SHOW_TRANSACTION_DETAILS, new MappingFunction(29));
                // Scroll events are mapped by FlowFunctions(7) and added as they are, with no
                // action type bound here.
                b.add(m.dataSource.scrolls.map(new FlowFunctions(7)));
                return b.build();
            }
        }
    }

    @Override
    public final BaseScreenModel createState() {
        // Must build the same model class that createStream and handleAction cast model to for
        // this kind.
        switch (kind) {
            case 0: {
                // Kind 0 model: pendingRequest holds the options that createStream watches for
                // selection and that handleAction fills with the mapped list.
                ReceiverState m = new ReceiverState(this);
                m.sessionState = new TextState(m, new ActivityFieldFunction(6));
                m.pendingRequest = new PendingRequest(m, new ActivityFieldFunction(7));
                return m;
            }
            case 1: {
                // Kind 1 model: dataSource receives text and navigator the hint. resultStore is
                // the input whose changes and focus are used. eventBus is the button whose events
                // are the click source and whose enabled and active state handleAction sets.
                BaseScreen m = new BaseScreen(this);
                m.dataSource = new TextState(m, new BindingFunction(26));
                m.resultStore = new AudioController(m, new BindingFunction(27));
                m.navigator = new TextState(m, new BindingFunction(28));
                m.eventBus = new EventBus(m, new BindingFunction(29));
                return m;
            }
            // Kinds 2 and 3 both use a bare ScreenHost with no extra state wired here; their
            // fields are read directly in createStream and handleAction.
            case 2:
                return new ScreenHost(this);
            case 3:
                return new ScreenHost(this);
            case 4: {
                // Kind 4 model: handleAction writes instruction text only into primaryReceiver.
                ReceiverController m = new ReceiverController(this);
                m.secondaryReceiver = new TextState(m, new SwitchFunction(27));
                m.primaryReceiver = new TextState(m, new SwitchFunction(28));
                return m;
            }
            case 5: {
                // Kind 5 model: backButton and closeButton must both exist before createStream
                // binds them to EXIT, and methodList is the list that SHOW_TOP_UP_METHODS fills.
                TopUpScreen m = new TopUpScreen(this);
                m.backButton = new FieldState(m, new SelectorFunction(10));
                m.closeButton = new FieldState(m, new SelectorFunction(11));
                m.methodList = new SelectorState(m, new SelectorFunction(12));
                return m;
            }
            case 6: {
                // Kind 6 model: amountLabel, detailsList and confirmButton are written from the
                // payment summary in handleAction. confirmButton is also bound to CONFIRM and has
                // its enabled state set from events.
                ConfirmScreen m = new ConfirmScreen(this);
                m.titleLabel = new TextState(m, new MappingFunction(7));
                m.amountLabel = new TextState(m, new MappingFunction(8));
                m.detailsList = new SelectorState(m, new MappingFunction(9));
                m.confirmButton = new ThreadRunner(m, new MappingFunction(10));
                return m;
            }
            case 7: {
                // Kind 7 model: handleAction fills the title, amount, message and details from a
                // PaymentStatus; doneButton is the only source of actions.
                StatusScreen m = new StatusScreen(this);
                m.titleLabel = new ToggleState(m, new MappingFunction(16));
                m.amountLabel = new TextState(m, new MappingFunction(17));
                m.messageLabel = new TextState(m, new MappingFunction(18));
                m.detailsLabel = new TextState(m, new MappingFunction(19));
                m.doneButton = new FieldState(m, new MappingFunction(20));
                return m;
            }
            default: {
                // Default model: sessionState holds the filter options, dataSource the month
                // groups and emptyLabel the text shown when filters are hidden. handleAction
                // toggles the filters and emptyLabel in opposite directions.
                FilterScreen m = new FilterScreen(this);
                m.titleLabel = new TextState(m, new MappingFunction(24));
                m.sessionState = new PendingRequest(m, new MappingFunction(25));
                m.dataSource = new BonusPresenter(m, new MappingFunction(26));
                m.emptyLabel = new TextState(m, new MappingFunction(27));
                return m;
            }
        }
    }

    @Override
    public final void handleAction(Action e) {
        switch (kind) {
            case 0: {
                Action ev = e;
                // Only the first ThemeCommand is handled. Each item of the payload list is mapped
                // through CaseFunction before the list replaces the pending request's items.
                if (((ThemeCommand) ev.type).ordinal() == 0) {
                    ArrayList list = CollectionUtils.mapAll((List) ev.payload, new CaseFunction(this, 0));
                    ((ReceiverState) model).pendingRequest.setItems(list);
                }
                return;
            }
            case 1: {
                Event ev = (PaymentViewEvent) e;
                int ordinal = ((PaymentViewEventType) ev.type).ordinal();
                ScreenModel state = model;
                Object data = ev.data;
                // Ordinal 0 writes the text into dataSource and makes the button inactive. Ordinal
                // 1 sets the button's enabled state from a Boolean. Ordinal 2 focuses the input
                // and shows the session's hint text. Any other ordinal does nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            BaseScreen screen = (BaseScreen) state;
                            AudioController input = screen.resultStore;
                            // Focus is requested before the hint is made visible and filled, so
                            // the hint shows while the input has focus.
                            input.focus.accept(Boolean.TRUE);
                            screen.navigator.setVisible(true);
                            screen.navigator.setValue(this.services.session().hintText());
                        }
                    } else {
                        ViewState button = ((BaseScreen) state).eventBus;
                        button.enabled.accept((Boolean) data);
                    }
                } else {
                    BaseScreen screen = (BaseScreen) state;
                    screen.dataSource.setValue((String) data);
                    screen.eventBus.setActive(false);
                }
                return;
            }
            case 2: {
                Event ev = (ContactFormEvent) e;
                int ordinal = ((ContactFormEventType) ev.type).ordinal();
                ServiceLocator services = this.services;
                // text stays null, so in branch 1 a null item clears the header as well as the
                // toolbar.
                String text = null;
                ScreenModel state = model;
                Object data = ev.data;
                ServiceSettings field;
                // Branches 2 and 3 only pick a field and break to the shared setText after the
                // switch. Every other branch returns on its own.
                switch (ordinal) {
                    case 0:
                        ((ScreenHost) state).overlay.setValue(resolveDelegate().contactTitle());
                        return;
                    case 1: {
                        Feed item = (Feed) data;
                        ScreenHost screen = (ScreenHost) state;
                        // The toolbar gets the item's code and the header its label. A null item
                        // clears both.
                        screen.toolbar.setValue(item != null ? item.code : null);
                        screen.header.setValue(item != null ? item.label() : text);
                        return;
                    }
                    case 2:
                        // tabs is the national number field and dialog the email field, as bound
                        // in createStream.
                        field = ((ScreenHost) state).tabs;
                        break;
                    case 3:
                        field = ((ScreenHost) state).dialog;
                        break;
                    case 4: {
                        // Field type 0 puts the invalid-phone text on tabs and 2 puts the
                        // invalid-email text on dialog. Types 1 and 3 mark tabs and dialog invalid
                        // through FieldHelper. Any other value changes nothing.
                        int fieldOrdinal = ((ContactFieldType) data).ordinal();
                        ServiceSettings target;
                        String error;
                        if (fieldOrdinal != 0) {
                            ServiceSettings invalid;
                            if (fieldOrdinal == 1) {
                                invalid = ((ScreenHost) state).tabs;
                                FieldHelper.markInvalid(services, invalid);
                                return;
                            }
                            if (fieldOrdinal != 2) {
                                if (fieldOrdinal != 3) {
                                    return;
                                }
                                invalid = ((ScreenHost) state).dialog;
                                FieldHelper.markInvalid(services, invalid);
                                return;
                            }
                            target = ((ScreenHost) state).dialog;
                            error = services.session().invalidEmailText();
                        } else {
                            target = ((ScreenHost) state).tabs;
                            error = services.session().invalidPhoneText();
                        }
                        target.setError(error);
                        return;
                    }
                    case 5: {
                        // A true value shows the loading indicator with a SessionCallback over the
                        // session and a null second argument; false hides it.
                        boolean show = (Boolean) data;
                        BaseScreenModel screen = (ScreenHost) state;
                        if (show) {
                            LoadingIndicator loading = screen.loading;
                            SessionInfo session = services.session();
                            loading.show(new SessionCallback(session, 0), null);
                            return;
                        }
                        screen.loading.hide();
                        return;
                    }
                    case 6: {
                        DialogState dialogs = ((ScreenHost) state).dialogs;
                        // Shows an error alert with no title, the delegate's error message and one
                        // OK entry in the primary style, placed in the screen's dialogs.
                        ActionSupplier okAction = new ActionSupplier(17);
                        String okText = services.session().okText();
                        TextStyle style = TextStyle.PRIMARY;
                        StyledText okLabel = new StyledText(okText, style);
                        ActionEntry okEntry = new ActionEntry(okAction, okLabel);
                        Alerts.show(null, resolveDelegate().errorMessage(), okEntry, dialogs);
                        return;
                    }
                    default:
                        return;
                }
                // Only branches 2 and 3 get here, with field set to tabs or dialog; the data must
                // be a String.
                field.setText((String) data);
                return;
            }
            case 3: {
                Event ev = (NameFormEvent) e;
                int ordinal = ((NameFormEventType) ev.type).ordinal();
                ServiceLocator services = this.services;
                String text = null;
                ScreenModel state = model;
                Object data = ev.data;
                ServiceSettings field;
                TextState label;
                switch (ordinal) {
                    case 0: {
                        label = ((ScreenHost) state).overlay;
                        // The title depends on the country's ordinal: 4 gives formTitle and 6
                        // gives altFormTitle. Any other ordinal leaves text null, so the overlay
                        // is cleared; for example, ordinal 5 sets the overlay to null.
                        int countryOrdinal = ((Enum<?>) data).ordinal();
                        if (countryOrdinal != 4) {
                            if (countryOrdinal != 6) {
                                break;
                            }
                            text = resolveDelegate().altFormTitle();
                            break;
                        }
                        text = resolveDelegate().formTitle();
                        break;
                    }
                    case 1: {
                        Feed item = (Feed) data;
                        ScreenHost screen = (ScreenHost) state;
                        screen.toolbar.setValue(item != null ? item.code : null);
                        // label is set to header and the shared setValue after the switch writes
                        // the item's label, or null when the item is null.
                        label = screen.header;
                        if (item != null) {
                            text = item.label();
                        }
                        break;
                    }
                    // The targets match createStream: tabs for national number, banner for name,
                    // sidebar for surname and dialog for email. Each branch writes the text and
                    // returns at once.
                    case 2:
                        field = ((ScreenHost) state).tabs;
                        field.setText((String) data);
                        return;
                    case 3:
                        field = ((ScreenHost) state).banner;
                        field.setText((String) data);
                        return;
                    case 4:
                        field = ((ScreenHost) state).sidebar;
                        field.setText((String) data);
                        return;
                    case 5:
                        field = ((ScreenHost) state).dialog;
                        field.setText((String) data);
                        return;
                    case 6: {
                        // Field type 0 puts the phone error on tabs and 4 puts the email error on
                        // dialog. Types 1, 2, 3 and 5 mark tabs, banner, sidebar and dialog
                        // invalid. Any other value is ignored.
                        int fieldOrdinal = ((NameFieldType) data).ordinal();
                        ServiceSettings target;
                        String error;
                        if (fieldOrdinal != 0) {
                            ServiceSettings invalid;
                            if (fieldOrdinal == 1) {
                                invalid = ((ScreenHost) state).tabs;
                                FieldHelper.markInvalid(services, invalid);
                                return;
                            }
                            if (fieldOrdinal == 2) {
                                invalid = ((ScreenHost) state).banner;
                                FieldHelper.markInvalid(services, invalid);
                                return;
                            }
                            if (fieldOrdinal == 3) {
                                invalid = ((ScreenHost) state).sidebar;
                                FieldHelper.markInvalid(services, invalid);
                                return;
                            }
                            if (fieldOrdinal != 4) {
                                if (fieldOrdinal != 5) {
                                    return;
                                }
                                invalid = ((ScreenHost) state).dialog;
                                FieldHelper.markInvalid(services, invalid);
                                return;
                            }
                            target = ((ScreenHost) state).dialog;
                            error = services.session().invalidEmailText();
                        } else {
                            target = ((ScreenHost) state).tabs;
                            error = services.session().invalidPhoneText();
                        }
                        target.setError(error);
                        return;
                    }
                    case 7: {
                        boolean show = (Boolean) data;
                        BaseScreenModel screen = (ScreenHost) state;
                        if (show) {
                            LoadingIndicator loading = screen.loading;
                            SessionInfo session = services.session();
                            loading.show(new SessionCallback(session, 0), null);
                            return;
                        }
                        screen.loading.hide();
                        return;
                    }
                    case 8: {
                        DialogState dialogs = ((ScreenHost) state).dialogs;
                        ActionSupplier okAction = new ActionSupplier(19);
                        String okText = services.session().okText();
                        TextStyle style = TextStyle.PRIMARY;
                        StyledText okLabel = new StyledText(okText, style);
                        ActionEntry okEntry = new ActionEntry(okAction, okLabel);
                        Alerts.show(null, resolveDelegate().errorMessage(), okEntry, dialogs);
                        return;
                    }
                    default:
                        return;
                }
                // Reached only from branches 0 and 1, which set label and text.
                label.setValue(text);
                return;
            }
            case 4: {
                Event ev = (InstructionEvent) e;
                // Kind 4 handles only SHOW_INSTRUCTION, whose data must be a String.
                if (ev.type == InstructionEventType.SHOW_INSTRUCTION) {
                    ((ReceiverController) model).primaryReceiver.setValue((String) ev.data);
                }
                return;
            }
            case 5: {
                Event ev = (TopUpMethodsEvent) e;
                // Kind 5 handles only SHOW_TOP_UP_METHODS, and the list is handed to methodList as
                // it is.
                if (ev.type == TopUpMethodsEventType.SHOW_TOP_UP_METHODS) {
                    ((TopUpScreen) model).methodList.setValue((List) ev.data);
                }
                return;
            }
            case 6: {
                // The top-up's logic (wallet.TopUpPresenter) sends its commands as TopUpActions.
                Event event = PaymentEvent.of(e);
                // A null result from PaymentEvent.of means there is nothing for this screen to do.
                if (event == null) {
                    return;
                }
                int ordinal = ((PaymentEventType) event.type).ordinal();
                ServiceLocator services = this.services;
                ScreenModel state = model;
                Object data = event.data;
                PaymentMethod method;
                switch (ordinal) {
                    case 0: {
                        // Builds the summary rows in order: amount, then fee only when summary.fee
                        // is not null, then payment method. With a fee present the list has three
                        // rows, without one it has two.
                        PaymentSummary summary = (PaymentSummary) data;
                        NumberFormatter numberFormatter = services.numberFormatter();
                        ScreenResources resources = resolveDelegate();
                        String amountText = numberFormatter.format(summary.amount);
                        ConfirmScreen screen = (ConfirmScreen) state;
                        screen.amountLabel.setValue(amountText);
                        ArrayList rows = new ArrayList<>();
                        String amountTitle = resources.amountLabel();
                        rows.add(new SummaryRow(amountTitle, amountText));
                        Payable fee = summary.fee;
                        if (fee != null) {
                            String feeTitle = services.session().feeLabel();
                            String feeText = numberFormatter.format(fee);
                            rows.add(new SummaryRow(feeTitle, feeText));
                        }
                        PaymentMethod byCard = PaymentMethod.BY_CARD;
                        PaymentMethod paidBy = summary.method;
                        CardInfo card;
                        String methodText;
                        // A card's own display name is used only when the method is BY_CARD and a
                        // card is attached; any other case, including a card payment with no card,
                        // falls back to the method's generic name.
                        if (paidBy == byCard && (card = summary.card) != null) {
                            methodText = card.displayName();
                        } else {
                            methodText = PaymentMethodNames.nameOf(paidBy);
                        }
                        String methodTitle = resources.methodLabel();
                        rows.add(new SummaryRow(methodTitle, methodText));
                        screen.detailsList.setValue(rows);
                        // The confirm button shows PayableResolver.add of the amount and the fee,
                        // passed even when the fee is null, and formatted like the other amounts.
                        Payable total = PayableResolver.add(summary.amount, fee);
                        screen.confirmButton.setText(numberFormatter.format(total));
                        return;
                    }
                    case 1: {
                        ViewState button = ((ConfirmScreen) state).confirmButton;
                        button.enabled.accept((Boolean) data);
                        return;
                    }
                    case 2: {
                        SessionInfo session = services.session();
                        // Opens a code input dialog with OK, which confirms through
                        // MappingFunction(11), and Cancel, which uses ActionSupplier(0).
                        MappingFunction onConfirm = new MappingFunction(11);
                        String okText = session.okText();
                        InputDialogBuilder builder = new InputDialogBuilder(onConfirm, okText);
                        builder.title = session.codeTitle();
                        builder.hint = session.codeHint();
                        builder.secondaryButton(new ActionSupplier(0), session.cancelText());
                        builder.maxLength = 4;
                        // The pattern accepts only zero to four digits: "0427" and "12" match, and
                        // "12a" does not. It agrees with the maxLength of 4.
                        builder.pattern = "^[0-9]{0,4}$";
                        InputDialog dialog = builder.build();
                        ((ConfirmScreen) state).dialogs.show(dialog);
                        return;
                    }
                    case 3: {
                        boolean show = (Boolean) data;
                        BaseScreenModel screen = (ConfirmScreen) state;
                        if (show) {
                            LoadingIndicator loading = screen.loading;
                            SessionInfo session = services.session();
                            loading.show(new SessionCallback(session, 0), null);
                            return;
                        }
                        screen.loading.hide();
                        return;
                    }
                    case 4: {
                        ScreenResources resources = resolveDelegate();
                        DialogState dialogs = ((ConfirmScreen) state).dialogs;
                        ActionSupplier closeAction = new ActionSupplier(0);
                        String closeText = services.session().closeText();
                        TextStyle style = TextStyle.PRIMARY;
                        StyledText closeLabel = new StyledText(closeText, style);
                        ActionEntry closeEntry = new ActionEntry(closeAction, closeLabel);
                        // The payment error alert uses the delegate's title and message and a
                        // single Close entry.
                        Alerts.show(resources.paymentErrorTitle(), resources.paymentErrorMessage(), closeEntry, dialogs);
                        return;
                    }
                    case 5:
                        ((ConfirmScreen) state).timer.schedule(new ShowCallback(this, 24), false, 5000L);
                        return;
                    case 6:
                        // The two wallet methods share one dialog builder. The data must be a
                        // String and is passed on as the payment id.
                        method = PaymentMethod.BY_GOPAY;
                        break;
                    case 7:
                        method = PaymentMethod.BY_DANA_E_WALLET;
                        break;
                    default:
                        return;
                }
                showMethodDialog(method, (String) data);
                return;
            }
            case 7: {
                // The status's logic (wallet.TopUpStatusPresenter) sends its commands as StatusActions.
                Event ev = WalletEvent.of(e);
                if (ev != null && ev.type == WalletEventType.SHOW_STATUS) {
                    PaymentStatus data = (PaymentStatus) ev.data;
                    ScreenResources resources = resolveDelegate();
                    StatusScreen statusScreen = (StatusScreen) model;
                    // The amount and the message are written before the method switch, so they
                    // stay set even when the switch returns early.
                    statusScreen.amountLabel.setValue(this.services.numberFormatter().format(data.amount));
                    statusScreen.messageLabel.setValue(resources.statusMessage());
                    PaymentMethod paidBy = data.method;
                    // The cases go by the status's methods: a coupon (no gateway method) first, then the card.
                    int ordinal = paidBy == null ? 0 : paidBy == PaymentMethod.BY_CARD ? 1 : paidBy.ordinal();
                    TextState details = statusScreen.detailsLabel;
                    TextState title = statusScreen.titleLabel;
                    StringResources texts = strings;
                    PaymentMethod shownMethod;
                    String methodName;
                    String detailsText;
                    switch (ordinal) {
                        case 0:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_COUPON"));
                            detailsText = resources.couponDescription();
                            break;
                        case 1:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            detailsText = resources.cardDescription(data.card);
                            break;
                        case 2:
                        case 6:
                            // Cases 2 and 6 name the method that was actually used. The cases
                            // after them show the name of a fixed method picked by the ordinal.
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            methodName = PaymentMethodNames.nameOf(paidBy);
                            detailsText = resources.methodDescription(methodName);
                            break;
                        case 3:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            shownMethod = PaymentMethod.BY_PIX;
                            methodName = PaymentMethodNames.nameOf(shownMethod);
                            detailsText = resources.methodDescription(methodName);
                            break;
                        case 5:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            shownMethod = PaymentMethod.BY_MTN;
                            methodName = PaymentMethodNames.nameOf(shownMethod);
                            detailsText = resources.methodDescription(methodName);
                            break;
                        case 7:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            shownMethod = PaymentMethod.BY_MPESA;
                            methodName = PaymentMethodNames.nameOf(shownMethod);
                            detailsText = resources.methodDescription(methodName);
                            break;
                        case 8:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            shownMethod = PaymentMethod.BY_ZAIN_CASH;
                            methodName = PaymentMethodNames.nameOf(shownMethod);
                            detailsText = resources.methodDescription(methodName);
                            break;
                        case 9:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            shownMethod = PaymentMethod.BY_FAWRY;
                            methodName = PaymentMethodNames.nameOf(shownMethod);
                            detailsText = resources.methodDescription(methodName);
                            break;
                        case 10:
                            title.setValue(texts.text("WALLET_STATUS_TOP_UP_BY_CARD"));
                            shownMethod = PaymentMethod.BY_DANA_E_WALLET;
                            methodName = PaymentMethodNames.nameOf(shownMethod);
                            detailsText = resources.methodDescription(methodName);
                            break;
                        default:
                            return;
                    }
                    // Every case that breaks has set both title and detailsText, so details is
                    // written only once a case has matched.
                    details.setValue(detailsText);
                }
                return;
            }
            default: {
                Event event = (TopUpEvent) e;
                int ordinal = ((TopUpEventType) event.type).ordinal();
                ScreenModel state = model;
                Object data = event.data;
                // Ordinal 0 sets the progress state, 1 rebuilds the filter options and 2 rebuilds
                // the month-grouped list. Any other ordinal does nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            TopUpBalance b = (TopUpBalance) data;
                            ArrayList items = new ArrayList<>();
                            Date dateMonth = new Date();
                            // The day is set to 1 before any month change because Date rolls over
                            // on overflow: on day 31, setting month 1 (February) would land in
                            // March and the header would name the wrong month.
                            dateMonth.setDate(1);
                            ServiceLocator services2 = this.services;
                            DateFormats dateFormats = services2.dateFormats();
                            NumberFormatter numberFormatter = services2.numberFormatter();
                            // One group per month key, titled with the month name.
                            for (Map.Entry entry : (Set<Map.Entry>) b.entriesByMonth.entrySet()) {
                                long month = (Long) entry.getKey();
                                // dateMonth is one Date reused for every group. Only its month is
                                // changed, so the year stays that of the moment it was created
                                // and the day stays 1. Date months are zero-based, so a key of 2 formats as
                                // the third month.
                                dateMonth.setMonth((int) month);
                                long time = dateMonth.getTime();
                                // The formatted month name is capitalized before it becomes the
                                // group's header.
                                String monthName = CollectionUtils.capitalize(dateFormats.monthFormat.format(Long.valueOf(time)));
                                MonthHeader header = new MonthHeader(month, monthName);
                                // Each group's entries are mapped with EntryMapper(1), using the
                                // same date and number formatters as the rest of the screen.
                                ArrayList monthItems = CollectionUtils.mapAll((Collection) entry.getValue(), new EntryMapper(1, dateFormats, numberFormatter));
                                // Each list item pairs a MonthHeader with its mapped entries, in
                                // the order the map iterates its months.
                                items.add(new utils.Pair(header, monthItems));
                            }
                            FilterScreen screen = (FilterScreen) state;
                            screen.dataSource.setItems(items);
                            ViewState filters = screen.sessionState;
                            // Filters show only when showFilters is true, and the empty label
                            // shows exactly when they are hidden.
                            boolean showFilters = b.showFilters;
                            filters.setVisible(showFilters);
                            screen.emptyLabel.setVisible(!showFilters);
                        }
                    } else {
                        ListState filters = ((FilterScreen) state).sessionState;
                        PaymentMethodSelection p = (PaymentMethodSelection) data;
                        ArrayList methods = new ArrayList<>();
                        List options = p.options;
                        ScreenResources resources = resolveDelegate();
                        for (Object c : CollectionUtils.toList(options)) {
                            // The selected option is found by reference, so an equal option held
                            // as a different object is not marked selected.
                            boolean selected = c == p.selected;
                            methods.add(new FilterOption(c, resources, selected));
                        }
                        filters.setItems(methods);
                    }
                } else {
                    ViewState screenState = ((FilterScreen) state).screenState;
                    // Ordinal 0 pushes a Boolean into the screen's progress state.
                    screenState.progress.accept((Boolean) data);
                }
                return;
            }
        }
    }

    /**
     * Shows the attention dialog for a wallet payment method. The texts come from the delegate for
     * ordinal 4 (GoPay texts) and ordinal 10 (DANA texts); any other method gets empty details,
     * note and action text. The one action carries paymentId, so the dialog's result can be tied
     * to that payment.
     */
    public void showMethodDialog(PaymentMethod method, String paymentId) {
        int ordinal = method.ordinal();
        String actionText;
        String detailsText;
        String noteText;
        if (ordinal != 4) {
            if (ordinal != 10) {
                actionText = "";
                detailsText = "";
                noteText = "";
            } else {
                detailsText = resolveDelegate().danaDetails();
                noteText = resolveDelegate().danaNote();
                actionText = resolveDelegate().danaAction();
            }
        } else {
            detailsText = resolveDelegate().goPayDetails();
            noteText = resolveDelegate().goPayNote();
            actionText = resolveDelegate().goPayAction();
        }
        // Uses the kind 6 dialog host, so this is valid only when kind is 6; for other kinds the
        // cast throws.
        DialogHost dialogs = ((ConfirmScreen) model).dialogs;
        ArrayList actions = new ArrayList<>();
        LocalizedText title = strings.text("DIALOG_ATTENTION");
        String message = resolveDelegate().attentionMessage();
        ConstantSupplier cancelAction = new ConstantSupplier(5);
        TextStyle style = TextStyle.PRIMARY;
        StyledText cancelLabel = new StyledText("", style);
        ActionEntry cancelEntry = new ActionEntry(cancelAction, cancelLabel);
        // DialogTextAction carries the payment id; its label is the method's action text in the
        // primary style.
        DialogTextAction confirmAction = new DialogTextAction(paymentId, 0);
        StyledText confirmLabel = new StyledText(actionText, style);
        actions.add(new ActionEntry(confirmAction, confirmLabel));
        if (actions.size() == 0) {
            throw new RuntimeException("SelectionDialog should have at least one action to select");
        }
        // The dialog gets the localized attention title, the delegate's message, the method's
        // details and note, the one action and a separate cancel entry.
        dialogs.show(new ActionDialog(title, message, detailsText, noteText, actions, cancelEntry));
    }
}
