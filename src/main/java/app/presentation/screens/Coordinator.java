package app.presentation.screens;

/**
 * The documents screen as its screen model sees it: the host whose title, fields list, save
 * button and image list the model's states read (ActivityFieldFunction 0-4).
 */
public interface Coordinator {
}
