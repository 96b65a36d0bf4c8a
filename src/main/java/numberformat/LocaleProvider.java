package numberformat;

/** Gives the locale the app shows texts in, as a language tag (null when not known). */
public interface LocaleProvider {
    String locale();
}
