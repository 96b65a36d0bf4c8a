package rating;

import app.state.ButtonState;
import app.state.TextState;

import screenmodels.IconButton;

import widgets.InputState;

/** The views of the rating screen: its title, the five stars, the comment and the buttons. */
public final class RatingScreenState {
    public final ButtonState closeButton;
    public final TextState title;
    public final IconButton oneStar;
    public final IconButton twoStars;
    public final IconButton threeStars;
    public final IconButton fourStars;
    public final IconButton fiveStars;
    public final InputState commentInput;
    public final ButtonState deleteButton;

    public RatingScreenState(ButtonState closeButton, TextState title, IconButton oneStar, IconButton twoStars,
            IconButton threeStars, IconButton fourStars, IconButton fiveStars, InputState commentInput,
            ButtonState deleteButton) {
        this.closeButton = closeButton;
        this.title = title;
        this.oneStar = oneStar;
        this.twoStars = twoStars;
        this.threeStars = threeStars;
        this.fourStars = fourStars;
        this.fiveStars = fiveStars;
        this.commentInput = commentInput;
        this.deleteButton = deleteButton;
    }
}
