package cancellation;

import base.BaseScreenBinding;

import elements.DialogHost;
import elements.Element;
import elements.IconButtonElement;
import elements.ListElement;
import elements.TextElement;
import elements.ViewById;

import viewmodel.ProgressScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the order cancellation screen: title, reasons, confirm control, progress and dialogs. */
public final class OrderCancelBinding extends ProgressScreenModel {
    public final IconButtonElement backButton;
    public final Element confirmElement;
    public final DialogHost dialogs;
    public TextElement titleText;
    public ListElement reasonList;

    public OrderCancelBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new IconButtonElement(this, new ViewById(R.id.bind_cancel_backButton));
        confirmElement = new Element(this, new ViewById(R.id.bind_cancel_confirmButton));
        dialogs = new DialogHost(this);
    }
}
