package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import actions.PreorderAction;
import actions.PreorderActionType;

import android.os.Handler;
import android.os.Looper;

import anim.Transition;

import app.transition.TransitionAnim;

import core.UiContext;

import dependencies.AppDependencies;

import di.ScreenComponent;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import presenter.BasePresenter;

import time.TimeWindow;

@RunWith(RobolectricTestRunner.class)
public class PreorderTimePresenterTest {

    @Test
    public void bookingAPickedTimeHandsItOverAndClosesTheScreen() {
        long now = TimeUnit.DAYS.toMillis(20000);
        List<BasePresenter> closed = new ArrayList<>();
        Navigator navigator = new Navigator() {
            @Override
            public void close(BasePresenter presenter) {
                closed.add(presenter);
            }

            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }

            @Override
            public void startScreen(Class<?> screen, int requestCode, TransitionAnim transition) {
            }

            @Override
            public void startDefaultScreen(int requestCode, TransitionAnim transition) {
            }
        };
        List<Object> booked = new ArrayList<>();
        PreorderTimePresenter presenter = new PreorderTimePresenter(navigator, () -> now, booked::add);
        ScreenComponent app = new ScreenComponent(null, new UiContext(
                new AppDependencies(null, null, null, null, RuntimeEnvironment.getApplication())));
        ScreenComponent scope = new ScreenComponent(app);
        scope.remoteServiceProvider = () -> () -> Observable.just(Collections.emptyList());
        presenter.bind(scope);
        presenter.onStart();

        long picked = TimeWindow.normalize(now + TimeUnit.HOURS.toMillis(2));
        presenter.actionBus.actions.onNext(new PreorderAction(PreorderActionType.SELECT_TIME, picked));
        presenter.actionBus.actions.onNext(new PreorderAction(PreorderActionType.BOOK, null));

        assertEquals(Collections.singletonList(picked), booked);
        assertEquals(Collections.singletonList(presenter), closed);
        assertSame(Transition.RIGHT_TO_LEFT, presenter.getTransition());
    }
}
