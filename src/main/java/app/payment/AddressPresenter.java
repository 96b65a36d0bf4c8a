/*
 * Lets the user choose an address, either by typing a query that is searched for autocomplete
 * hints and then picking one, or by opening a separate flow through the repository. Whichever path
 * yields a WaypointData stores it in address and closes the screen. bind must run before onStart
 * and onAction, because it supplies paymentSession for the searches and repository for the flow.
 * The rx helpers ResultConsumer and MapResultFunction take a class id that selects what they do.
 * They read and write this presenter's hints and address, so the search pipeline fills hints
 * before a pick reads from it.
 */
package app.payment;

import actions.AddressAction;
import actions.AddressActionType;
import address.AddressScreenState;
import app.adapter.CallbackAdapter;
import app.adapter.ScreenBinding;
import app.booking.ui.AddressScreenCommand;
import app.factory.AppInfoFunction;
import app.factory.DetailSupplier;
import app.factory.FlowRepository;
import app.factory.PassengerRouteConsumer;
import bus.ActionBus;
import checks.Preconditions;
import core.Action;
import core.UiContext;
import di.ScreenComponent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import labels.CouponLabels;
import app.model.GeoLocation;
import format.AddressFormatter;
import model.WaypointData;
import navigation.Navigator;
import app.autocomplete.AutocompleteSession;
import presenter.BasePresenter;
import items.TextInputItem;

import java.util.List;

public final class AddressPresenter
  extends BasePresenter
{
  /**
   * Source of hint searches and place details; it is set in bind.
   */
  public AutocompleteSession paymentSession;
  
  /**
   * Holds the latest search results and is replaced on each result. A picked hint's payload is an
   * index into this list.
   */
  public List hints;
  
  /**
   * The chosen address; exiting sets it to null before closing.
   */
  public WaypointData address;
  
  public FlowRepository repository;
  
  public AddressPresenter(Navigator navigator, WaypointData address)
  {
    super(navigator);
    viewFactory = new ScreenViewFactory(18);
    this.address = address;
    // A prefilled address that has a location puts that location into the input as soon as the
    // presenter is built.
    if (address != null)
    {
      GeoLocation addressValue = address.location;
      if (addressValue != null) {
        sendCommand(AddressScreenCommand.SET_ADDRESS_VALUE, addressValue);
      }
    }
  }
  
  @Override
  public final void onAction(Action screenAction)
  {
    // Cases use the enum's ordinal, and action types without a case are ignored here.
    switch (((AddressActionType)((AddressAction)screenAction).type).ordinal())
    {
    case 0: 
      // Clearing address before close leaves the screen with no chosen address.
      this.address = null;
      close();
      break;
    
    case 2: 
      FlowRepository repository = this.repository;
      DetailSupplier supplier = new DetailSupplier(repository, this.address, 2);
      PassengerRouteConsumer callback = new PassengerRouteConsumer(repository, 14);
      // The flow starts with a DetailSupplier for the current address. Its Maybe result is
      // flattened by AppInfoFunction and handed to ResultConsumer case 0, which stores the address
      // and closes.
      Maybe maybe = repository.launcher.launchForResult(this, supplier, callback);
      AppInfoFunction unwrapper = new AppInfoFunction(15);
      disposables.addAll(new Disposable[] {new MaybeFlatten<>(maybe, unwrapper).subscribe(new ResultConsumer(this, 0)) });
      break;
    }
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    
    ActionBus session = actionBus;
    
    // Search for hints as the typed query changes.
    AddressOperators selectHint = new AddressOperators(1);
    Observable index = new ObservableFilter<>(session.actions, selectHint).map(
      new AddressOperators(2));
    
    // distinctUntilChanged skips a query equal to the previous one. Progress is shown, then
    // switchMap runs the search and drops an older search still running when a newer query
    // arrives. After each result, progress is hidden, the list is stored in hints and only then
    // shown, so an index the view reports refers to a stored list.
    Disposable hintsDisposable = index
      .distinctUntilChanged()
      
      .doOnNext(
      

      new ResultConsumer(this, 2))
      

      .switchMap(new MapResultFunction(this, 2))
      

      .doOnNext(
      

      new ResultConsumer(this, 3))
      

      .doOnNext(
      

      new ResultConsumer(this, 4))
      

      .subscribe(
      

      new ResultConsumer(this, 5));
    
    // Resolve a picked hint into an address.
    AddressOperators selectScheduler = new AddressOperators(3);
    // The pick's Integer payload indexes hints. switchMap then loads that place's details, mapped
    // to a WaypointData that ResultConsumer case 1 stores before closing; a newer pick cancels an
    // older lookup.
    Observable step1 = new ObservableFilter<>(session.actions, selectScheduler).map(new MapResultFunction(this, 0));
    
    disposables.addAll(new Disposable[] {hintsDisposable, step1
      .switchMap(new MapResultFunction(this, 1))
      



      .subscribe(
      

      new ResultConsumer(this, 1)) });
  }
  
  @Override
  public final void bind(ScreenComponent scope)
  {
    ScreenComponent parent = (ScreenComponent)scope.parent;
    UiContext app = parent.getCoreComponent();
    Preconditions.checkNotNull(app);
    ScreenBinding binding = new ScreenBinding(app.dependencies(), 3);
    
    CouponLabels labels = binding.strings();
    
    AddressScreenState d = (AddressScreenState)binding.viewModel;
    

    // The exit button shows the CROSS icon, with the close text as its description.
    Object leftArrow = binding.icons
      .get("CROSS");
    d.exitButton.setIcon(leftArrow);
    

    String closeText = binding.texts.current()
      .closeText();
    d.exitButton.setDescription(closeText);
    

    String title = labels.addressTitle();
    // The text input's hint is the address title label, while the map button gets the address hint
    // label.
    TextInputItem service = d.addressInput;
    service.setHint(title);
    

    service.setInputType(321);
    

    String hintText = labels.addressHint();
    d.mapButton.setValue(hintText);
    

    CallbackAdapter onNext = new CallbackAdapter(26);
    

    d.hintsList.setBinder(onNext);
    

    binding.addressFormatter = ((AddressFormatter)scope.addressFormatterProvider.get());
    

    screen = binding;
    

    paymentSession = parent.autocompleteSession();
    

    // The repository comes from the scope's repository module and is null-checked before it is
    // stored for onAction case 2.
    FlowRepository flowRepository = ((com.google.firebase.messaging.q_2)scope.repositoryModule).b();
    Preconditions.checkNotNull(flowRepository);
    repository = flowRepository;
  }
}
