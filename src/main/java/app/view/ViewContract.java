package app.view;

import main.MapCallbackOwner;

/**
 * A screen with a map, as the presenter that drives it sees it: it runs callbacks once its map is
 * ready.
 */
public interface ViewContract extends MapCallbackOwner {
}
