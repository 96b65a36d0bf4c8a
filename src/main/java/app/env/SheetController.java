package app.env;

/**
 * A screen's controller that the screen shows over itself as a bottom sheet (the order screen
 * keeps the one open and leaves towards the bottom while it is).
 */
public interface SheetController {
}
