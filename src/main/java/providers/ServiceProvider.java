package providers;

/** Gives the app's outside services: the directions client (a services.DirectionsService). */
public interface ServiceProvider {
    Object getDirections();
}
