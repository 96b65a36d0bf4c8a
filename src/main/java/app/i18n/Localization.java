package app.i18n;

/** The language part of a screen: its localizer. */
public final class Localization {
    public final Localizer localizer;

    public Localization(Localizer localizer) {
        this.localizer = localizer;
    }
}
