/*
 * Renders a multi-line text input: an optional label and character counter above a fixed-height,
 * three-line, scrollable text box, with an optional helper row and icon below it. The public
 * overload driven by TextFieldState builds everything in place. It caps length by trimming input
 * with an InputTransformation and routes the configured IME action to the matching KeyboardActions
 * callback. The deprecated String overload works out a style and hands off to the private
 * TextArea, which refuses any edit that would go past maxLength. Both paths get their colours from
 * getNestInputStyle, called again on each recomposition with the error flag, the focus state
 * collected from the interaction source, and the view state. A preview screen puts four
 * String-based instances and a button together.
 */
package se.torlenor.android.ui.nest.components.textarea

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.styles.getNestInputStyle
import se.torlenor.android.ui.nest.components.textinput.TextInputVariant
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.EmptyHolder
import unnamed.NestInputStyle
import unnamed.NestApp
import unnamed.NestIcon

/**
 * Every visual state comes from the shared TextFieldState plus the variant and viewState
 * arguments, so the caller changes text only through state and changes the look only through these
 * parameters.
 */
@Composable
fun NestTextArea(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    label: String? = null,
    maxLength: Int? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    errorText: String? = null,
    type: IconType? = null,
    variant: TextInputVariant? = TextInputVariant.DefaultVariant,
    viewState: NestInputViewState? = NestInputViewState.DEFAULT,
    interactionHandler: MutableInteractionSource = remember { MutableInteractionSource() },
    options: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    testTag: String,
) {
    // Only TextInputVariant.Error counts as an error; a null variant or any other variant gives
    // false, which also decides below whether errorText or supportingText is shown.
    val isError = variant == TextInputVariant.Error

    // This is backed by Compose State, so each focus gain or loss recomposes the function and
    // getNestInputStyle picks the focused or unfocused colours.
    val isFocused by interactionHandler.collectIsFocusedAsState()

    // A null viewState is styled as DEFAULT, while enabled and readOnly further down compare the
    // raw value, so null also ends up enabled and editable.
    val textAreaStyle = getNestInputStyle(isError, isFocused, viewState ?: NestInputViewState.DEFAULT)

    // Drops everything typed beyond maxLength
    val inputTransformation = maxLength?.let { limit ->
        remember(limit) {
            // The transformation runs on each user edit before it is committed and is remembered
            // per limit, so a new one is built only when maxLength changes. With limit 5 and a
            // paste that leaves 8 characters, replace(5, 8, "") keeps the first 5. Because it cuts
            // from the end of the buffer, typing in the middle of a full text pushes the last
            // character out instead of rejecting the keystroke.
            InputTransformation {
                if (length > limit) replace(limit, length, "")
            }
        }
    }
    // Remembered so the scroll position survives recomposition; it drives the verticalScroll on
    // the field, which lets text past three lines scroll inside the fixed 92.dp box.
    val scrollState = rememberScrollState()

    // semantics(true) merges the descendants' semantics, so the label, counter, field and helper
    // text are grouped as one node for accessibility services.
    val contentModifier = modifier
        .fillMaxWidth()
        .semantics(true) { }

    Column(modifier = contentModifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = NestTheme.size.spacingS),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header Row is always emitted with its bottom padding, even when both label and
            // maxLength are null, so an unlabeled area without a counter still keeps that gap.
            if (label != null) {
                Text(
                    text = label,
                    modifier = Modifier.padding(start = NestTheme.size.spacingXs),
                    color = textAreaStyle.labelColor,
                    style = NestTheme.typography.label
                )
            }
            if (maxLength != null) {
                // Reads state.text, so the counter recomposes on every edit, for example "12/255";
                // with the transformation above, user input cannot push the left number past the
                // limit.
                Text(
                    text = "${state.text.length}/$maxLength",
                    modifier = Modifier.padding(end = NestTheme.size.spacingXs),
                    color = textAreaStyle.counterColor,
                    style = NestTheme.typography.caption
                )
            }
        }

        // Modifier order matters here: clip comes before background so the fill follows the
        // rounded shape, and padding comes after verticalScroll so the inset belongs to the
        // scrolled content. The 3-to-3 MultiLine limits set the visible line count inside the
        // fixed height. DISABLED turns the field off; READONLY keeps it enabled but blocks edits.
        BasicTextField(
            state = state,
            modifier = Modifier
                .then(textAreaStyle.focusBorderModifier)
                .fillMaxWidth()
                .height(92.dp)
                .border(
                    width = NestTheme.size.borderWidth,
                    color = textAreaStyle.borderColor,
                    shape = NestTheme.shape.materialShapes.medium
                )
                .clip(NestTheme.shape.materialShapes.medium)
                .background(
                    color = textAreaStyle.backgroundColor
                )
                .verticalScroll(scrollState)
                .padding(
                    horizontal = NestTheme.size.spacingM,
                    vertical = NestTheme.size.spacingS
                )
                .testTag(testTag),
            enabled = viewState != NestInputViewState.DISABLED,
            readOnly = viewState == NestInputViewState.READONLY,
            inputTransformation = inputTransformation,
            textStyle = NestTheme.typography.body.copy(color = textAreaStyle.contentColor),
            keyboardOptions = options,
            onKeyboardAction = { performDefaultAction ->
                val scope = object : KeyboardActionScope {
                    // The imeAction argument is ignored; any callback that asks for the default
                    // action runs the field's own default for the configured action.
                    override fun defaultKeyboardAction(imeAction: ImeAction) {
                        performDefaultAction()
                    }
                }
                val action = when (options.imeAction) {
                    // The configured imeAction picks which KeyboardActions callback runs. Default,
                    // None and Unspecified fall through to null, and so does any action whose
                    // callback was not supplied. In those cases the field's default behaviour runs
                    // instead, for example Done with only onNext set.
                    ImeAction.Done -> keyboardActions.onDone
                    ImeAction.Go -> keyboardActions.onGo
                    ImeAction.Next -> keyboardActions.onNext
                    ImeAction.Previous -> keyboardActions.onPrevious
                    ImeAction.Search -> keyboardActions.onSearch
                    ImeAction.Send -> keyboardActions.onSend
                    else -> null
                }
                if (action != null) {
                    // A supplied callback replaces the default action unless it calls
                    // defaultKeyboardAction on this scope.
                    action.invoke(scope)
                } else {
                    performDefaultAction()
                }
            },
            interactionSource = interactionHandler,
            cursorBrush = SolidColor(textAreaStyle.contentColor),
            decorator = object : TextFieldDecorator {
                @Composable
                override fun Decoration(innerTextField: @Composable () -> Unit) {
                    // The placeholder appears only while the text is empty and placeholder has
                    // characters. It is drawn before innerTextField, so the cursor is laid out
                    // after it in the same decoration.
                    if (state.text.isEmpty() && placeholder.isNotNullNorEmpty()) {
                        Text(
                            text = placeholder,
                            color = textAreaStyle.placeHolderColor,
                            style = NestTheme.typography.body
                        )
                    }
                    innerTextField()
                }
            },
            lineLimits = TextFieldLineLimits.MultiLine(
                minHeightInLines = 3,
                maxHeightInLines = 3
            )
        )

        // The helper row is left out entirely when the chosen text is null or empty. For example,
        // an Error variant with errorText null shows no danger icon at all.
        val helperText = if (isError) errorText else supportingText
        if (helperText.isNotNullNorEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(NestTheme.size.spacingXs),
                verticalAlignment = Alignment.Top
            ) {
                // Error always takes the danger icon, even when a custom type is given; otherwise
                // the type icon shows if set, and with neither only the text is drawn.
                if (isError) {
                    NestIcon(
                        type = IconType.DangerSign,
                        size = IconSize.Small,
                        color = textAreaStyle.errorIconColor
                    )
                } else if (type != null) {
                    NestIcon(
                        type = type,
                        size = IconSize.Small,
                        color = textAreaStyle.supportingTextColor,
                        contentDescription = null
                    )
                }
                Text(
                    text = helperText,
                    modifier = Modifier.padding(horizontal = NestTheme.size.spacingXs),
                    color = textAreaStyle.supportingTextColor,
                    style = NestTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Theme preview that feeds the screen whatever value the EmptyHolder provider supplies as the
 * starting text.
 */
@ThemesPreview
@Composable
private fun NestTextAreaPreview(
    @PreviewParameter(EmptyHolder::class) any: String
) = NestApp {
    NestTextAreaScreen(any)
}

/**
 * Demo screen in which each area owns its own String state. Every call passes text and
 * onValueChange, so all of them go through the deprecated String overload.
 */
@Composable
fun NestTextAreaScreen(text: String) {
    val focusManager = LocalFocusManager.current
    var defaultInput by remember { mutableStateOf(text) }
    var inputWithoutCounter by remember { mutableStateOf(text) }
    var inputWithoutLabel by remember { mutableStateOf(text) }
    // The error example starts empty and in error. hasError is cleared by the first accepted edit
    // and set again by the button, which switches both its isError flag and its supporting text.
    var errorInput by remember { mutableStateOf("") }
    var hasError by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // maxLength 255 gives a counter such as "0/255" in the header, and any edit that would
        // reach 256 characters is rejected.
        NestTextArea(
            label = "Default",
            maxLength = 255,
            placeholder = "Enter text",
            viewState = NestInputViewState.DEFAULT,
            text = defaultInput,
            onValueChange = { defaultInput = it },
            options = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
            testTag = "test_tag"
        )

        Spacer(modifier = Modifier.size(16.dp))

        // With no maxLength, no counter is drawn and edits of any length are accepted.
        NestTextArea(
            label = "No Counter",
            placeholder = "Enter text",
            viewState = NestInputViewState.DEFAULT,
            text = inputWithoutCounter,
            onValueChange = { inputWithoutCounter = it },
            options = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
            testTag = "test_tag"
        )

        Spacer(modifier = Modifier.size(16.dp))

        // No viewState is passed, so the overload default DEFAULT applies; isError selects the
        // error style and the danger icon beside "Error description".
        NestTextArea(
            label = "Error state",
            maxLength = 100,
            placeholder = "No label",
            supportingText = if (hasError) "Error description" else "",
            isError = hasError,
            text = errorInput,
            onValueChange = {
                errorInput = it
                hasError = false
            },
            options = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
            testTag = "test_tag"
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Without a label or maxLength the header Row is still emitted, empty but padded.
        NestTextArea(
            placeholder = "No label",
            viewState = NestInputViewState.DEFAULT,
            text = inputWithoutLabel,
            onValueChange = { inputWithoutLabel = it },
            options = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
            testTag = "test_tag"
        )

        Spacer(modifier = Modifier.size(8.dp))

        // Sets hasError again, which brings back the error style and supporting text until the
        // next accepted edit.
        NestButton(
            label = "Apply error",
            onClick = { hasError = true }
        )
    }
}

/**
 * Starts every field empty, so all four placeholders are visible.
 */
@ThemesPreview
@Composable
fun NestTextAreaStatePreview() = NestApp {
    NestTextAreaScreen("")
}

/**
 * Text area body backed by a plain String value.
 */
@Composable
private fun TextArea(
    text: String,
    modifier: Modifier,
    label: String?,
    placeholder: String?,
    supportingText: String?,
    type: IconType? = null,
    maxLength: Int?,
    interactionHandler: MutableInteractionSource,
    keyboardActions: KeyboardActions,
    options: KeyboardOptions,
    requester: FocusRequester,
    onValueChange: (String) -> Unit,
    testTag: String,
    isError: Boolean,
    style: NestInputStyle,
    viewState: NestInputViewState,
) {
    // The scroll state is remembered here for the same reason as in the state-based overload, so
    // text beyond three lines scrolls inside the fixed box.
    val scrollState = rememberScrollState()

    val contentModifier = modifier
        .fillMaxWidth()
        .semantics(true) { }

    Column(modifier = contentModifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = NestTheme.size.spacingS),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (label != null) {
                Text(
                    text = label,
                    modifier = Modifier.padding(start = 4.dp),
                    color = style.labelColor,
                    style = NestTheme.typography.label
                )
            }
            // Counts characters of the caller's current text, such as "40/100"; because over-long
            // edits are rejected below, a caller-supplied string is the only way the left number
            // can exceed the limit.
            if (maxLength != null) {
                Text(
                    text = "${text.length}/$maxLength",
                    modifier = Modifier.padding(end = 4.dp),
                    color = style.counterColor,
                    style = NestTheme.typography.caption
                )
            }
        }

        // focusable and focusRequester come after testTag so a caller-provided requester can move
        // focus into this field. Padding here is fixed in dp rather than taken from theme sizes.
        BasicTextField(
            value = text,
            onValueChange = { newText ->
                if (maxLength != null) {
                    // Edits that would exceed the limit are dropped whole rather than trimmed.
                    // With maxLength 10, 9 characters present and a 3-character paste, 12 > 10, so
                    // onValueChange is not called and the text stays at 9.
                    if (newText.length <= maxLength) onValueChange(newText)
                } else {
                    onValueChange(newText)
                }
            },
            modifier = Modifier
                .then(style.focusBorderModifier)
                .fillMaxWidth()
                .height(92.dp)
                .border(
                    width = 1.dp,
                    color = style.borderColor,
                    shape = NestTheme.shape.materialShapes.medium
                )
                .clip(NestTheme.shape.materialShapes.medium)
                .background(
                    color = style.backgroundColor
                )
                .verticalScroll(scrollState)
                .padding(
                    horizontal = 16.dp,
                    vertical = 9.dp
                )
                .testTag(testTag)
                .focusable()
                .focusRequester(requester),
            enabled = viewState != NestInputViewState.DISABLED,
            readOnly = viewState == NestInputViewState.READONLY,
            textStyle = NestTheme.typography.body.copy(color = style.contentColor),
            keyboardOptions = options,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = 3,
            minLines = 3,
            interactionSource = interactionHandler,
            cursorBrush = SolidColor(style.contentColor),
            decorationBox = { innerTextField ->
                if (text.isEmpty() && placeholder.isNotNullNorEmpty()) {
                    Text(
                        text = placeholder,
                        color = style.placeHolderColor,
                        style = NestTheme.typography.body
                    )
                }
                innerTextField()
            }
        )

        // A single supportingText serves both cases; with isError true but no text, neither the
        // danger icon nor any message is shown.
        if (supportingText.isNotNullNorEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                if (isError) {
                    NestIcon(
                        type = IconType.DangerSign,
                        size = IconSize.Small,
                        color = style.errorIconColor
                    )
                } else if (type != null) {
                    NestIcon(
                        type = type,
                        size = IconSize.Small,
                        color = style.supportingTextColor,
                        contentDescription = null
                    )
                }
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = style.supportingTextColor,
                    style = NestTheme.typography.caption
                )
            }
        }
    }
}

/**
 * String based variant, use NestTextArea with state: TextFieldState instead
 */
@Composable
@Deprecated(message = "Use NestTestArea with TextFieldState instead.")
fun NestTextArea(
    modifier: Modifier = Modifier,
    label: String? = null,
    maxLength: Int? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    type: IconType? = null,
    isError: Boolean = false,
    viewState: NestInputViewState? = NestInputViewState.DEFAULT,
    text: String,
    onValueChange: (String) -> Unit,
    interactionHandler: MutableInteractionSource = remember { MutableInteractionSource() },
    options: KeyboardOptions,
    keyboardActions: KeyboardActions,
    requester: FocusRequester = FocusRequester.Default,
    testTag: String,
) {
    // Focus is collected here rather than in TextArea because the style has to be resolved before
    // TextArea is called.
    val isFocused by interactionHandler.collectIsFocusedAsState()
    // This shadows the parameter and is remembered with it as the key, so a new viewState argument
    // reseeds it. Otherwise only the reset below changes it.
    var viewState by remember(viewState) { mutableStateOf(viewState ?: NestInputViewState.DEFAULT) }

    // Uses the local viewState, so the reset below changes the style and also the enabled and
    // readOnly flags that TextArea receives.
    val style = getNestInputStyle(isError, isFocused, viewState)

    // The wrapped onValueChange reaches TextArea, which calls it only for edits within maxLength,
    // so a rejected edit neither notifies the caller nor resets the view state.
    TextArea(
        text = text,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        type = type,
        maxLength = maxLength,
        isError = isError,
        keyboardActions = keyboardActions,
        options = options,
        onValueChange = { newText ->
            onValueChange.invoke(newText)
            if (isError) {
                // isError itself is not touched here; the caller has to clear it, as the preview
                // does with hasError. The reset only matters when the remembered state is not
                // already DEFAULT.
                viewState = NestInputViewState.DEFAULT
            }
        },
        interactionHandler = interactionHandler,
        requester = requester,
        style = style,
        testTag = testTag,
        viewState = viewState,
    )
}
