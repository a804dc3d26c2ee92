/*
 * Draws two pill-shaped search bars on a subtle background, plus a preview showcase of their
 * variants. NestEditableSearchBar is an editable text field: the caller holds the text, receives
 * each edit through onValueChange, and can have focus and the keyboard requested on entry.
 * NestSearchBarButton is a tappable row with no text entry that sums up selected tags. Both begin
 * with SearchIcon, use the same height, and end with an optional filter control and count badge.
 */
package se.torlenor.android.ui.nest.components.topnavigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay

import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.badge.NestBadge
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.iconbutton.IconButtonVariant
import se.torlenor.android.ui.nest.components.iconbutton.NestIconButton
import se.torlenor.android.ui.nest.components.tag.NestSelectionTag
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.NestSelectionTagParams
import unnamed.R

@ThemesPreview
@Composable
private fun Preview() {
	NestApp {
		NestSearchBarShowCase()
	}
}

/**
 * Shows the editable bar with and without a filter button, then the button bar with a placeholder
 * (empty tags), with three tags, and with the filter icon hidden.
 */
@Composable
fun NestSearchBarShowCase() {
	Column(
		modifier = Modifier.padding(NestTheme.size.padding),
		verticalArrangement = Arrangement.spacedBy(NestTheme.size.padding),
	) {
		NestEditableSearchBar(
			text = "simpleText",
			onValueChange = {},
			onClick = {},
			onFilterClick = {},
			placeholder = "Placeholder",
		)
		NestEditableSearchBar(
			text = "simpleText",
			onValueChange = {},
			onClick = {},
			placeholder = "Placeholder",
		)
		NestSearchBarButton(
			tags = emptyList(),
			onClick = {},
			badgeCount = 12,
			placeholder = "Placeholder",
		)
		NestSearchBarButton(
			tags = listOf("First text", "Second Text", "Third Text"),
			onClick = {},
			badgeCount = 12,
		)
		NestSearchBarButton(
			tags = listOf("First text", "Second Text", "Third Text"),
			onClick = {},
			badgeCount = 12,
			showFilter = false,
		)
	}
}

/**
 * Shared leading icon, so both bars start with the same padding.
 */
@Composable
private fun SearchIcon() {
	NestIcon(
		type = IconType.MagnifyingGlass,
		modifier = Modifier
			.padding(
				start = NestTheme.size.gap,
				end = NestTheme.size.spaceSmall,
			),
	)
}

/**
 * Holds no text state of its own: the shown value is whatever the caller passes as text. onClick
 * is wired only to the Xmark button, which appears while text is non-empty.
 */
@Composable
fun NestEditableSearchBar(
	modifier: Modifier = Modifier,
	text: String,
	badgeCount: Int = 0,
	placeholder: String? = null,
	onValueChange: (String) -> Unit,
	onClick: () -> Unit,
	onFilterClick: (() -> Unit)? = null,
	focusRequester: FocusRequester? = null,
	autoFocus: Boolean = false,
	onFocus: () -> Unit = {},
) {
	// The remembered fallback keeps the same requester across recompositions when the caller
	// supplies none.
	val currentFocusRequester = focusRequester ?: remember { FocusRequester() }
	val keyboard = LocalSoftwareKeyboardController.current

	// Focus the field and open the keyboard after a short delay when autoFocus is set
	LaunchedEffect(autoFocus) {
		if (!autoFocus) return@LaunchedEffect
		delay(300)
		currentFocusRequester.requestFocus()
		// The controller can be null; then the field gets focus but no keyboard is shown.
		keyboard?.show()
	}

	Row(
		modifier = modifier
			.fillMaxWidth()
			.background(
				color = NestTheme.colors.background.subtle,
				shape = CircleShape,
			)
			.height(NestTheme.size.spaceLargest),
		verticalAlignment = Alignment.CenterVertically,
	) {
		SearchIcon()

		Box(modifier = Modifier.weight(1f)) {
			// The placeholder sits beneath the field in the same Box and shows only while text is
			// empty. A null placeholder shows an empty Text.
			if (text.isEmpty()) {
				Text(
					text = placeholder ?: "",
					color = NestTheme.colors.text.secondary,
					maxLines = 1,
					style = NestTheme.typography.body,
				)
			}
			BasicTextField(
				value = text,
				onValueChange = onValueChange,
				modifier = Modifier
					.fillMaxWidth()
					.onFocusChanged {
						// onFocus runs on gaining focus, not on losing it.
						if (it.isFocused) {
							onFocus()
						}
					}
					.focusRequester(currentFocusRequester),
				textStyle = NestTheme.typography.body.copy(color = NestTheme.colors.text.primary),
				maxLines = 1,
				cursorBrush = SolidColor(NestTheme.colors.text.primary),
			)
		}

		if (text.isNotEmpty()) {
			NestIconButton(
				variant = IconButtonVariant.Secondary,
				size = ButtonSize.Small,
				icon = IconType.Xmark,
				onClick = onClick,
				contentDescription = stringResource(R.string.search_filter),
			)
		}
		// Together with the next check, this shows either the gap spacer or the filter button,
		// never both. The spacer keeps the content away from the rounded end.
		if (onFilterClick == null) {
			Spacer(modifier = Modifier.width(NestTheme.size.gap))
		}
		if (onFilterClick != null) {
			IconButton(onClick = onFilterClick) {
				NestIcon(
					type = IconType.Slider,
					modifier = Modifier,
					color = NestTheme.colors.text.primary,
				)
			}
		}
		// Shown only for positive counts, so zero or negative counts show nothing. For example, 12
		// becomes the label "12".
		if (badgeCount > 0) {
			NestBadge(
				variant = BadgeVariant.Weak(badgeCount.toString(), true),
			)
			Spacer(modifier = Modifier.width(NestTheme.size.gap))
		}
	}
}

/**
 * The whole row is the click target. clip comes before background and clickable, so the fill and
 * the touch area follow the circle shape.
 */
@Composable
fun NestSearchBarButton(
	modifier: Modifier = Modifier,
	tags: List<String> = emptyList(),
	onClick: () -> Unit,
	badgeCount: Int = 0,
	showFilter: Boolean = true,
	placeholder: String? = null,
) {
	Row(
		modifier = modifier
			.fillMaxWidth()
			.clip(CircleShape)
			.background(
				color = NestTheme.colors.background.subtle,
			)
			.height(NestTheme.size.spaceLargest)
			.clickable(onClick = onClick),
		verticalAlignment = Alignment.CenterVertically,
	) {
		SearchIcon()

		// Shows at most two tags. For example, three tags show "First text" and "+2", one tag
		// shows only itself, and an empty list falls back to the placeholder.
		if (tags.isNotEmpty()) {
			Row {
				NestSelectionTag(
					NestSelectionTagParams(tags.first(), false),
					null,
				)
				if (tags.size > 1) {
					NestSelectionTag(
						NestSelectionTagParams("+${tags.size - 1}", false),
						null,
						Modifier.padding(start = NestTheme.size.spacing),
					)
				}
			}
		} else {
			Text(
				text = placeholder ?: "",
				color = NestTheme.colors.text.secondary,
				maxLines = 1,
				style = NestTheme.typography.body,
			)
		}
		// The weighted spacer pushes the filter icon and badge to the end of the row.
		Spacer(modifier = Modifier.weight(1f))

		// This icon has no click handler of its own, so a tap on it reaches the row's onClick.
		if (showFilter) {
			NestIcon(
				type = IconType.Slider,
				modifier = Modifier.padding(end = NestTheme.size.gap),
				contentDescription = stringResource(R.string.search_filter),
			)
		}
		if (badgeCount > 0) {
			NestBadge(
				variant = BadgeVariant.Weak(badgeCount.toString(), true),
			)
			Spacer(modifier = Modifier.width(NestTheme.size.gap))
		}
	}
}
