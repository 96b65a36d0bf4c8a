package preorder;

import app.screen.BaseScreenModel;
import app.state.TextState;

import com.lanviren.taxi.passenger.R;

/**
 * The view states of the preorder time screen that its presenter sets when it binds: the title
 * (the model's), the time-zone hint, and the book, reset ("now") and confirm buttons, each found
 * by its id in the screen's host.
 */
public final class PreorderScreenState extends BaseScreenModel {
    public final TextState hint = new TextState(this, host -> findView(host, R.id.bind_pickup_time_hint));
    public final TextState bookButton = new TextState(this, host -> findView(host, R.id.bind_pickup_time_book));
    public final TextState resetButton = new TextState(this, host -> findView(host, R.id.bind_pickup_time_bookNow));
    public final TextState confirmButton = new TextState(this, host -> findView(host, R.id.preorder_confirmButton));

    public PreorderScreenState() {
        super(null);
    }
}
