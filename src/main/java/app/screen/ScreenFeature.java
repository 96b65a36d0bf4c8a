package app.screen;

/** A feature of a screen: a part of its behaviour that a screen model is given. */
public interface ScreenFeature {
}
