package selectonmap;

import main.MapCallbackOwner;

/**
 * The select-on-map screen as its parts see it: a screen with a map that runs callbacks once the
 * map is ready.
 */
public interface SelectOnMapHost extends MapCallbackOwner {
}
