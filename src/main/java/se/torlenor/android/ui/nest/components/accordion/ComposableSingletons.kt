/*
 * Builds a scrollable showcase of accordion samples: one composable lambda lays out twelve
 * NestAccordion items in a LazyColumn, and the other lambdas in the object supply the body each
 * item shows. The showcase lambda owns six remembered expanded flags, and each flag feeds
 * isExpanded and onToggle for two items, one plain and one with a calendar icon, so toggling
 * either item writes the value both read. Items come in two runs of six with matching titles,
 * variants and flags; the second run adds the icon and uses a second, identically built set of
 * body lambdas. Bodies with inputs keep their own remembered values, while buttons and checkboxes
 * have empty handlers and fixed values.
 */
package se.torlenor.android.ui.nest.components.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.iconbutton.IconButtonVariant
import se.torlenor.android.ui.nest.components.iconbutton.NestIconButton
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.internals.switch_.NestSwitchToggle
import se.torlenor.android.ui.nest.components.selectinput.NestSelectInput
import se.torlenor.android.ui.nest.components.textarea.NestTextArea
import se.torlenor.android.ui.nest.components.textinput.NestTextInput
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.interaction.NestInputViewState
import se.torlenor.android.ui.nest.theme.NestTheme

// Shared content of the accordion samples.
public object `ComposableSingletons$NestAccordionKt` {

  /**
   * Body of the calendar-icon "Icon Buttons" item, built like `lambda$-452376160`, which the plain
   * item uses. The row spaces the buttons 16.dp apart and centres them vertically so the regular
   * and small sizes share one axis.
   */
  internal val `lambda$557024955`: @Composable () -> Unit = {
    Row(
      modifier = Modifier.padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Each icon button gets an empty click handler, so pressing it changes no state; the four
      // calls differ only in size, icon and the fourth positional argument.
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Regular, false, true,
          IconType.MagnifyingGlass, {}, "Icon Button")
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Small, false, true,
          IconType.Person, {}, "Icon Button")
      // From here the fourth positional argument switches from false to true, so the row shows
      // each size once with it false and once with it true.
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Regular, true, true,
          IconType.MagnifyingGlass, {}, "Icon Button")
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Small, true, true,
          IconType.Person, {}, "Icon Button")
    }
  }


  /**
   * Body of the calendar-icon "Disabled Eyebrow Example" item; the plain item uses the identical
   * `lambda$849514883`.
   */
  internal val `lambda$-1754267203`: @Composable () -> Unit = {
    Text(text = "Disabled accordion with eyebrow")
  }


  /**
   * Form body of the calendar-icon "Form Elements with Eyebrow" item. It is built like
   * `lambda$16455130` but is a separate lambda, so each keeps its own remembered values.
   */
  internal val `lambda$-1320303522`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      // The select input is driven by this value: onOptionSelected writes the choice back, and the
      // state write recomposes the input with it. It starts at "Option 1", one of the listed
      // options.
      val selectedOption = remember { mutableStateOf("Option 1") }
      NestSelectInput(
        label = "Choose an option",
        selectedOption = selectedOption.value,
        selectOptions = listOf("Option 1", "Option 2", "Option 3"),
        onOptionSelected = { selectedOption.value = it },
        testTag = "test_tag"
      )
      // Starts empty; each edit arrives through onTextChange, which stores it so the next
      // recomposition passes the new text back to the field.
      val text2 = remember { mutableStateOf("") }
      NestTextInput(
        text = text2.value,
        label = "Password",
        placeholder = "Enter password",
        inputIsSecret = true,
        inputViewState = NestInputViewState.DEFAULT,
        onTextChange = { text2.value = it },
        testTag = "INPUT_TEXT_TEST_TAG"
      )
      // The switch starts off and changes only when onToggleChanged writes the new value here.
      val switchState = remember { mutableStateOf(false) }
      NestSwitchToggle(
        toggleState = switchState.value,
        onToggleChanged = { switchState.value = it },
        enabled = true
      )
    }
  }


  /**
   * Body of the plain "Disabled Subtitle Example" item; the calendar-icon item uses the matching
   * `lambda$1672772731`.
   */
  internal val `lambda$-18412479`: @Composable () -> Unit = {
    Text(text = "Disabled accordion with subtitle.",
        modifier = Modifier.padding(horizontal = 16.dp))
  }


  /**
   * Root of the showcase. The six flags all start false, so every item starts collapsed. They are
   * remembered here rather than inside an item, so an item keeps its state when it scrolls out of
   * the LazyColumn and is disposed. Padding after fillMaxSize insets the list by 16.dp top and
   * bottom within the full area.
   */
  internal val `lambda$-1870344516`: @Composable () -> Unit = {
    var isFormElementsOnlyAccordionExpanded by remember { mutableStateOf(false) }
    var isDisabledEyebrowOnlyAccordionExpanded by remember { mutableStateOf(false) }
    var isIconAndButtonsAccordionExpanded by remember { mutableStateOf(false) }
    var isDisabledSubtitleOnlyAccordionExpanded by remember { mutableStateOf(false) }
    var isIconButtonsAccordionExpanded by remember { mutableStateOf(false) }
    var isTextAreaInputAccordionExpanded by remember { mutableStateOf(false) }
    LazyColumn(
      modifier = Modifier.fillMaxSize().padding(vertical = 16.dp)
    ) {
      // First run, no icon. The flag written here is also read by the second-run item with the
      // same title.
      item {
        NestAccordion(
          accordionVariant = Variant.Heading,
          title = "Form Elements with Eyebrow",
          eyebrowText = "This is an eyebrow",
          isExpanded = isFormElementsOnlyAccordionExpanded,
          onToggle = { isFormElementsOnlyAccordionExpanded = it },
          content = `lambda$16455130`
        )
      }
      // Passes isDisabled = true together with a live flag and onToggle, like every disabled item
      // in the list.
      item {
        NestAccordion(
          accordionVariant = Variant.Strong,
          title = "Disabled Eyebrow Example",
          eyebrowText = "This is a disabled eyebrow",
          isExpanded = isDisabledEyebrowOnlyAccordionExpanded,
          onToggle = { isDisabledEyebrowOnlyAccordionExpanded = it },
          isDisabled = true,
          content = `lambda$849514883`
        )
      }
      // Uses description instead of eyebrowText; its flag is shared with the calendar-icon
      // "Buttons and Checkbox" item.
      item {
        NestAccordion(
          accordionVariant = Variant.Weak,
          title = "Buttons and Checkbox",
          description = "This is a subtitle example",
          isExpanded = isIconAndButtonsAccordionExpanded,
          onToggle = { isIconAndButtonsAccordionExpanded = it },
          content = `lambda$415551202`
        )
      }
      // Disabled Weak item whose body is the one-line text lambda.
      item {
        NestAccordion(
          accordionVariant = Variant.Weak,
          title = "Disabled Subtitle Example",
          description = "This is a disabled subtitle",
          isExpanded = isDisabledSubtitleOnlyAccordionExpanded,
          onToggle = { isDisabledSubtitleOnlyAccordionExpanded = it },
          isDisabled = true,
          content = `lambda$-18412479`
        )
      }
      // Sets bodyContentMaxItems to the string "4 Items" and puts the icon Leading; the "Text
      // Area" items use "15 Items" and Trailing instead.
      item {
        NestAccordion(
          accordionVariant = Variant.Strong,
          title = "Icon Buttons",
          isExpanded = isIconButtonsAccordionExpanded,
          bodyContentMaxItems = "4 Items",
          iconPosition = IconPosition.Leading,
          onToggle = { isIconButtonsAccordionExpanded = it },
          content = `lambda$-452376160`
        )
      }
      // Disabled Heading item; its text area body keeps its own text in `lambda$-886339841`.
      item {
        NestAccordion(
          accordionVariant = Variant.Heading,
          title = "Text Area",
          isExpanded = isTextAreaInputAccordionExpanded,
          bodyContentMaxItems = "15 Items",
          iconPosition = IconPosition.Trailing,
          onToggle = { isTextAreaInputAccordionExpanded = it },
          isDisabled = true,
          content = `lambda$-886339841`
        )
      }
      // Second run: same arguments as the first form item plus icon = IconType.Calendar, and the
      // same flag, so both items read one value.
      item {
        NestAccordion(
          accordionVariant = Variant.Heading,
          title = "Form Elements with Eyebrow",
          eyebrowText = "This is an eyebrow",
          isExpanded = isFormElementsOnlyAccordionExpanded,
          onToggle = { isFormElementsOnlyAccordionExpanded = it },
          icon = IconType.Calendar,
          content = `lambda$-1320303522`
        )
      }
      // Calendar-icon twin of the disabled eyebrow item, sharing
      // isDisabledEyebrowOnlyAccordionExpanded with it.
      item {
        NestAccordion(
          accordionVariant = Variant.Strong,
          title = "Disabled Eyebrow Example",
          eyebrowText = "This is a disabled eyebrow",
          isExpanded = isDisabledEyebrowOnlyAccordionExpanded,
          onToggle = { isDisabledEyebrowOnlyAccordionExpanded = it },
          isDisabled = true,
          icon = IconType.Calendar,
          content = `lambda$-1754267203`
        )
      }
      // Calendar-icon twin of the "Buttons and Checkbox" item, with its body drawn from
      // `lambda$2106736412`.
      item {
        NestAccordion(
          accordionVariant = Variant.Weak,
          title = "Buttons and Checkbox",
          description = "This is a subtitle example",
          isExpanded = isIconAndButtonsAccordionExpanded,
          onToggle = { isIconAndButtonsAccordionExpanded = it },
          icon = IconType.Calendar,
          content = `lambda$2106736412`
        )
      }
      // Calendar-icon twin of the disabled subtitle item, sharing its flag.
      item {
        NestAccordion(
          accordionVariant = Variant.Weak,
          title = "Disabled Subtitle Example",
          description = "This is a disabled subtitle",
          isExpanded = isDisabledSubtitleOnlyAccordionExpanded,
          onToggle = { isDisabledSubtitleOnlyAccordionExpanded = it },
          isDisabled = true,
          icon = IconType.Calendar,
          content = `lambda$1672772731`
        )
      }
      // Calendar-icon twin of the "Icon Buttons" item, keeping "4 Items" and the Leading position.
      item {
        NestAccordion(
          accordionVariant = Variant.Strong,
          title = "Icon Buttons",
          isExpanded = isIconButtonsAccordionExpanded,
          bodyContentMaxItems = "4 Items",
          iconPosition = IconPosition.Leading,
          onToggle = { isIconButtonsAccordionExpanded = it },
          icon = IconType.Calendar,
          content = `lambda$557024955`
        )
      }
      // Calendar-icon twin of the disabled "Text Area" item; its body `lambda$123061274` remembers
      // text separately from the first run's text area.
      item {
        NestAccordion(
          accordionVariant = Variant.Heading,
          title = "Text Area",
          isExpanded = isTextAreaInputAccordionExpanded,
          bodyContentMaxItems = "15 Items",
          iconPosition = IconPosition.Trailing,
          onToggle = { isTextAreaInputAccordionExpanded = it },
          isDisabled = true,
          icon = IconType.Calendar,
          content = `lambda$123061274`
        )
      }
    }
  }


  /**
   * Body of the plain "Disabled Eyebrow Example" item.
   */
  internal val `lambda$849514883`: @Composable () -> Unit = {
    Text(text = "Disabled accordion with eyebrow")
  }


  /**
   * Body of the calendar-icon "Buttons and Checkbox" item, laid out like `lambda$415551202`.
   */
  internal val `lambda$2106736412`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      NestButton(
        label = "FullWidth Button",
        behaviour = ButtonBehaviour.FullWidth,
        onClick = {}
      )
      // Vertical padding comes from the theme size NestTheme.size.h6, so it follows the theme
      // rather than a fixed dp.
      Row(
        modifier = Modifier.padding(vertical = NestTheme.size.h6)
      ) {
        // The checkbox is fixed unchecked: isChecked is the literal false and onCheckedChange is
        // empty, so a tap has no stored value to change.
        NestCheckbox(isChecked = false, isError = false, onCheckedChange = {},
                isDisabled = false, testTag = "nest_checkbox")
        Text(
          text = "Unselected Checkbox",
          modifier = Modifier.align(Alignment.CenterVertically),
          style = NestTheme.typography.body
        )
      }
    }
  }


  /**
   * Body of the plain "Icon Buttons" item: four secondary icon buttons in one row.
   */
  internal val `lambda$-452376160`: @Composable () -> Unit = {
    Row(
      modifier = Modifier.padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Regular, false, true,
          IconType.MagnifyingGlass, {}, "Icon Button")
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Small, false, true,
          IconType.Person, {}, "Icon Button")
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Regular, true, true,
          IconType.MagnifyingGlass, {}, "Icon Button")
      NestIconButton(Modifier, IconButtonVariant.Secondary, ButtonSize.Small, true, true,
          IconType.Person, {}, "Icon Button")
    }
  }


  /**
   * Text area for the plain "Text Area" item, with its own remembered text starting empty.
   * ImeAction.Next asks the keyboard for a Next key, but the onNext handler is empty, so pressing
   * it runs no code here.
   */
  internal val `lambda$-886339841`: @Composable () -> Unit = {
    var textAreaText2 by remember { mutableStateOf("") }
    NestTextArea(
      modifier = Modifier.padding(horizontal = 16.dp),
      label = "No Counter",
      placeholder = "Enter text",
      inputViewState = NestInputViewState.DEFAULT,
      text = textAreaText2,
      onTextChange = { textAreaText2 = it },
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Next),
      keyboardActions = KeyboardActions(onNext = {}),
      testTag = "test_tag"
    )
  }


  /**
   * Form body of the plain "Form Elements with Eyebrow" item: a select input, a secret text input
   * and a switch, each holding its value in its own remembered state.
   */
  internal val `lambda$16455130`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      val selectedOption = remember { mutableStateOf("Option 1") }
      NestSelectInput(
        label = "Choose an option",
        selectedOption = selectedOption.value,
        selectOptions = listOf("Option 1", "Option 2", "Option 3"),
        onOptionSelected = { selectedOption.value = it },
        testTag = "test_tag"
      )
      val text2 = remember { mutableStateOf("") }
      NestTextInput(
        text = text2.value,
        label = "Password",
        placeholder = "Enter password",
        inputIsSecret = true,
        inputViewState = NestInputViewState.DEFAULT,
        onTextChange = { text2.value = it },
        testTag = "INPUT_TEXT_TEST_TAG"
      )
      val switchState = remember { mutableStateOf(false) }
      NestSwitchToggle(
        toggleState = switchState.value,
        onToggleChanged = { switchState.value = it },
        enabled = true
      )
    }
  }


  /**
   * Body of the plain "Buttons and Checkbox" item: a full-width button with an empty onClick, then
   * a checkbox row with its label centred vertically.
   */
  internal val `lambda$415551202`: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      NestButton(
        label = "FullWidth Button",
        behaviour = ButtonBehaviour.FullWidth,
        onClick = {}
      )
      Row(
        modifier = Modifier.padding(vertical = NestTheme.size.h6)
      ) {
        NestCheckbox(isChecked = false, isError = false, onCheckedChange = {},
                isDisabled = false, testTag = "nest_checkbox")
        Text(
          text = "Unselected Checkbox",
          modifier = Modifier.align(Alignment.CenterVertically),
          style = NestTheme.typography.body
        )
      }
    }
  }


  /**
   * Body of the calendar-icon "Disabled Subtitle Example" item, padded 16.dp horizontally like the
   * plain one.
   */
  internal val `lambda$1672772731`: @Composable () -> Unit = {
    Text(text = "Disabled accordion with subtitle.",
        modifier = Modifier.padding(horizontal = 16.dp))
  }


  /**
   * Text area for the calendar-icon "Text Area" item. Its remembered text is separate from
   * `lambda$-886339841`, so typing in one leaves the other unchanged.
   */
  internal val `lambda$123061274`: @Composable () -> Unit = {
    var textAreaText by remember { mutableStateOf("") }
    NestTextArea(
      modifier = Modifier.padding(horizontal = 16.dp),
      label = "No Counter",
      placeholder = "Enter text",
      inputViewState = NestInputViewState.DEFAULT,
      text = textAreaText,
      onTextChange = { textAreaText = it },
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text,
          imeAction = ImeAction.Next),
      keyboardActions = KeyboardActions(onNext = {}),
      testTag = "test_tag"
    )
  }
}
