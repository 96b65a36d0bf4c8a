package maps;

/**
 * The map client of a screen's scope: the handle of the map that screens with a map (such as the
 * safety onboarding) show their content on.
 */
public class MapClient {
}
