package cardlist;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.SelectableListElement;

import controls.ResultProgressControl;

import viewmodel.ProgressScreenModel;

/** The model of the card selection screen: the cards, add card, done and a progress that reports its result. */
public final class CardsBinding extends ProgressScreenModel<ResultProgressControl> {
    public ButtonElement backButton;
    public ButtonElement addCardButton;
    public ButtonElement doneButton;
    public SelectableListElement cardsList;

    public CardsBinding(BaseScreenBinding binding) {
        super(binding, ResultProgressControl::new);
    }
}
