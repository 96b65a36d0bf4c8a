package app.pipeline;

import app.dispatch5.OptionsBundle;

/** Defines ability to provide a configuration */
public interface HasConfig {
  /** Gets the underlying config */
  OptionsBundle getConfig();
}
