/*
 * Three outcomes of an update prompt: cancelled, background update or foreground update.
 */
package app.update;

public enum UpdateChoice {
    USER_CANCELED,
    UPDATING_BACKGROUND,
    UPDATED_FOREGROUND
}
