package app.imageviewer;

import screen.ScreenView;

/** The view side of the image viewer screen, implemented by its activity. */
public interface ImageViewerView extends ScreenView {
}
