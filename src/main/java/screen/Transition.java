package screen;

/** The flow a screen leaves to. EXIT: the screen is closed and the user leaves it. */
public enum Transition {
    EXIT,
}
