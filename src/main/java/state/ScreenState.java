package state;

/** The state a screen keeps while it is open (in the screens' state registry). */
public class ScreenState {
}
