package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import actions.OnboardingAction;
import actions.OnboardingActionType;

import android.os.Handler;

import app.booking.ui.ServiceCategory;
import app.transition.TransitionAnim;

import core.CoreComponent;

import dependencies.AppDependencies;

import di.ScreenComponent;

import maps.MapClient;

import navigation.Navigator;

import onboarding.OnboardingBinding;

import org.junit.Test;

import presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The safety onboarding screen (NavigationPresenter mode 1) shows the safety category and closes on EXIT. */
public class NavigationPresenterTest {

    @Test
    public void onboardingShowsSafetyAndClosesOnExit() {
        List<BasePresenter> closed = new ArrayList<>();
        Navigator navigator = new Navigator() {
            @Override
            public void close(BasePresenter presenter) {
                closed.add(presenter);
            }

            @Override
            public Handler getHandler() {
                return null;
            }

            @Override
            public void startScreen(Class<?> screen, int requestCode, TransitionAnim transition) {
            }

            @Override
            public void startDefaultScreen(int requestCode, TransitionAnim transition) {
            }
        };
        ScreenComponent parent = new ScreenComponent(null, new CoreComponent(new AppDependencies(null, null, null, null)));
        MapClient mapClient = new MapClient();
        parent.mapClientProvider = () -> mapClient;

        NavigationPresenter presenter = new NavigationPresenter(navigator, 1);
        presenter.bind(new ScreenComponent(parent));
        presenter.onStart();

        OnboardingBinding screen = (OnboardingBinding) presenter.screen;
        assertSame(mapClient, screen.mapClient);
        assertEquals(Collections.singletonList(ServiceCategory.SAFETY), screen.getCategories());

        presenter.actionBus.actions.onNext(new OnboardingAction(OnboardingActionType.EXIT, null));
        assertEquals(Collections.singletonList(presenter), closed);
    }
}
