/*
 * Screen for rating a finished order. It shows the order's payment status, collects a star rating
 * and an optional comment, and sends the review. bind supplies the payment icons, review manager
 * and repository that onStart and onAction use, so it must run first. A rating of four stars or
 * more is submitted at once; a lower one is sent back to the view and waits for the submit action.
 * submitRating also keeps a running count of rated orders and a sum of their ratings in
 * preferences.
 */
package app.payment;

import actions.RatingAction;
import actions.RatingActionType;
import analytics.Analytics;
import app.booking.pricing.OrderSummary;
import app.booking.ui.RatingScreenCommand;
import app.factory.ControllerSupplier;
import app.factory.DetailCallback;
import app.factory.FlowRepository;
import app.ui.binding.ScreenBinding;
import cards.PaymentIcons;
import checks.Preconditions;
import core.Action;
import core.UiContext;
import di.ScreenComponent;
import features.FeatureModule;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Optional;

import labels.CouponLabels;
import model.Payment;
import navigation.Navigator;
import orders.Order;
import modules.PaymentModule;
import prefs.ReviewPreferences;
import presenter.BasePresenter;
import presenter.ExitTarget;
import ratingmodel.RatingBinding;
import results.ResultHandler;
import status.OrderStatus;
import storage.PreferenceStorage;
import store.ReviewManager;
import tracking.Tracking;
import elements.InputElement;

public final class OrderRatingPresenter
  extends BasePresenter
{
  public final Order order;
  
  public PaymentIcons paymentSession;
  
  public ReviewManager reviewStore;
  
  public FlowRepository repository;
  
  /**
   * The current star count, 0 until the user picks one.
   */
  public int rating = 0;
  
  /**
   * Optional comment text; it stays null if no comment action arrives.
   */
  public String comment;
  
  public OrderRatingPresenter(Navigator navigator, Order order)
  {
    super(navigator);
    this.order = order;
    
    viewFactory = new ScreenViewFactory(17);
    // Tags the presenter with the order's id.
    setTag(
      order.getId());
  }
  
  @Override
  public final void onAction(Action screenAction)
  {
    Action action = (RatingAction)screenAction;
    switch (((RatingActionType)action.type).ordinal())
    {
    case 0: 
      // Exit targets the pickup location before closing.
      exitTarget = ExitTarget.PICKUP_LOCATION;
      close();
      break;
    
    case 1: 
      int m = Tracking.state;
      Analytics.logEvent("TripComplete_TripDetailsClick");
      FlowRepository repository = this.repository;
      // Opens the order details flow, and the subscription is kept in disposables.
      disposables.addAll(new Disposable[] {repository.launch(this, new ControllerSupplier(repository, order, 2), new DetailCallback(repository, 17)).subscribe() });
      break;
    
    case 2: 
      Integer starCount = (Integer)action.payload;
      // The stars are stored first. For 3 stars, the view gets SHOW_RATING with 3 and submitting
      // waits for case 5; for 4 or 5 stars, the review goes out at once.
      if ((rating = starCount) < 4) {
        sendCommand(RatingScreenCommand.SHOW_RATING, 
        

          starCount);
      } else {
        submitRating();
      }
      break;
    
    case 4: 
      comment = ((String)action.payload);
      break;
    
    case 5: 
      submitRating();
      break;
    }
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    Order order = this.order;
    Payment payment = order.getPayment();
    
    String cardLogo = null;
    // Without a payment, no card logo is looked up and the summary gets null for it.
    if (payment != null) {
      cardLogo = paymentSession.logoFor(
        payment.cardBrand);
    }
    int status = OrderStatus.of(order);
    OrderSummary r = new OrderSummary(status, order
      .getPrice(), cardLogo, order
      .getPaidAmount(), order
      .getBonusAmount(), null);
    
    sendCommand(RatingScreenCommand.SHOW_PAYMENT_STATUS, r);
    
    // Sends the stored rating, which is 0 before any pick.
    sendCommand(RatingScreenCommand.SHOW_RATING, Integer.valueOf(rating));
  }
  
  @Override
  public final void bind(ScreenComponent scope)
  {
    UiContext app = ((ScreenComponent)scope.parent).getCoreComponent();
    Preconditions.checkNotNull(app);
    ScreenBinding binding = new ScreenBinding(app, 8);
    
    // The binding's model of the rating screen: its back button is the close button, its rating
    // text the title; the delete text goes on its delete button, not on done.
    RatingBinding d = (RatingBinding)binding.view;
    // The back button is both disabled and hidden.
    d.backButton.setEnabled(false);
    d.backButton.setVisible(false);
    
    CouponLabels labels = binding.labels();
    

    String title = labels.ratingTitle();
    d.ratingText.setText(title);
    

    d.star1Button.setLabel(labels.ratingOneStar());
    

    d.star2Button.setLabel(labels.ratingTwoStars());
    

    d.star3Button.setLabel(labels.ratingThreeStars());
    

    d.star4Button.setLabel(labels.ratingFourStars());
    

    d.star5Button.setLabel(labels.ratingFiveStars());
    

    String hintText = labels.ratingCommentHint();
    InputElement service = d.commentInput;
    service.setHint(hintText);
    // The pattern accepts any characters, newlines included, up to 250 of them.
    service.validator.setPattern("^[\\s\\S]{0,250}$");
    

    String deleteText = binding.support.resolve()
      .deleteText();
    d.deleteButton.setText(deleteText);
    
    screen = binding;
    

    paymentSession = ((PaymentModule)scope.paymentModule).paymentIcons();
    

    reviewStore = ((FeatureModule)scope.featureModule).reviewManager();
    

    FlowRepository flowRepository = ((com.google.firebase.messaging.q_2)scope.repositoryModule).b();
    Preconditions.checkNotNull(flowRepository);
    repository = flowRepository;
  }
  
  public final void submitRating()
  {
    ReviewManager store = reviewStore;
    int rating = this.rating;
    // A missing key counts as 0. Each call adds one to the order count and this rating to the sum.
    // With a count of 2, a sum of 9 and 4 stars, they become 3 and 13.
    int count = store.preferences.getInt("store_review_orders_count_tag", 0) + 1;
    ReviewPreferences pref = store.preferences;
    
    // Store the new values and notify anyone observing these keys.
    String countText = String.valueOf(count);
    PreferenceStorage storage = pref.storage;
    // Values are written as strings. An observer registered for the key, if there is one, gets the
    // new value wrapped in an Optional.
    storage.editor.putString("store_review_orders_count_tag", countText);
    Observer countObserver = storage.subjects.get("store_review_orders_count_tag");
    if (countObserver != null) {
      countObserver.onNext(Optional.ofNullable(countText));
    }
    
    String sum = String.valueOf(pref.getInt("store_review_rating_sum_tag", 0) + rating);
    storage.editor.putString("store_review_rating_sum_tag", sum);
    Observer sumObserver = storage.subjects.get("store_review_rating_sum_tag");
    if (sumObserver != null) {
      sumObserver.onNext(Optional.ofNullable(sum));
    }
    
    // The star rating goes out with source "rate", for the order, with the comment.
    disposables.addAll(new Disposable[] {reviewStore
      .sendReview(this.rating, 3, "rate", order.getId(), comment)
      
      .subscribe(
      

      new ResultHandler(this, 16)) });
  }
}
