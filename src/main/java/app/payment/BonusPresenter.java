/*
 * Screen for choosing a bonus amount to add to an offer's price, showing the resulting cost for
 * the offer's tariff. The constructor turns the Long amounts into Money in the price's currency
 * and starts with the first one. Each selection replaces currentBonus and resends the estimate
 * from buildEstimate. Exit, reset to zero and apply all close the screen, and bonusClaimed keeps
 * close from being called more than once.
 */
package app.payment;

import actions.BonusAction;
import actions.BonusActionType;
import anim.Transition;
import app.auth.DispatchingHandler;
import app.booking.ui.BonusCommand;
import app.booking.ui.BonusInfo;
import app.booking.ui.TariffBinding;
import app.fare.FareScreenHandler;
import bonus.BonusScreenState;
import checks.Preconditions;
import core.Action;
import core.UiContext;
import dependencies.AppServices;
import di.ScreenComponent;
import labels.CouponLabels;
import domain.Currency;
import model.Money;
import navigation.Navigator;
import offers.BonusOffer;
import presenter.BasePresenter;
import tariffs.Tariff;
import views.SharedViewFactory;

import java.util.ArrayList;
import java.util.List;

public final class BonusPresenter
  extends BasePresenter
{
  public final Tariff bonusSettings;
  
  /**
   * This is the offer's price, not a bonus: buildEstimate adds currentBonus to it.
   */
  public final Money initialBonus;
  
  /**
   * Set by the first closing action, so later closing actions return early.
   */
  public boolean bonusClaimed = false;
  public final ArrayList<Money> bonuses;
  
  public Money currentBonus;
  
  public BonusPresenter(Navigator navigator, List<Long> bonuses, BonusOffer bonusApplied)
  {
    super(navigator);
    
    Money price = bonusApplied.price;
    Currency currency = price.currency;
    // An empty bonus list throws IndexOutOfBoundsException here; the first amount is the
    // preselected one.
    currentBonus = new Money(
      bonuses.get(0), currency);
    
    bonusSettings = bonusApplied.tariff;
    initialBonus = price;
    
    ArrayList<Money> b = new ArrayList<>();
    for (Long bonus : bonuses)
    {
      b.add(new Money(bonus, currency));
    }
    this.bonuses = b;
    
    viewFactory = new SharedViewFactory(27);
  }
  
  @Override
  public final void bind(ScreenComponent scope)
  {
    UiContext app = ((ScreenComponent)scope.parent).getCoreComponent();
    Preconditions.checkNotNull(app);
    FareScreenHandler handler = new FareScreenHandler(new AppServices(app.dependencies()), 1);
    BonusScreenState screenState = (BonusScreenState)handler.model;
    

    CouponLabels labels = handler.labels();
    String bonusTitle = labels.bonusTitle();
    screenState.title.setText(bonusTitle);
    
    labels = handler.labels();
    String bonusValue = labels.bonusValue();
    screenState.value.setText(bonusValue);
    

    String close = handler.support.resolve().dismissText();
    screenState.cancelButton.setText(close);
    
    labels = handler.labels();
    String bonusDescription = labels.bonusDescription();
    screenState.description.setText(bonusDescription);
    

    labels = handler.labels();
    String apply = labels.bonusApply();
    screenState.applyLabel.setText(apply);
    

    // A click on the apply button goes through a DispatchingHandler built with the screen handler.
    DispatchingHandler onNext = new DispatchingHandler(handler, 17);
    

    screenState.applyButton.setOnClick(onNext);
    screen = handler;
  }
  
  @Override
  public final Transition getTransition()
  {
    return Transition.FADE;
  }
  
  @Override
  public final void onAction(Action action)
  {
    switch (((BonusActionType)((BonusAction)action).type).ordinal())
    {
    // The bonus is cleared before the guard, so this field changes even when the screen has
    // already closed.
    case 0: 
      currentBonus = null;
      if (bonusClaimed) {
        return;
      }
      bonusClaimed = true;
      close();
      break;
    
    case 1: 
      // Reset picks a zero bonus in the price's currency, then closes the same way as exit.
      currentBonus = new Money(
        Long.valueOf(0L), initialBonus.currency);
      if (bonusClaimed) {
        return;
      }
      bonusClaimed = true;
      close();
      break;
    
    case 2: 
      // The selected Money replaces the bonus, and the view gets its amount and the recomputed
      // cost.
      currentBonus = ((Money)action.payload);
      
      sendCommand(
        BonusCommand.UPDATE_BONUS_INFO, 
        currentBonus.amount);
      sendCommand(BonusCommand.SET_ESTIMATED_COST, buildEstimate());
      break;
    
    case 3: 
      if (bonusClaimed) {
        return;
      }
      bonusClaimed = true;
      close();
      break;
    }
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    sendCommand(BonusCommand.SET_ESTIMATED_COST, buildEstimate());
    // The view is given the first amount and the full list of choices.
    sendCommand(BonusCommand.SHOW_BONUS_INFO, new BonusInfo(bonuses
      .get(0).amount, bonuses));
  }
  
  public final TariffBinding buildEstimate()
  {
    // Sums the two amounts and keeps the price's currency, whatever currency currentBonus has. For
    // a price of 500 and a bonus of 100, the payable is 600.
    long newCost = initialBonus.amount + currentBonus.amount;
    Money payable = new Money(Long.valueOf(newCost), initialBonus.currency);
    Tariff bonusSettings = this.bonusSettings;
    
    return new TariffBinding(bonusSettings, payable);
  }
}
