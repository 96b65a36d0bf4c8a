package summary;

import base.BaseScreenBinding;

import elements.TextElement;

import info.InfoScreenState;

import com.lanviren.taxi.passenger.R;

/** The model of the summary (info) screen: the back button, the title and the summary text. */
public final class SummaryBinding extends InfoScreenState {
    public TextElement summaryText;

    public SummaryBinding(BaseScreenBinding binding) {
        super(binding, R.id.bind_summary_backButton, R.id.bind_summary_title);
    }
}
