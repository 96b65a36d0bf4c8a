/*
 * One presenter for two simple screens, chosen by mode. Mode 0 is an info screen with a back
 * button, a title and summary text, and every other mode is an onboarding screen. Both close on
 * their EXIT action type. onAction casts the action to the mode's action class, so each mode must
 * receive only its own screen's actions.
 */
package app.payment;

import actions.InfoAction;
import actions.InfoActionType;
import actions.OnboardingAction;
import actions.OnboardingActionType;
import app.booking.ui.ListHolder;
import app.booking.ui.OnboardingCommand;
import app.booking.ui.ServiceCategory;
import app.ui.binding.ScreenBinding;
import checks.Preconditions;
import core.Action;
import core.UiContext;
import di.ScreenComponent;
import info.InfoScreenState;
import labels.CouponLabels;
import maps.MapClient;
import navigation.Navigator;
import onboarding.OnboardingBinding;
import presenter.BasePresenter;
import views.SharedViewFactory;

import java.util.LinkedList;

public final class NavigationPresenter
  extends BasePresenter
{
  public final int mode;
  
  public NavigationPresenter(Navigator navigator, int type)
  {
    super(navigator);
    mode = type;
    

    // Only mode 1 sets a view factory here.
    switch (type)
    {
    case 1: 
      viewFactory = new SharedViewFactory(29);
      break;
    }
  }
  
  @Override
  public final void onAction(Action screenAction)
  {
    switch (mode)
    {
    case 0: 
      if (((InfoAction)screenAction).type == InfoActionType.EXIT) {
        close();
      }
      break;
    
    // Any mode other than 0 is handled as onboarding.
    default: 
      if (((OnboardingAction)screenAction).type == OnboardingActionType.EXIT) {
        close();
      }
      break;
    }
  }
  
  @Override
  public void onStart()
  {
    switch (mode)
    {
    // Mode 1 sends onboarding info that lists only the SAFETY category; other modes just run the
    // base start.
    case 1: 
      super.onStart();
      
      LinkedList<ServiceCategory> categoryList = new LinkedList<>();
      categoryList.add(ServiceCategory.SAFETY);
      sendCommand(OnboardingCommand.SET_ONBOARDING_INFO, 
      

        new ListHolder(categoryList));
      break;
    
    default: 
      super.onStart();
    }
  }
  
  @Override
  public final void bind(ScreenComponent scope)
  {
    switch (mode)
    {
    case 0: 
      UiContext app = ((ScreenComponent)scope.parent).getCoreComponent();
      Preconditions.checkNotNull(app);
      ScreenBinding binding = new ScreenBinding(app, 2);
      
      InfoScreenState b = (InfoScreenState)binding.view;
      // The ARROW_LEFT icon becomes the back button's text, and the back text becomes its label.
      String leftArrow = binding.icons
        .get("ARROW_LEFT");
      b.backButton.setText(leftArrow);
      

      String closeText = binding.support.resolve()
        .backText();
      b.backButton.setLabel(closeText);
      
      CouponLabels labels = binding.labels();
      

      String title = labels.infoTitle();
      b.title.setText(title);
      // What the wallet is, under the title.
      ((summary.SummaryBinding) b).summaryText.setText(labels.infoText());
      
      screen = binding;
      
      break;
    
    default: 
      // The onboarding binding needs a map client from the parent component's provider, and that
      // client is null-checked.
      ScreenComponent appComponent = (ScreenComponent)scope.parent;
      UiContext app0 = appComponent.getCoreComponent();
      Preconditions.checkNotNull(app0);
      MapClient mapClient = (MapClient)appComponent.mapClientProvider.get();
      Preconditions.checkNotNull(mapClient);
      
      screen = new OnboardingBinding(app0, mapClient);
    }
  }
}
