package rating;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.ScreenModel;
import elements.TextElement;

import widgets.InputState;

/**
 * The model of the rating screen: its title, the five stars, the comment and the buttons. The
 * binding that makes it gives each element its view.
 */
public final class RatingScreenState extends ScreenModel {
    public ButtonElement closeButton;
    public TextElement title;
    public ButtonElement oneStar;
    public ButtonElement twoStars;
    public ButtonElement threeStars;
    public ButtonElement fourStars;
    public ButtonElement fiveStars;
    public InputState commentInput;
    public ButtonElement deleteButton;

    public RatingScreenState(BaseScreenBinding binding) {
        super(binding);
    }
}
