/*
 * Screen for picking a preorder time on wheels, within a window built from the clock. A wheel
 * change updates selectedTime, and the book button is enabled only while that time lies in the
 * window. Confirming passes the time to onConfirm, and resetting passes 0. onStart seeds the pick
 * five minutes ahead, clamps it and starts a ticker that onStop cancels, while timezone changes
 * shift and reclamp the pick. bind must run before onStart, which subscribes to the remote stream
 * held in the Holder that bind builds.
 */
package app.payment;

import actions.PreorderAction;
import actions.PreorderActionType;
import analytics.Analytics;
import anim.Transition;
import app.booking.ui.TimeBounds;
import app.booking.ui.TimeEvent;
import app.ui.binding.ScreenBinding;
import checks.Preconditions;
import consumers.PresenterConsumers;
import core.Action;
import core.UiContext;
import di.ScreenComponent;
import holders.Holder;
import io.reactivex.rxjava3.disposables.Disposable;
import labels.CouponLabels;
import mappers.ValueMappers;
import navigation.Navigator;
import preorder.PreorderScreenState;
import presenter.BasePresenter;
import presenter.ExitTarget;
import remote.RemoteService;
import settings.Setting;
import streams.RemoteStream;
import tasks.PresenterTask;
import time.Clock;
import time.TimeWindow;
import time.ZonedClock;
import tracking.Tracking;
import widgets.TextState;
import app.bindings.Wrapper;
import zone.TimeZones;
import zone.ZoneShift;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class PreorderTimePresenter
  extends BasePresenter
{
  
  /**
   * The time currently on the wheels, in milliseconds; a wheel change outside the window sets it
   * to 0.
   */
  public long selectedTime;
  
  /**
   * The last confirmed value: the chosen time, or 0 after reset. It is null until one of those
   * happens.
   */
  public Long preorderTime;
  
  /**
   * Set by confirm and reset and cleared by exit; getTransition reads it.
   */
  public boolean confirmed;
  
  public final Consumer onConfirm;
  
  public final TimeWindow timeBounds;
  
  public final Clock clock;
  
  /**
   * The device offset, compared with a ZonedClock's offset for the local time hint and refreshed
   * when the timezone changes.
   */
  public long timezoneOffset;
  
  public Holder presenter;
  
  public final PresenterTask ticker;
  
  /**
   * The last enabled state sent to the view, so that updateBookingEnabled sends only changes.
   */
  public boolean bookingEnabled;
  
  public PreorderTimePresenter(Navigator navigator, Clock clock, Consumer onConfirm)
  {
    super(navigator);
    
    this.clock = clock;
    this.onConfirm = onConfirm;
    
    timeBounds = new TimeWindow(clock);
    timezoneOffset = TimeZones.currentOffset();
    ticker = new PresenterTask(this, 19);
    viewFactory = new ScreenViewFactory(16);
  }
  
  @Override
  public final void onAction(Action screenAction)
  {
    switch (((PreorderActionType)((PreorderAction)screenAction).type).ordinal())
    {
      case 0: 
        exitTarget = ExitTarget.EXIT;
        confirmed = false;
        close();
        break;
      
      case 1: 
        // Confirm is ignored while the pick lies outside the window, so the screen stays open.
        if (!timeBounds.contains(selectedTime)) {
          return;
        }
        preorderTime = selectedTime;
        onConfirm.accept(selectedTime);
        int state = Tracking.state;
        Analytics.logEvent("Order_PreorderTimeConfirmed");
        confirmed = true;
        close();
        break;
      
      case 2: 
        // Reset passes 0 to onConfirm and closes the same way as a confirm.
        preorderTime = 0L;
        
        onConfirm.accept(Long.valueOf(preorderTime.longValue()));
        confirmed = true;
        close();
        break;
      
      case 3: 
        selectedTime = ((Long)((PreorderAction)screenAction).payload).longValue();
        if (!timeBounds.contains(selectedTime)) {
          selectedTime = 0L;
        }
        updateBookingEnabled();
        break;
    }
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    
    // The view first gets the current flag, false on a new presenter, so that it matches
    // bookingEnabled before any change is sent.
    sendCommand(TimeEvent.ENABLE_BOOK, Boolean.valueOf(bookingEnabled));
    sendCommand(TimeEvent.SET_MINUTES_WHEEL_STEP, 
    
      Integer.valueOf(5));
    // The first pick is now plus 300 seconds, which is five minutes ahead. TimeWindow normalizes
    // it, and it is clamped before being sent.
    selectedTime = TimeWindow.normalize(this.clock
      .currentTime() + 
      TimeUnit.SECONDS.toMillis(300L));
    clampSelectedTime();
    sendCommand(TimeEvent.SET_TIME, Long.valueOf(selectedTime));
    sendLocalTimeHint();
    updateBookingEnabled();
    // Starts the periodic ticker, which onStop removes from the host handler.
    ticker.run();
    
    disposables.addAll(new Disposable[] {((RemoteStream)((Wrapper)presenter.value).value)
      .observe()
      .map(new ValueMappers(17))
      

      .subscribe(new PresenterConsumers(this, 16)) });
  }
  
  @Override
  public final void onStop()
  {
    super.onStop();
    // Stop the periodic refresh posted by the ticker.
    PresenterTask ticker = this.ticker;
    ((PreorderTimePresenter)ticker.presenter).host.getHandler().removeCallbacks(ticker);
  }
  
  @Override
  public final Transition getTransition()
  {
    // Confirm and reset leave with RIGHT_TO_LEFT; exit uses the default transition.
    return confirmed ? 
      Transition.RIGHT_TO_LEFT : 
      defaultTransition;
  }
  
  @Override
  public final void bind(ScreenComponent scope)
  {
    UiContext app = ((ScreenComponent)scope.parent).getCoreComponent();
    Preconditions.checkNotNull(app);
    ScreenBinding binding = new ScreenBinding(app, 7);
    
    CouponLabels labels = binding.labels();
    
    PreorderScreenState wheels = (PreorderScreenState)binding.view;
    

    wheels.title.setText(labels.preorderTitle());
    // The book button starts disabled with the book label, and onStart then sends its real state.
    wheels.hint.setEnabled(false);
    
    String disabledText = labels.preorderBook();
    

    TextState bookButton = wheels.bookButton;
    bookButton.setText(disabledText);
    bookButton.setEnabled(false);
    
    String resetText = binding.support.resolve()
      .resetText();
    
    wheels.resetButton.setText(resetText);
    
    String confirmText = labels.preorderConfirm();
    wheels.confirmButton.setText(confirmText);
    
    screen = binding;
    presenter = new Holder(new Wrapper(new RemoteStream(scope.remoteServiceProvider.get()), 24), 26);
  }
  
  public final void updateBookingEnabled()
  {
    // Inside the branch the two values differ, so toggling the flag is the same as assigning
    // enabledNow.
    boolean enabledNow = timeBounds.contains(selectedTime);
    
    if (bookingEnabled != enabledNow)
    {
      bookingEnabled = (!bookingEnabled);
      sendCommand(TimeEvent.ENABLE_BOOK, Boolean.valueOf(bookingEnabled));
    }
  }
  
  public final void sendLocalTimeHint()
  {
    Clock clock = this.clock;
    // The hint is sent only for a ZonedClock whose non-null offset differs from the device's.
    // Otherwise no command goes out, so an earlier hint is not cleared.
    if ((clock instanceof ZonedClock))
    {
      Long localTimeZone = clock.getZoneOffset();
      if (localTimeZone != null) {
        if (timezoneOffset != localTimeZone.longValue()) {
          sendCommand(TimeEvent.SET_LOCAL_TIME_HINT, 
          
            clock.getLocalTime());
        }
      }
    }
  }
  
  public final void clampSelectedTime()
  {
    TimeWindow timeBounds = this.timeBounds;
    long minBound = timeBounds.getStart();
    // The upper bound is the clock's base time plus the window range, normalized. The bounds go to
    // the view on every call, even when nothing is clamped.
    long maxBound = TimeWindow.normalize(timeBounds.clock.getBaseTime() + 
      TimeWindow.RANGE);
    
    TimeBounds r = new TimeBounds(minBound, maxBound);
    sendCommand(TimeEvent.SET_TIME_BOUNDS, r);
    
    // The normalized pick is compared, but a pick inside the window keeps its raw value. One below
    // the start becomes the start and one past the end becomes the end; each is followed by
    // SET_TIME and a button update.
    long selectedMs = TimeWindow.normalize(selectedTime);
    if (selectedMs < minBound)
    {
      if (selectedTime == minBound) {
        return;
      }
      selectedTime = minBound;
      sendCommand(TimeEvent.SET_TIME, 
      

        Long.valueOf(minBound));
      updateBookingEnabled();
    }
    else if (selectedMs > maxBound)
    {
      if (selectedTime == maxBound) {
        return;
      }
      selectedTime = maxBound;
      sendCommand(TimeEvent.SET_TIME, 
      

        Long.valueOf(maxBound));
      updateBookingEnabled();
    }
  }
  
  @Override
  public final void onSettingChanged(Setting setting)
  {
    // Other settings are ignored.
    if (setting == Setting.TIMEZONE)
    {
      timezoneOffset = TimeZones.currentOffset();
      

      // The pick is shifted by the new offset first and resent only if it moved. Clamping
      // afterwards pulls a shifted time back into the window, and the hint is then rechecked
      // against the new offset.
      long selected = ZoneShift.apply(selectedTime, 
      
        timezoneOffset);
      if (selectedTime != selected)
      {
        selectedTime = selected;
        sendCommand(TimeEvent.SET_TIME, Long.valueOf(selected));
        updateBookingEnabled();
      }
      clampSelectedTime();
      sendLocalTimeHint();
    }
  }
}
