package screenmodels;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

import widgets.TextLabel;

/**
 * The model of the transaction details screen: the back button (its icon and label, and the
 * action its clicks run, bound to the same view) and the transaction's title, amount, time and
 * comment.
 */
public final class TransactionScreenModel extends BaseScreenModel {
    public final IconButton backButton = new IconButton(this, host -> findView(host, R.id.transactionDetails_back));
    public final ClickAction backAction = new ClickAction(this, host -> findView(host, R.id.transactionDetails_back));
    public final TextLabel transactionTitle = new TextLabel(this, host -> findView(host, R.id.transactionDetails_title));
    public final TextLabel amount = new TextLabel(this, host -> findView(host, R.id.transactionDetails_amount));
    public final TextLabel time = new TextLabel(this, host -> findView(host, R.id.transactionDetails_time));
    public final TextLabel comment = new TextLabel(this, host -> findView(host, R.id.transactionDetails_comment));

    public TransactionScreenModel(PresenterBase presenter) {
        super(presenter);
    }
}
