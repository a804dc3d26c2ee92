/*
 * Adapts Swedish listing text for other languages, either by passing strings through the ambient
 * TranslationService or by rewriting known label shapes with regexes and string resources.
 * TranslationProvider turns each input into a remembered state that starts as the original text
 * and is overwritten when the service's translate call finishes in a LaunchedEffect; these states
 * are merged into one derived list for the content lambda. TogglableTranslationContainer builds on
 * it and adds a button to switch between translated and original text while the service reports it
 * is enabled. regexLocalizeLabel rewrites floor, room, price and sale labels without the service.
 */
package se.torlenor.android.ui.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalTranslationService
import unnamed.NestApp
import unnamed.R
import unnamed.TranslationService

/**
 * One or more characters that are neither letters nor digits, so a label may start with a symbol
 * such as a bullet; because digits are excluded, the prefix never takes part of the number.
 */
private const val PREFIX = """[^\p{L}\p{N}]+"""
private val FLOOR_REGEX = """^($PREFIX)?vån[ \x{A0}]-?\d+(/\d+)?$""".toRegex()
private val ROOM_REGEX = """^($PREFIX)?\d+([,.]\d+)?[ \x{A0}]rum$""".toRegex()
/**
 * Digit groups may be split by a space or no-break space, as in "12 500 kr/mån".
 */
private val UNIT_PRICE_REGEX = """^($PREFIX)?\d+([ \x{A0}]\d+)*[ \x{A0}]kr/(mån|m²|år)$""".toRegex()

private val UNIT_PRICE_SUFFIX_MAP = mapOf("kr/mån" to "SEK/month", "kr/m²" to "SEK/m²", "kr/år" to "SEK/year")
private val PLAIN_CURRENCY_SUFFIX_MAP = UNIT_PRICE_SUFFIX_MAP + mapOf("kr" to "SEK")
/**
 * Any text may come before the last digit, but the string must end with a space or no-break space
 * followed by "kr".
 */
private val PRICE_REGEX = """^.*\d[ \x{A0}]kr$""".toRegex()
private const val MISSING_PRICE_SV = "Pris saknas"
private const val PRICE_ON_REQUEST_SV = "Pris på förfrågan"
/**
 * Captures a one or two digit day, a three-letter month followed by a period, and a four-digit
 * year.
 */
private val SOLD_DATE_REGEX = """^Såld (\d{1,2}) (\w{3})\. (\d{4})$""".toRegex()
/**
 * The order must match the month_abbreviations resource array, because the index found here is
 * used to read that array.
 */
private val SWEDISH_MONTH_ABBREVIATIONS = listOf("jan", "feb", "mar", "apr", "maj", "jun", "jul", "aug", "sep", "okt", "nov", "dec")

@Composable
fun TogglableTranslationContainer(
    string: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(String) -> Unit
) {
    TogglableTranslationContainer(
        listOf(string),
        modifier,
    ) { strings ->
        content(strings.first())
    }
}

@Composable
fun TogglableTranslationContainer(
    strings: List<String>,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(List<String>) -> Unit
) {
    Column(modifier = modifier) {
        // Starts false, and false means the translated strings are shown; rememberSaveable keeps
        // the choice across recreation.
        var showTranslation by rememberSaveable { mutableStateOf(false) }
        TranslationProvider(strings) { translatedStrings ->
            content(
                if (!showTranslation) translatedStrings else strings
            )
        }

        // When translation is disabled only the button disappears; the last toggle state still
        // decides what content receives.
        val isTranslationEnabled by LocalTranslationService.current.isEnabled.collectAsStateWithLifecycle()
        if (isTranslationEnabled) {
            // The label names what a tap will show: while originals are shown it offers the
            // translation, and the reverse.
            val showTranslationText = when {
                showTranslation ->
                    stringResource(R.string.property_details_description_show_translation)

                else ->
                    stringResource(R.string.property_details_description_show_original)
            }
            NestPlainButton(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = NestTheme.size.s),
                onClick = {
                    showTranslation = !showTranslation
                },
                text = showTranslationText,
                size = PlainButtonSize.Small,
            )
        }
    }
}

@ThemesPreview
@Composable
fun TogglableTranslationContainerPreview() {
    NestApp {
        TogglableTranslationContainer("Här är lite text på svenska.") { currentLanguageText ->
            Text(
                text = currentLanguageText,
                style = NestTheme.typography.bodyRegular,
                modifier = Modifier.padding(NestTheme.size.m),
            )
        }
    }
}

@Composable
fun TranslationProvider(
    unTranslatedString: String?,
    modifier: Modifier = Modifier,
    originalText: String = "",
    content: @Composable BoxScope.(String) -> Unit
) {
    // Null and empty input both fall back to originalText in a plain Box, so the service is never
    // asked to translate an empty string.
    val nonEmptyUnTranslatedString = unTranslatedString?.takeIf { it.isNotEmpty() }

    nonEmptyUnTranslatedString?.let {
        TranslationProvider(it, modifier, content)
    } ?: Box(modifier) {
        content(originalText)
    }
}

@Composable
fun TranslationProvider(
    string: String,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(String) -> Unit
) {
    TranslationProvider(
        strings = listOf(string),
        modifier = modifier,
    ) { translatedStrings ->
        content(translatedStrings.first())
    }
}

@Composable
fun TranslationProvider(
    strings: List<String>,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(List<String>) -> Unit
) {
    val translationService: TranslationService = LocalTranslationService.current
    Box(
        modifier = modifier
    ) {
        // Content first receives the untranslated strings, then each translated value as its
        // request completes.
        val localizedStrings = strings.map { string ->
            localize(string, translationService)
        }.toStateList()

        content(localizedStrings.value)
    }
}

/**
 * Only the first occurrence of each substring is bolded and missing ones are skipped; for "Pris
 * 100 kr" and ["100"] the range is 5 to 8.
 */
@Composable
fun boldSubstrings(wholeText: String, substringsToBeBold: Array<String>): AnnotatedString {
    val indexPairs: List<Pair<Int, Int>> = substringsToBeBold.map { subString ->
        val startIndex: Int = wholeText.indexOf(subString)
        val endIndex: Int = startIndex + subString.length
        Pair(startIndex, endIndex)
    }

    val validIndexPairs: List<Pair<Int, Int>> = indexPairs.filter { (startIndex, _) -> startIndex != -1 }

    return AnnotatedString(
        wholeText,
        validIndexPairs.map { (startIndex, endIndex) ->
            AnnotatedString.Range(
                NestTheme.typography.bodyBold.toSpanStyle(),
                startIndex,
                endIndex,
            )
        },
    )
}

@Composable
private fun localize(t: String, translationService: TranslationService): State<String> {
    // Keyed on t, so new input text starts from itself instead of an earlier translation; a
    // finished translation is saved across recreation.
    val translationState = rememberSaveable(t) { mutableStateOf(t) }
    // Restarts whenever the text or the service changes, and a pending translation is cancelled
    // when this leaves composition.
    LaunchedEffect(t, translationService) {
        translationState.value = translationService.translate(t)
    }

    return translationState
}

@Composable
fun regexLocalizeLabel(string: String): String {
    // With a Swedish locale the labels are already in the display language, so they are returned
    // unchanged.
    val languageCode: String? = stringResource(R.string.locale)
    if (languageCode == "sv") {
        return string
    }

    // Resources are read outside remember because its calculation block cannot call composables;
    // the cached result is keyed only on the string and locale.
    val floorText = stringResource(R.string.floor).lowercase()
    val missingPriceText = stringResource(R.string.common_missing_price)
    val priceOnRequestText = stringResource(R.string.common_price_on_request)
    // Keeps only the format text before its first " %" placeholder, or the whole text if there is
    // none.
    val soldAtText = stringResource(R.string.sold_at_format).substringBefore(" %")
    val monthAbbreviations = stringArrayResource(R.array.month_abbreviations)
    val pluralizedRooms = pluralStringResource(R.plurals.room, 2)
    val roomText = pluralStringResource(R.plurals.room, 1)

    return remember(string, languageCode) {
        // The checks run in order and the first match wins; exact bare units such as "kr" map
        // straight to "SEK".
        if (string in PLAIN_CURRENCY_SUFFIX_MAP) {
            PLAIN_CURRENCY_SUFFIX_MAP.getValue(string)
        } else if (string.matchesFloorPattern()) {
            string.replaceFirst("vån", floorText)
        } else if (string.matchesRoomPattern()) {
            // the room pattern guarantees a number is present
            val amount = Regex("\\d+([,.]\\d+)?").find(string)!!.value
            // Decimals always take the plural form, so "2,5 rum" uses the count-2 text and "1 rum"
            // the count-1 text; since PREFIX excludes digits, the first numeric match is the room
            // count.
            val pluralized = if (amount.contains(',') || amount.contains('.') || amount.toInt() != 1) {
                pluralizedRooms
            } else {
                roomText
            }

            string.replaceFirst("rum", pluralized)
        } else if (string.matchesUnitPricePattern()) {
            // The unit price regex guarantees one of the three suffixes, so first always finds a
            // key; "1 234 kr/mån" becomes "1 234 SEK/month", keeping the space.
            val suffix = UNIT_PRICE_SUFFIX_MAP.entries.first { (key) -> string.endsWith(key) }
            string.removeSuffix(suffix.key) + suffix.value
        } else if (string.matchesPricePattern()) {
            // Only the trailing "kr" is replaced and any leading text stays: "1 500 000 kr"
            // becomes "1 500 000 SEK".
            string.replaceRange(string.length - 2, string.length, "SEK")
        } else if (string == MISSING_PRICE_SV) {
            missingPriceText
        } else if (string == PRICE_ON_REQUEST_SV) {
            priceOnRequestText
        } else if (string.matchesSoldDatePattern()) {
            // regex already checked above
            val (day, monthAbbrev, year) = SOLD_DATE_REGEX.find(string)!!.destructured

            // The Swedish index reads the localized array, so "maj" at index 4 selects its fifth
            // entry.
            val monthIndex = SWEDISH_MONTH_ABBREVIATIONS.indexOf(monthAbbrev)
            if (monthIndex != -1) {
                val localizedMonth = monthAbbreviations[monthIndex]
                "$soldAtText $day $localizedMonth $year"
            } else {
                string // Fallback to original if month not found
            }
        } else {
            string
        }
    }
}

@Composable
private fun List<State<String>>.toStateList(): State<List<String>> {
    // Cached while the same state objects are passed in; derivedStateOf re-reads every value, so a
    // finished translation updates the list without rebuilding it.
    return remember(this) {
        derivedStateOf { map { it.value } }
    }
}

/**
 * Like the helpers below, this requires the whole string to fit the pattern, not just a substring.
 */
private fun String.matchesFloorPattern(): Boolean {
    return FLOOR_REGEX.matches(this)
}

private fun String.matchesRoomPattern(): Boolean {
    return ROOM_REGEX.matches(this)
}

private fun String.matchesUnitPricePattern(): Boolean {
    return UNIT_PRICE_REGEX.matches(this)
}

private fun String.matchesPricePattern(): Boolean {
    return PRICE_REGEX.matches(this)
}

private fun String.matchesSoldDatePattern(): Boolean {
    return SOLD_DATE_REGEX.matches(this)
}
