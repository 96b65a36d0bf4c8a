package actions;

/**
 * What the user does on the preorder time screen, in the order of PreorderTimePresenter's cases:
 * leave, book the picked time, book for now, change the time on the wheels.
 */
public enum PreorderActionType {
    EXIT,
    BOOK,
    BOOK_NOW,
    CHANGE_TIME
}
