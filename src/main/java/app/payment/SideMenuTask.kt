/*
 * Drives one of several small screens, chosen by kind: a notice that can close or navigate, a
 * preorder summary that can export the order to a calendar, the side menu, and a multi-select
 * filter over option types. Each constructor fixes kind and whatever data it can supply up front.
 * inject builds the view model for that kind and fills in model or extra, bind subscribes to the
 * data the screen shows, and handleEvent maps view events to navigation, sharing, filter updates
 * or close. Because model and extra are untyped and mean different things per kind, every read
 * casts them to the type that kind stored.
 */
package app.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.accountnav.AccountRoute
import analytics.Analytics
import app.calendar.CalendarExporter
import wallet.ResultConsumer
import app.booking.ui.MenuItem2 as MenuItem
import app.booking.ui.SelectableItem as OptionItem
import app.screens.OptionsCommand
import app.screens.OptionsMessage
import app.booking.ui.PreorderEvent as PreorderCommand
import app.commands.PreorderInfo
import app.common.Wrapper
import booking.ResultConsumer as PresenterConsumer
import app.core.ScreenContext
import di.ScreenComponent
import app.events.NoticeAction
import app.events.NoticeEvent
import app.events.OptionsAction
import app.events.OptionsEvent
import app.events.PreorderAction
import app.events.PreorderEvent
import app.events.SideMenuAction
import app.events.SideMenuEvent
import app.screen.ViewEvent
import app.filter.OptionFilter
import app.filter.OptionFilterStore
import app.format.AddressFormatter
import checks.Preconditions
import app.intents.IntentLauncher
import app.io.TextFiles
import api.OptionItem as OptionType
import app.navigation.Navigator
import app.navigation.NavigatorAction
import app.navigation.ResultStep as NavigatorFallback
import app.navigation.ResultStep as NavigatorRoute
import app.navigation.ResultStep as NavigatorStep
import optionsscreen.OptionsListBinding as OptionsView
import app.requests.ControllerRequest as Order
import app.preorder.PreorderInfoView
import app.preorder.PreorderViewModel
import app.handlers.BasePresenter
import app.region.CurrentRegion
import app.rx.ValueMapper
import app.ui.binding.ScreenBinding as BaseViewModel
import app.ui.binding.ScreenBinding as ScreenViewModel
import app.share.ShareType
import app.sidemenu.SideMenuMapper
import menuscreen.MenuBinding as SideMenuView
import app.sidemenu.ViewModelAction
import app.text.TextJoin
import eventparams.EventParams
import app.transition.TransitionAnim as Transition
import app.util.Accessors
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Optional

/**
 * Every subscription started here, in bind or in handleEvent, is added to the inherited
 * disposables.
 */
class SideMenuTask : BasePresenter {

    // Selects the screen: 0 notice, 1 preorder info, 2 side menu, 3 option filter.
    val kind: Int

    /**
     * Holds the Navigator for kinds 0 and 2 (set in inject), the Order for kind 1 (set by its
     * constructor) and the filter screen's OptionItem list, which handleEvent edits in place and
     * re-emits.
     */
    @JvmField
    var model: Any? = null

    /**
     * Holds the StateSource for kind 0 and the calendar-exporter Wrapper for kind 1, both set in
     * inject. For the filter screen it holds the OptionFilter passed to the constructor, which
     * bind and handleEvent read as an OptionFilterStore.
     */
    @JvmField
    var extra: Any? = null

    /**
     * The service's contact channels that the side menu offers Get in touch for (the region's
     * settings, screens.MenuScreen's contacts); no answer of the backend carries them, so none
     * has text and the menu leaves the entry out.
     */
    @JvmField
    val contacts = screens.MenuScreen.Contacts()

    /**
     * Only kind 3 fades. Any other value keeps the base transition, including kinds above 3, which
     * otherwise take the filter branches of bind, inject and handleEvent.
     */
    override fun getTransition(): Transition =
        when (kind) {
            3 -> Transition.FADE
            else -> super.getTransition()
        }

    /**
     * Sets only kind, so the notice and side-menu kinds depend on inject to put the Navigator into
     * model.
     */
    constructor(c: ScreenContext, kind: Int) : super(c) {
        this.kind = kind
    }

    /**
     * Preorder screen: the order becomes the model that bind shows and handleEvent exports to the
     * calendar.
     */
    constructor(c: ScreenContext, order: Order) : super(c) {
        this.kind = 1
        this.model = order
        combiner = StateCombiner(0)
    }

    /**
     * Filter screen: builds one OptionItem per OptionType value, in declaration order, so
     * handleEvent can toggle rows by type and later collect the selected ones.
     */
    constructor(c: ScreenContext, filter: OptionFilter) : super(c) {
        this.kind = 3
        this.extra = filter
        val types = OptionType.values()
        val items = ArrayList<OptionItem>(types.size)
        for (type in types) {
            items.add(OptionItem(type))
        }
        this.model = items
    }


    /**
     * Reads disposables and kind into locals before super.bind(). Kind 0 casts extra, which only
     * inject sets for that kind, so inject must run before bind.
     */
    override fun bind() {
        val disposables = disposables
        val kind = kind
        super.bind()
        when (kind) {
            0 -> {
                disposables.addAll((extra as app.statesource.StateSource).changes().subscribe(PresenterConsumer(this, 10)))
            }
            1 -> {
                Analytics.logEvent("Order_Status_Confirmed_Preorder")
                val order = model as Order
                // The last field is true when the pickup's city is the current region's. A null
                // pickup or city id counts as 0, so in that case it is true only when
                // CurrentRegion.cityId() is also 0.
                sendCommand(
                    PreorderCommand.SHOW_PREORDER_INFO,
                    PreorderInfo(
                        order.title(),
                        AddressFormatter.format(order.route().pickup, order.route().pickupDetails),
                        order.dateTime,
                        (order.route().pickup?.cityId ?: 0L) == CurrentRegion.cityId()
                    )
                )
            }
            2 -> {
                val state = appState()
                val session = appState().session
                // The session Single is mapped and turned into an observable that first emits
                // Optional.empty(), so SideMenuMapper builds menu items at once, before the
                // session value arrives. The session is also subscribed to directly, with a second
                // MenuItemsConsumer.
                disposables.addAll(
                    SingleMap(session, ValueMapper(10))
                        .toObservable()
                        .startWithItem(Optional.empty<Any>())
                        .map(SideMenuMapper(this, 1))
                        .subscribe(MenuItemsConsumer(this, 0)),
                    state.session.subscribe(MenuItemsConsumer(this, 1))
                )
            }
            else -> {
                val filter = extra as OptionFilterStore
                val selection = filter.selection
                val current = Accessors.currentValue(filter) as List<*>
                // concat emits the filter's current value first and only then the later values of
                // selection, so the consumer starts from the present choice.
                disposables.addAll(
                    Observable.concat(Observable.just(current), selection)
                        .subscribe(PresenterConsumer(this, 19))
                )
            }
        }

    }

    /**
     * Builds the view model for the kind, makes it screenHandler and stores in model or extra what
     * bind and handleEvent later cast back.
     */
    override fun inject(component: ScreenComponent) {
        when (kind) {
            0 -> {
                screenHandler = component.mainViewModel()
                extra = component.stateSource()
                val navigator = (component.navigatorProvider as com.google.firebase.messaging.q_2).b<Navigator>()
                Preconditions.checkNotNull(navigator)
                // handleEvent for the notice reads this Navigator back from model when action 1
                // arrives.
                model = navigator
            }
            1 -> {
                val parent = component.parent as ScreenComponent
                val viewFactory = parent.viewProvider()
                Preconditions.checkNotNull(viewFactory)
                val preorderViewModel = PreorderViewModel(viewFactory, 1)
                val view = preorderViewModel.view as PreorderInfoView
                view.title.setValue(preorderViewModel.texts().preorderTitle())
                // The dialog message shows the date line and the address line on two lines, joined
                // by CRLF.
                val message = TextJoin.join(
                    preorderViewModel.texts().preorderDateLine(),
                    "\r\n",
                    preorderViewModel.texts().preorderAddressLine()
                )
                view.message.setValue(message)
                val screenLocalization = preorderViewModel.support
                view.calendarButton.setValue(screenLocalization.strings().addToCalendarText())
                view.closeButton.setValue(screenLocalization.strings().closeText())
                view.progress.setVisible(false)
                preorderViewModel.actions = component.preorderActions.get()
                screenHandler = preorderViewModel
                // handleEvent reads the exporter back as this wrapper's value and skips the file
                // export when that value is null.
                extra = Wrapper(parent.calendarExporter.get(), 11)
            }
            2 -> {
                val viewFactory = (component.parent as ScreenComponent).viewProvider()
                Preconditions.checkNotNull(viewFactory)
                val menuViewModel: BaseViewModel = ScreenViewModel(viewFactory, 10)
                val view = menuViewModel.view as SideMenuView
                // The back button shows its icon (an icon button takes the drawable's name as its text).
                view.backButton.setText(menuViewModel.icons.get("ARROW_LEFT"))
                val screenLocalization = menuViewModel.support
                view.backButton.setLabel(screenLocalization.strings().backText())
                view.header.setVisible(false)
                view.titleText.setValue(screenLocalization.strings().menuTitle())
                view.menuList.setHandler(ViewModelAction(menuViewModel, 0))
                screenHandler = menuViewModel
                val navigator = (component.navigatorProvider as com.google.firebase.messaging.q_2).b<Navigator>()
                Preconditions.checkNotNull(navigator)
                // The menu's item taps read this Navigator back from model for their navigation.
                model = navigator
            }
            else -> {
                val viewFactory = (component.parent as ScreenComponent).viewProvider()
                Preconditions.checkNotNull(viewFactory)
                val optionsViewModel = ScreenViewModel(viewFactory, 11)
                val view = optionsViewModel.view as OptionsView
                view.title.setValue(optionsViewModel.texts().optionsTitle())
                view.doneButton.setValue(optionsViewModel.support.strings().saveText())
                view.doneButton.setHandler(ViewModelAction(optionsViewModel, 6))
                // The done button's action reaches handleEvent, which saves the selected types
                // into the filter store and closes.
                screenHandler = optionsViewModel
            }
        }
    }


    /**
     * Each kind reads its event type by ordinal or constant. In kinds 0 and 2 and in the filter
     * branch, ordinal 0 closes the screen; any ordinal not handled below is ignored and the screen
     * stays open.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handleEvent(event: ViewEvent) {
        val disposables = disposables
        when (kind) {
            0 -> {
                val ordinal = ((event as NoticeEvent).type as NoticeAction).ordinal
                // Notice action 1 starts navigation and leaves the notice open; the navigation's
                // subscription is tracked in disposables.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        val navigator = model as Navigator
                        disposables.addAll(
                            navigator.navigate(this, NavigatorAction(navigator, 15), NavigatorFallback(navigator, 9))
                                .subscribe()
                        )
                    }
                } else {
                    close()
                }
            }
            1 -> {
                val preorderEvent = event as PreorderEvent
                val action = preorderEvent.type
                if (action == PreorderAction.EXIT) {
                    close()
                } else if (action == PreorderAction.ADD_TO_CALENDAR) {
                    Analytics.logEvent("Preorder_AddToCalendar")
                    // The payload string appears twice in the file, as LOCATION and as the first
                    // DESCRIPTION line.
                    val location = preorderEvent.payload as String
                    val calendar = extra as Wrapper
                    val summary = localization.strings().preorderSummary(services.config.appName.get())
                    val order = model as Order
                    // The pickup is the location (with the event); the destination goes in the description.
                    val destinationText: String? = order.route().destinationText
                    val dateTime: Long = order.dateTime
                    val exporter = calendar.value as CalendarExporter?
                    if (exporter != null) {
                        val context: Context = exporter.context
                        // createTempFile puts a random part between "preorder" and ".ics", so each
                        // export gets its own file in the cache directory.
                        val file = File.createTempFile("preorder", ".ics", context.cacheDir)
                        // A missing destination text becomes an empty description line instead of
                        // the word null.
                        val description = destinationText ?: ""
                        // Both times are formatted in the device's default time zone with no Z
                        // suffix, which iCalendar reads as local times; 1800000 ms is 30 × 60 ×
                        // 1000.
                        val start = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(dateTime))
                        // In the raw string below, \n stays as a backslash and an n, which
                        // iCalendar text reads as a line break, so DESCRIPTION shows the location
                        // and the destination text on separate lines.
                        val end = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(dateTime + 1800000L))
                        // The event lasts half an hour from the preorder time.
                        TextFiles.write(
                            file,
                            """
                            BEGIN:VCALENDAR
                            VERSION:2.0
                            BEGIN:VEVENT
                            CLASS:PUBLIC
                            DESCRIPTION:$location\n$description\n
                            DTSTART:$start
                            DTEND:$end
                            LOCATION:$location
                            SUMMARY;LANGUAGE=${Locale.getDefault()}:$summary
                            END:VEVENT
                            END:VCALENDAR
                            """.trimIndent()
                        )
                        // getUriForFile needs a FileProvider declared with the authority
                        // packageName + ".fileprovider" whose paths include the cache directory,
                        // otherwise it throws instead of giving a content URI.
                        val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.setDataAndType(uri, context.contentResolver.getType(uri))
                        intent.addFlags(268435457)
                        IntentLauncher.start(context, intent, 2131886126)
                    }
                    close()
                }
            }
            2 -> {
                // The menu binding (ScreenBinding 10) reports events.ScreenEvent with an
                // events.MenuEventSet, whose constants stand in the SideMenuAction order.
                val menuEvent = event as events.ScreenEvent
                val ordinal = (menuEvent.type as events.MenuEventSet).ordinal
                // Ordinal 0 closes the menu. Ordinal 1 is a row tap: the payload MenuItem is
                // logged by name and then dispatched on its ordinal, where 0, 1 and 2 navigate, 3
                // shares and any other item is only logged.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        val item = menuEvent.payload as MenuItem
                        Analytics.logEventWithParams("Menu_ItemClick", EventParams(item.name, 0))
                        when (item.ordinal) {
                            0 -> {
                                val navigator = model as Navigator
                                disposables.addAll(
                                    navigator.navigate(this, NavigatorAction(navigator, 8), NavigatorRoute(navigator, 21))
                                        .subscribe()
                                )
                            }
                            1 -> {
                                val navigator = model as Navigator
                                disposables.addAll(
                                    navigator.navigate(this, NavigatorAction(navigator, 20), NavigatorStep(navigator, 23))
                                        .subscribe()
                                )
                            }
                            2 -> {
                                val navigator = model as Navigator
                                // The account route gets the current account from appState at the
                                // time of the tap.
                                val account = appState().account
                                disposables.addAll(
                                    navigator.navigate(this, AccountRoute(6, navigator, account), NavigatorRoute(navigator, 19))
                                        .subscribe()
                                )
                            }
                            3 -> {
                                disposables.addAll(
                                    services.config.shareService.get()
                                        .share(ShareType.RECOMMENDED, extra as String)
                                        .subscribe(ResultConsumer(7))
                                )
                            }
                        }
                    }
                } else {
                    close()
                }
            }
            else -> {
                // The options binding (ScreenBinding 11) reports events.ScreenEvent with an
                // events.TipsEvent, whose constants stand in the OptionsAction order.
                val optionsEvent = event as events.ScreenEvent
                val ordinal = (optionsEvent.type as events.TipsEvent).ordinal
                // Ordinal 0 closes without saving, 1 clears every selection and re-emits, 3
                // toggles the tapped type and re-emits, 2 saves and closes, and any other ordinal
                // does nothing.
                if (ordinal != 0) {
                    val items = model as ArrayList<OptionItem>
                    val command = OptionsCommand.SHOW_OPTIONS
                    if (ordinal == 1) {
                        // Clearing keeps the screen open; the emitted list redraws every row as
                        // unselected.
                        for (item in items) {
                            item.selected = false
                        }
                        emit(OptionsMessage(command, items))
                        return
                    }
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            return
                        }
                        // The row tapped reports its item (ListCallbacks 26), the type's OptionItem.
                        val type = (optionsEvent.payload as OptionItem).item
                        // With the constructor's one item per type, each tap flips one row, and a
                        // second tap on the same row restores it.
                        for (item in items) {
                            if (item.item == type) {
                                item.selected = !item.selected
                            }
                        }
                        emit(OptionsMessage(command, items))
                        return
                    }
                    // Save keeps list order: with the second and fourth rows selected, the store
                    // receives exactly those two types, in that order, and the code then falls
                    // through to close.
                    val selected = ArrayList<OptionType>()
                    for (item in items) {
                        if (item.selected) {
                            selected.add(item.item)
                        }
                    }
                    (extra as OptionFilterStore).select(selected)
                }
                close()
            }
        }
    }

}
