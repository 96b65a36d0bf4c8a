package summary;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.TextElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the summary screen: the back button and the summary text. */
public final class SummaryBinding extends ScreenModel {
    public final ButtonElement backButton;
    public TextElement summaryText;

    public SummaryBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ButtonElement(this, new ViewById(R.id.bind_summary_backButton));
    }
}
