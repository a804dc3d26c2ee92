/*
 * Draws two pill-shaped search bars and a preview of both. NestSearchBarButton is a read-only bar
 * where the whole row acts as one click target. It shows either the given text or a short tag
 * summary, then a filter icon and an optional count badge. NestSearchBarEditable leaves its text
 * to the caller: edits go out through onTextChange, and the clear and filter buttons call
 * onClearAll and onSettingsClick. Its tags live in local state that is reset whenever the tags
 * argument changes, and tapping a tag only hides it with an animation; the caller is not told.
 */
package se.torlenor.android.ui.nest.components.searchbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import kv.R.string as StringRes2

import se.torlenor.android.ui.nest.components.badge.BadgeVariant
import se.torlenor.android.ui.nest.components.badge.NestBadge
import se.torlenor.android.ui.nest.components.tag.NestSelectionTag
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestFilterTag
import unnamed.NestSelectionTagParams

@Composable
fun NestSearchBarButton(
    modifier: Modifier = Modifier,
    tags: List<String> = emptyList(),
    onSettingsClick: () -> Unit,
    count: Int = 0,
    text: String? = null,
) {
    // The clip comes before background and clickable, so both the fill and the click ripple stay
    // inside the circular shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(CircleShape)
            .background(NestTheme.colors.background.searchBackground)
            .height(NestTheme.size.spaceLargest)
            .clickable(onClick = onSettingsClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(IconType.MagnifyingGlass.mediumResource),
            contentDescription = null,
            modifier = Modifier.padding(start = NestTheme.size.iconPadding),
            tint = NestTheme.colors.icon.onSearch,
        )
        // When there are tags they replace the text, and a null text shows as an empty string.
        if (tags.isEmpty()) {
            Text(text = text.orEmpty(), color = NestTheme.colors.text.onSearchText, maxLines = 1, style = NestTheme.typography.body)
        } else {
            Row(
                modifier = Modifier.padding(start = NestTheme.size.innerPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the first tag is shown in full and the rest are counted, so ["First text",
                // "Second Text", "Third Text"] shows "First text" followed by "+2".
                NestSelectionTag(NestSelectionTagParams(label = tags.first(), false), null)
                if (tags.size > 1) {
                    NestSelectionTag(NestSelectionTagParams("+".plus(tags.size - 1), false), null, modifier = Modifier.padding(start = NestTheme.size.innerPadding))
                }
            }
        }
        // The weighted spacer takes up the leftover width, which pushes the filter icon and badge
        // to the trailing edge.
        Spacer(Modifier.weight(1F))
        Icon(
            painter = painterResource(IconType.Slider.mediumResource),
            contentDescription = stringResource(StringRes2.search_filter),
            modifier = Modifier.padding(end = NestTheme.size.iconPadding),
            tint = NestTheme.colors.icon.onSearch,
        )
        // A count of zero or less hides the badge, while 12 shows "12"; the spacer after it keeps
        // the badge clear of the rounded end.
        if (count > 0) {
            NestBadge(variant = BadgeVariant.Weak(count.toString(), true))
            Spacer(Modifier.width(NestTheme.size.iconPadding))
        }
    }
}

@Composable
fun NestSearchBarEditable(
    modifier: Modifier = Modifier,
    tags: List<String> = emptyList(),
    text: TextFieldValue,
    count: Int = 0,
    placeholder: String? = null,
    onTextChange: (TextFieldValue) -> Unit,
    onClearAll: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // Both states are keyed on tags, so passing a list that is not equal to the previous one drops
    // every hidden tag, while an equal new list keeps them.
    var currentTags by remember(tags) { mutableStateOf(tags) }
    // Hiding works by label, so if tags holds duplicate labels, tapping one hides all of them, and
    // tapping the same one again changes nothing.
    var removedTags by remember(tags) { mutableStateOf(emptySet<String>()) }

    Column {
        // The rounded shape comes from the background alone and this row is not clickable; only
        // the buttons inside respond to taps.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(NestTheme.colors.background.searchBackground, CircleShape)
                .height(NestTheme.size.spaceLargest),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(IconType.MagnifyingGlass.mediumResource),
                contentDescription = null,
                modifier = Modifier.padding(start = NestTheme.size.iconPadding),
                tint = NestTheme.colors.icon.onSearch,
            )
            // The weight lets the input area take all width not used by the icons, and the
            // placeholder and the field overlap inside this Box.
            Box(
                modifier = Modifier
                    .padding(horizontal = NestTheme.size.innerPadding)
                    .weight(1f),
            ) {
                // The placeholder appears only while the value is empty, and it is placed before
                // the field so the field draws on top and receives the touches.
                if (text.text.isEmpty()) {
                    Text(text = placeholder.orEmpty(), color = NestTheme.colors.text.onSearchText, maxLines = 1, style = NestTheme.typography.body)
                }
                BasicTextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = NestTheme.typography.body.copy(
                        color = NestTheme.colors.text.primary,
                    ),
                    maxLines = 1,
                )
            }
            // The clear button appears only when there is text, and what clearing means is up to
            // onClearAll; the preview resets to an empty TextFieldValue.
            if (text.text.isNotEmpty()) {
                IconButton(
                    onClick = onClearAll,
                    modifier = Modifier.size(NestTheme.size.iconButton),
                ) {
                    Icon(painter = painterResource(IconType.Xmark.mediumResource), contentDescription = null)
                }
            }
            IconButton(onClick = onSettingsClick) {
                Icon(painter = painterResource(IconType.Slider.mediumResource), contentDescription = null)
            }
            if (count > 0) {
                NestBadge(variant = BadgeVariant.Weak(count.toString(), true))
                Spacer(Modifier.width(NestTheme.size.iconPadding))
            }
        }
        // FlowRow wraps the tags onto new lines when they do not fit in one row.
        if (currentTags.isNotEmpty()) {
            FlowRow(modifier = Modifier
                .fillMaxWidth()
                .padding(top = NestTheme.size.tagSpacing)) {
                // Hidden tags stay in the loop, so AnimatedVisibility can run its 300 ms exit,
                // sliding left by the tag's full width while fading, before the tag leaves the
                // layout. The padded FlowRow is still composed even after every tag is hidden.
                currentTags.forEach { tag ->
                    AnimatedVisibility(
                        visible = tag !in removedTags,
                        exit = slideOutHorizontally(
                            targetOffsetX = { -it },
                            animationSpec = tween(300)
                        ) + fadeOut(animationSpec = tween(300))
                    ) {
                        // Every visible tag is drawn as selected, and tapping it only adds its
                        // label to removedTags.
                        NestFilterTag(
                            label = tag,
                            onClick = {
                                removedTags = removedTags + tag
                            },
                            modifier = Modifier.padding(
                                end = NestTheme.size.tagSpacing,
                                bottom = NestTheme.size.tagSpacing
                            ),
                            selected = true,
                        )
                    }
                }
            }
        }
    }

}

@ThemesPreview
@Composable
fun NestSearchBarPreview() {
    // The preview keeps the text state itself, as a real caller would, so typing and clearing
    // work.
    val textState = remember { mutableStateOf(TextFieldValue()) }
    NestApp {
        Column(
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.contentPadding),
        ) {
            // Five tags are enough to show wrapping and the animated removal.
            NestSearchBarEditable(
                onTextChange = { textState.value = it },
                text = textState.value,
                tags = listOf("Label text", "Second Text", "Third Text", "Fourth Text", "Fifth Text"),
                placeholder = "Placeholder",
                onClearAll = { textState.value = TextFieldValue() },
                onSettingsClick = {},
            )

            // With three tags and a count of 12, this shows "First text", "+2" and a badge reading
            // "12".
            NestSearchBarButton(onSettingsClick = {}, tags = listOf("First text", "Second Text", "Third Text"), count = 12)
        }
    }
}
