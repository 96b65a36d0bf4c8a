package ratingmodel;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.Element;
import elements.ImageButtonElement;
import elements.ImageElement;
import elements.InputElement;
import elements.TextElement;

import elements.ScreenModel;

/** The model of the trip rating screen: the stars, the rating and payment texts, the comment and done. */
public final class RatingBinding extends ScreenModel {
    public ImageButtonElement backButton;
    public ButtonElement tripDetailsButton;
    public Element ratingHintElement;
    public ImageElement paymentIcon;
    public TextElement paymentText;
    public TextElement ratingText;
    public ImageButtonElement star1Button;
    public ImageButtonElement star2Button;
    public ImageButtonElement star3Button;
    public ImageButtonElement star4Button;
    public ImageButtonElement star5Button;
    public InputElement commentInput;
    public ButtonElement doneButton;
    /** The delete button of the rating's model, apart from done; the rating's layout shows none. */
    public ButtonElement deleteButton;

    public RatingBinding(BaseScreenBinding binding) {
        super(binding);
    }
}
