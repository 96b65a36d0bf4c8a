package app.localization

import java.util.Locale

/**
 * Picks the language table of LocalizedStrings2 for a locale. The language codes and indexes are
 * the ones that AbstractMessagingEncoder.resolveRoleByLocale gives LocalizedStrings2 for.
 */
object LocaleIndex {
    /** The LocalizedStrings2 index for the locale's language, or null when that class does not hold it. */
    @JvmStatic
    fun forLocalizedStrings2(locale: Locale): Int? = when (locale.language) {
        "am" -> 12
        // Traditional Chinese (zh_TW) has a table of its own elsewhere.
        "zh" -> if (locale.country == "TW") null else 13
        "da" -> 14
        "fi" -> 15
        "el" -> 16
        // Android still reports Indonesian by its old code "in".
        "id", "in" -> 17
        "rw" -> 18
        "mk" -> 19
        "fa" -> 20
        "ro" -> 21
        "sk" -> 22
        "th" -> 23
        "vi" -> 24
        else -> null
    }

    /** The texts for the device's current locale, or null when LocalizedStrings2 does not hold its language. */
    @JvmStatic
    fun deviceTexts(): LocalizedStrings2? = forLocalizedStrings2(Locale.getDefault())?.let { LocalizedStrings2(it) }
}
