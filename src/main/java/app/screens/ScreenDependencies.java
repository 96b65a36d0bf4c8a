package app.screens;

import app.config.ConfigHolder;

/**
 * What the app graph's screens (promo, closable info, tips) are created with. The trips provider
 * gives one object that the wallet service also reads as its config holder, so it is one.
 */
public class ScreenDependencies extends ConfigHolder {
}
