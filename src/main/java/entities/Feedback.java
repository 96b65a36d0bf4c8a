package entities;

/** The passenger's feedback on a finished order: the stars given and the comment. */
public final class Feedback {
    public final int rating;
    public final String comment;

    public Feedback(int rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }
}
