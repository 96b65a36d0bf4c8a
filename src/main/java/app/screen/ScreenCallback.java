package app.screen;

import app.model.ScreenEvents;

/** Callback interface for screen events. */
public interface ScreenCallback extends ScreenEvents {}
