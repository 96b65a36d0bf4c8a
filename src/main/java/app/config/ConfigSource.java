package app.config;

/**
 * The source of the wallet's configuration that a wallet repository is built with (the app graph's environment).
 */
public interface ConfigSource {
}
