package unnamed

import androidx.compose.ui.text.intl.LocaleList

/**
 * Created once at file load and shared by every function below.
 */
private val caseMapper = PlatformTextSupport.caseMapper()

/**
 * Converts first letter of string to uppercase.
 *
 * @param localeList The locale list to be used to find proper case mapping for the string. If the list is empty,
 *                   the current locale is used.
 *
 * @return the new string after convert.
 */
fun String.capitalizeWith(localeList: LocaleList): String {
    // Only the first locale is used. For [sv-SE, en-US], mapping uses sv-SE and ignores en-US.
    val locale = when {
        localeList.isEmpty() -> LocaleDefaults.current()
        else -> localeList[0]
    }
    return capitalizeIn(locale)
}

/**
 * Converts first letter of string to lowercase.
 *
 * @param localeList The locale list to be used to find proper case mapping for the string. If the list is empty,
 *                   the current locale is used.
 *
 * @return the new string after convert.
 */
fun String.decapitalizeWith(localeList: LocaleList): String {
    val locale = when {
        localeList.isEmpty() -> LocaleDefaults.current()
        else -> localeList[0]
    }
    return decapitalizeIn(locale)
}

/**
 * Converts string to upper case.
 *
 * @param localeList The locale list to be used to find proper case mapping for the string. If the list is empty,
 *                   the current locale is used.
 *
 * @return the new string after convert.
 */
fun String.uppercaseWith(localeList: LocaleList): String {
    // Upper-casing depends on the locale: Turkish maps "i" to "İ", unlike English.
    val locale = when {
        localeList.isEmpty() -> LocaleDefaults.current()
        else -> localeList[0]
    }
    return uppercaseIn(locale)
}

/**
 * Converts string to lower case.
 *
 * @param localeList The locale list to be used to find proper case mapping for the string. If the list is empty,
 *                   the current locale is used.
 *
 * @return the new string after convert.
 */
fun String.lowercaseWith(localeList: LocaleList): String {
    // Lower-casing likewise: under Turkish, "I" becomes the dotless "ı".
    val locale = when {
        localeList.isEmpty() -> LocaleDefaults.current()
        else -> localeList[0]
    }
     return lowercaseIn(locale)
}

/**
 * Converts first letter of string to uppercase.
 *
 * @param locale The locale to be used to find proper case mapping for the string.
 * @return the new string after convert.
 */
fun String.capitalizeIn(locale: Locale2): String {
    // The ...With variants only choose a locale; the shared caseMapper does all of the mapping.
    return caseMapper.capitalize(this, locale)
}

/**
 * Converts first letter of string to lowercase.
 *
 * @param locale The locale to be used to find proper case mapping for the string.
 * @return the new string after convert.
 */
fun String.decapitalizeIn(locale: Locale2): String {
    return caseMapper.decapitalize(this, locale)
}

/**
 * Converts string to upper case.
 *
 * @param locale The locale to be used to find proper case mapping for the string.
 * @return the new string after convert.
 */
fun String.uppercaseIn(locale: Locale2): String {
    // Result length can differ from the input: German "ß" uppercases to "SS".
    return caseMapper.toUpperCase(this, locale)
}

/**
 * Converts string to lower case.
 *
 * @param locale The locale to be used to find proper case mapping for the string.
 * @return the new string after convert.
 */
fun String.lowercaseIn(locale: Locale2): String {
    return caseMapper.toLowerCase(this, locale)
}
