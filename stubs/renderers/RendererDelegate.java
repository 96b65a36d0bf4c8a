package renderers;

/**
 * Stand-in for the Google Maps SDK's bitmap descriptor factory delegate (the code uses it under
 * this name): the map side that turns images into marker icons.
 */
public interface RendererDelegate {
}
