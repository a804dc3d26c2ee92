/*
 * Renders a dropdown select field: an optional label, a clickable 48 dp box showing the current
 * value or a placeholder next to a chevron icon, a popup menu of options, and optional supporting
 * text. NestSelectInput formats the options and the disabled options with the same suffix and maps
 * the chevron choice to an icon, then hands everything to the private NestSelectInputCore. The
 * core keeps two pieces of local state: whether the menu is open, and a copy of the view state
 * that decides whether the box can be clicked. Picks are reported only through onValueChange, so
 * the caller owns the selected value and must pass it back as value. A variants screen and a
 * themed preview show typical configurations.
 */
package se.torlenor.android.ui.nest.components.selectinput

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.rangeinput.formatItemText
import se.torlenor.android.ui.nest.components.styles.getNestInputStyle
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.onInputFocused
import unnamed.onInputPressed

/**
 * Public entry point. Options pass through formatItemText but value does not, so onValueChange
 * receives the formatted text of the picked option. The enabled parameter defaults to false and is
 * read only when deciding whether a pick resets the local state; it does not control whether the
 * field can be clicked.
 */
@Composable
fun NestSelectInput(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    value: String,
    options: List<String>,
    suffix: String? = null,
    isError: Boolean = false,
    enabled: Boolean = false,
    state: NestInputViewState = NestInputViewState.DEFAULT,
    disabledOptions: List<String> = emptyList(),
    onValueChange: (String) -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    testTag: String,
    chevron: ChevronType = ChevronType.Default,
) {
    // Both lists are formatted with the same suffix because the core matches disabled entries by
    // plain string equality, and formatting only one list could stop disabled entries from
    // matching.
    val formattedOptions = options.map { formatItemText(it, suffix) }
    val formattedDisabledOptions = disabledOptions.map { formatItemText(it, suffix) }
    NestSelectInputCore(
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        isError = isError,
        enabled = enabled,
        state = state,
        interactionSource = interactionSource,
        onValueChange = onValueChange,
        value = value,
        options = formattedOptions,
        disabledOptions = formattedDisabledOptions,
        testTag = testTag,
        type = when (chevron) {
            // Only these four values pick a single-direction chevron. Any value not listed here
            // falls through to ChevronUpDown.
            ChevronType.UP -> IconType.ChevronUp
            ChevronType.DOWN -> IconType.ChevronDown
            ChevronType.Left -> IconType.ChevronLeft
            ChevronType.Right -> IconType.ChevronRight
            else -> IconType.ChevronUpDown
        },
    )
}

/**
 * Lays out the label, the clickable value box with its icon and menu, and the supporting text, all
 * styled from one getNestInputStyle result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NestSelectInputCore(
    modifier: Modifier = Modifier,
    label: String?,
    placeholder: String?,
    supportingText: String?,
    isError: Boolean,
    enabled: Boolean,
    state: NestInputViewState,
    interactionSource: MutableInteractionSource,
    onValueChange: (String) -> Unit,
    value: String,
    options: List<String>,
    disabledOptions: List<String>,
    testTag: String,
    type: IconType,
) {
    // Remembered with `state` as the key, so a new `state` from the caller resets it. It gates
    // clicking below, while the style uses `state` directly.
    var currentInputState by remember(state) { mutableStateOf(state) }
    val defaultRole = Role.Button
    // These flags come from the same interaction source the clickable box uses, so they follow
    // that box. A source supplied by the caller lets outside code observe the same interactions.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    // This state is not keyed, so the menu's open state survives changes to state. It flips on
    // each click of the box and is cleared on dismiss or on an enabled pick.
    var menuExpanded by remember { mutableStateOf(false) }

    // These calls run in the composition body, so they repeat on every recomposition while the
    // flag stays true, not once per focus or press event.
    if (isFocused) {
        onInputFocused()
    }

    if (isPressed) {
        onInputPressed()
    }

    // Pressed and focused are collapsed into one highlight flag. The style receives the caller's
    // state, not currentInputState, so a reset after a pick changes clickability but not colours.
    val inputStyle = getNestInputStyle(
        isError,
        isPressed || isFocused,
        state
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = NestTheme.size.spaceLargest)
            // Merges the field's children into a single accessibility node
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
    ) {
        // The label is shown only when it is neither null nor empty, with equal padding on all
        // four sides.
        if (label.isNotNullNorEmpty()) {
            Text(
                text = label,
                color = inputStyle.labelColor,
                modifier = Modifier.padding(
                    start = NestTheme.size.labelPadding,
                    top = NestTheme.size.labelPadding,
                    end = NestTheme.size.labelPadding,
                    bottom = NestTheme.size.labelPadding
                ),
                style = NestTheme.typography.label
            )
        }

        // The whole box is the tap target. Clicks are off while the local state is DISABLED, so a
        // DISABLED state from the caller blocks opening the menu until a different state is passed
        // in.
        Box(
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // Disable ripple effect
                    enabled = currentInputState != NestInputViewState.DISABLED,
                    role = defaultRole,
                    onClick = { menuExpanded = !menuExpanded }
                )
                .then(inputStyle.focusBorderModifier)
                .border(
                    width = 1.dp,
                    color = inputStyle.borderColor,
                    shape = NestTheme.shape.materialShapes.medium
                )
                .background(inputStyle.backgroundColor)
                .height(48.dp)
                .testTag(testTag),
            contentAlignment = Alignment.CenterStart
        ) {
            // For example, value "" with placeholder "Choose an option" shows that text in
            // placeholder colour. Value "" with no placeholder shows nothing, and any non-empty
            // value shows in content colour.
            Text(
                text = value.ifEmpty { placeholder ?: "" },
                modifier = Modifier.padding(horizontal = 16.dp),
                color = if (value.isEmpty()) {
                    inputStyle.placeHolderColor
                } else {
                    inputStyle.contentColor
                },
                style = NestTheme.typography.input
            )

            // The icon is decorative, so it has no content description. Its 16 dp end padding
            // mirrors the text's horizontal padding.
            NestIcon(
                type = type,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                color = inputStyle.iconColor,
                contentDescription = null
            )

            // The menu is anchored to the enclosing box, its height is capped at 300 dp, and it
            // takes focus. A back press or an outside tap ends in onDismissRequest, which only
            // closes the menu.
            DropdownMenu(
                expanded = menuExpanded,
                onDismissRequest = { menuExpanded = false },
                modifier = Modifier
                    .background(NestTheme.colors.background.dropdownMenu)
                    .heightIn(max = 300.dp)
                    .wrapContentSize(align = Alignment.TopStart),
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    clippingEnabled = true
                )
            ) {
                // An item counts as disabled when its formatted text equals an entry of
                // disabledOptions. Duplicate entries in options each render as their own item with
                // the same enabled flag.
                options.forEach { item ->
                    val isEnabled = !disabledOptions.contains(item)
                    DropdownMenuItem(
                        text = {
                            val enableContentColor = if (isEnabled) inputStyle.contentColor else NestTheme.colors.text.disabled
                            Text(
                                text = item,
                                color = enableContentColor
                            )
                        },
                        onClick = {
                            if (isEnabled) {
                                // An enabled pick reports the item, resets the local state to
                                // DEFAULT only if enabled or isError is true, and then closes the
                                // menu. Clicks on disabled items do nothing, because of both the
                                // item's enabled flag and the guard above.
                                onValueChange(item)
                                if (enabled || isError) {
                                    currentInputState = NestInputViewState.DEFAULT
                                }
                                menuExpanded = false
                            }
                        },
                        enabled = isEnabled
                    )
                }
            }
        }

        // Supporting text
        if (supportingText.isNotNullNorEmpty()) {
            // The row appears only for non-empty supporting text. With isError set and no
            // supporting text, no message or danger icon is shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The danger sign appears only in the error case and sits before the text.
                if (isError) {
                    NestIcon(
                        type = IconType.DangerSign,
                        color = inputStyle.supportingTextIconColor,
                        size = IconSize.Small,
                    )
                }
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = inputStyle.supportingTextColor,
                    style = NestTheme.typography.helper
                )
            }
        }
    }
}

@Composable
fun NestSelectInputVariantsScreen() {
    // Each demo field keeps its own selection state, so a pick in one field does not affect the
    // others.
    var selectedeOption1 by remember { mutableStateOf("") }
    var selectedeOption2 by remember { mutableStateOf("") }
    var selectedeOption3 by remember { mutableStateOf("") }
    // This starts non-empty, so "Placeholder Text" is shown as a real value in content colour
    // rather than as the placeholder.
    var selectedeOption4 by remember { mutableStateOf("Placeholder Text") }
    var supportingText by remember { mutableStateOf(true) }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        // Builds fifty options, "Option 1" through "Option 50", to exercise the menu's 300 dp
        // height cap.
        val options = List(50) { "Option ${it + 1}" }

        NestSelectInput(
            label = "Select Item",
            placeholder = "Choose an option",
            value = selectedeOption1,
            options = options,
            onValueChange = { selectedeOption1 = it },
            testTag = "test_tag",
        )

        NestSelectInput(
            placeholder = "Choose an option",
            value = selectedeOption2,
            options = options,
            onValueChange = { selectedeOption2 = it },
            testTag = "test_tag",
        )

        // One flag drives both the error styling and the message. Picking a value clears the flag,
        // the button below sets it again, and when it is false the empty string hides the
        // supporting row.
        NestSelectInput(
            label = "Select Item",
            placeholder = "Choose an option",
            supportingText = if (supportingText) "Supporting text here" else "",
            value = selectedeOption3,
            options = options,
            isError = supportingText,
            onValueChange = {
                selectedeOption3 = it
                supportingText = false
            },
            testTag = "test_tag",
        )

        NestButton(label = "Apply error", onClick = { supportingText = true })

        NestSelectInput(
            placeholder = "Choose an option",
            value = selectedeOption4,
            options = options,
            onValueChange = { selectedeOption4 = it },
            testTag = "test_tag",
        )

        // Uses the DISABLED state, so the box cannot be clicked. Its value is fixed at "", so it
        // always shows the placeholder.
        NestSelectInput(
            label = "Disabled Input Label",
            placeholder = "Choose an option",
            value = "",
            options = options,
            onValueChange = { selectedeOption4 = it },
            state = NestInputViewState.DISABLED,
            testTag = "test_tag"
        )

        // This is the same disabled field, with the chevron switched to the downward icon.
        NestSelectInput(
            label = "Disabled Input Label",
            placeholder = "Choose an option",
            value = "",
            options = options,
            onValueChange = { selectedeOption4 = it },
            state = NestInputViewState.DISABLED,
            testTag = "test_tag",
            chevron = ChevronType.DOWN
        )
    }
}

@ThemesPreview
@Composable
fun PreviewNestSelectInputVariants() {
    // Wraps the screen in NestApp so the theme values read through NestTheme are available in each
    // preview produced by ThemesPreview.
    NestApp {
        NestSelectInputVariantsScreen()
    }
}
