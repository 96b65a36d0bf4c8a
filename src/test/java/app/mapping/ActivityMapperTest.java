package app.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import app.screen.BaseScreenModel;
import app.state.TextState;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityMapperTest {

    @Test
    public void signInStatusTitleStateShowsOnTheActivityTitle() {
        try (ActivityController<SignInStatusActivity> controller =
                     Robolectric.buildActivity(SignInStatusActivity.class).setup()) {
            SignInStatusActivity activity = controller.get();
            BaseScreenModel model = new BaseScreenModel(null);
            // The sign-in status model reads its title through ActivityMapper 9, as ProfilePresenter does.
            TextState title = new TextState(model, new ActivityMapper(9));
            model.bindViews(activity);
            title.setText("Signed in");

            TextView view = activity.findViewById(R.id.sign_in_status_title);
            assertEquals("Signed in", view.getText().toString());
            // Kind 7 gives the model bound to the activity.
            assertSame(model, new ActivityMapper(7).apply(activity));
        }
    }
}
