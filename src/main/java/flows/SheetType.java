package flows;

/**
 * The user's actions on a bottom sheet (reported as SheetActions); the constants come with the screen
 * that reports them.
 */
public enum SheetType {
}
