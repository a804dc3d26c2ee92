package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * As a data class, equality and hashCode come from title and options.
 */
data class RadioGroupItem<T>(val title: String, val options: List<RadioButtonItem<T>>)

/** One choice of a radio group: the text shown and the value it stands for. */
data class RadioButtonItem<T>(val title: String, val value: T)

/** Tags the element for tests and the semantics tree. */
fun Modifier.withTag(tag: String): Modifier = testTag(tag)

/** The vertical breathing room of one radio row. */
fun Modifier.radioOptionRow(): Modifier = composed { padding(vertical = NestTheme.size.small) }
