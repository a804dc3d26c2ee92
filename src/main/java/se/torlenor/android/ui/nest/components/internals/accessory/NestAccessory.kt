/*
 * Draws one accessory picked by the AccessoryLayout subtype passed in: text, an icon, a chevron
 * with an optional label and badge, a button, or a selection control. A single when over that
 * subtype picks the branch. isSelected swaps text and icon colours to the theme's selected
 * colours, and for the radio button, switch and checkbox it also sets enabled to false. isError
 * reaches only the checkbox, and testTag reaches only the chevron row. No state is kept here: the
 * click and check-change callbacks stored in the layout go straight to the child components, so
 * the caller owns all state.
 */
package se.torlenor.android.ui.nest.components.internals.accessory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.badge.NestBadge
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.components.internals.radiobutton.NestRadioButton
import se.torlenor.android.ui.nest.components.internals.switch_.NestSwitchToggle
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon

/**
 * The function holds no remembered state and reads NestTheme on each composition, so a new
 * accessory or isSelected value takes effect only when the caller recomposes with it.
 */
@Composable
internal fun NestAccessory(
    modifier: Modifier = Modifier,
    accessory: AccessoryLayout,
    isSelected: Boolean = false,
    isError: Boolean = false,
    testTag: String? = null,
) {
    // The caller's modifier goes on this Column for every subtype, even None, which
    // leaves the Column with no content.
    Column(
        modifier = modifier,
    ) {
        // The object subtypes None and ExternalLink are matched by value. The others are matched
        // with is, since they carry fields such as labels, icons and callbacks.
        when (accessory) {
            is AccessoryLayout.Label -> {
                val text = accessory.label
                val textStyle = NestTheme.typography.body
                // Unselected plain text uses the secondary colour and body style.
                // StrongValueAndIcon uses the primary colour and label style instead.
                val textColor = when {
                    isSelected -> NestTheme.colors.text.selected

                    else -> NestTheme.colors.text.secondary
                }
                Text(
                    text = text,
                    style = textStyle,
                    color = textColor,
                )
            }

            is AccessoryLayout.StrongValueAndIcon -> {
                // spacedBy adds NestTheme.size.small only between children. With a null iconType
                // the Row holds just the value text and has no gap.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(NestTheme.size.small),
                ) {
                    val text = accessory.value
                    val textStyle = NestTheme.typography.label
                    val textColor = when {
                        isSelected -> NestTheme.colors.text.selected
                        else -> NestTheme.colors.text.primary
                    }
                    Text(
                        text = text,
                        style = textStyle,
                        color = textColor,
                    )

                    when (accessory.iconType) {
                        null -> {}

                        else -> {
                            val icon = accessory.iconType
                            val iconColor = when {
                                isSelected -> NestTheme.colors.icon.selected
                                else -> NestTheme.colors.icon.primary
                            }
                            // The icon gets no description. The value text beside it carries the
                            // meaning.
                            NestIcon(type = icon, color = iconColor, contentDescription = null)
                        }
                    }
                }
            }

            AccessoryLayout.None -> {
            }

            is AccessoryLayout.TrailingAccessory -> {
                // Unlike StrongValueAndIcon, this branch has no text, so a null iconType leaves
                // the Column empty.
                when (accessory.iconType) {
                    null -> {}

                    else -> {
                        val icon = accessory.iconType
                        val iconTint = when {
                            isSelected -> NestTheme.colors.icon.selected
                            else -> NestTheme.colors.icon.primary
                        }
                        // The 12.dp padding sits on the icon's own modifier and applies on every
                        // side. It makes the accessory 24.dp wider and 24.dp taller than the bare
                        // icon.
                        NestIcon(
                            type = icon,
                            modifier = Modifier.padding(12.dp),
                            color = iconTint,
                            contentDescription = null,
                        )
                    }
                }
            }

            // This subtype has no fields, so the icon is always ArrowExternal. Unselected, it uses
            // the secondary icon colour, not the primary colour used by the two icon branches
            // above.
            AccessoryLayout.ExternalLink -> {
                val icon = IconType.ArrowExternal
                val tint = when {
                    isSelected -> NestTheme.colors.icon.selected

                    else -> NestTheme.colors.icon.secondary
                }
                // Unlike the other icons in this function, no contentDescription argument is
                // passed, so NestIcon's own default applies.
                NestIcon(type = icon, color = tint)
            }

            is AccessoryLayout.Chevron -> {
                // This Row is the only place testTag is used. A null tag becomes an empty tag
                // through orEmpty, so the tag is never left off.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag(testTag.orEmpty())
                ) {
                    // Children run left to right as label, badge, chevron, and each of the first
                    // two is optional. For example, label "More", no badge, RIGHT and isSelected
                    // true give selected-colour text followed by ChevronRight in the selected icon
                    // tint.
                    when (accessory.label) {
                        null -> {}
                        else -> {
                            val label = accessory.label
                            // align centres the label against the chevron. The Row has no
                            // arrangement spacing, so the 4.dp end padding is the only gap after
                            // the label.
                            val modifier2 = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 4.dp)
                            val textStyle = NestTheme.typography.body
                            val textColor = when {
                                isSelected -> NestTheme.colors.text.selected
                                else -> NestTheme.colors.text.secondary
                            }
                            Text(
                                text = label,
                                modifier = modifier2,
                                style = textStyle,
                                color = textColor,
                            )
                        }
                    }

                    // The badge is shown only when a variant is set.
                    when (accessory.badgeVariant) {
                        null -> {}

                        else -> {
                            val variant = accessory.badgeVariant
                            // The badge is centred too but gets no padding, so it sits directly
                            // against the chevron.
                            val modifier = Modifier.align(Alignment.CenterVertically)
                            NestBadge(modifier, variant)
                        }
                    }

                    val direction = accessory.chevronDirection
                    // This when is an expression with no else branch. Adding a ChevronDirection
                    // value will not compile until that value is mapped to an icon here.
                    val icon = when (direction) {
                        ChevronDirection.UP -> IconType.ChevronUp
                        ChevronDirection.DOWN -> IconType.ChevronDown
                        ChevronDirection.LEFT -> IconType.ChevronLeft
                        ChevronDirection.RIGHT -> IconType.ChevronRight
                    }
                    val tint = when {
                        isSelected -> NestTheme.colors.icon.selected
                        else -> NestTheme.colors.icon.secondary
                    }
                    NestIcon(type = icon, color = tint)
                }
            }

            is AccessoryLayout.Button -> {
                val text = accessory.label
                val onClick = accessory.onClick
                val icon = accessory.icon
                val style = accessory.buttonVariant
                // Size is fixed to Small and behaviour to Flex. Only the label, action, variant
                // and icon come from the layout.
                val size = ButtonSize.Small
                NestButton(
                    label = text,
                    onClick = onClick,
                    variant = style,
                    size = size,
                    behaviour = ButtonBehaviour.Flex,
                    icon = icon,
                )
            }

            is AccessoryLayout.RadioButton -> {
                val isChecked = accessory.isChecked
                val onCheckedChange = accessory.onCheckedChange
                // enabled is the inverse of isSelected, so a selected accessory hands the radio
                // button enabled = false. The switch and checkbox below follow the same rule.
                NestRadioButton(
                    checked = isChecked,
                    enabled = !isSelected,
                    onCheckedChange = onCheckedChange,
                )
            }

            is AccessoryLayout.Switch -> {
                val checked = accessory.isChecked
                val onCheckedChange = accessory.onCheckedChange
                // The switch gets only the checked state, the callback and enabled. It has no
                // label, unlike the checkbox.
                NestSwitchToggle(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    enabled = !isSelected,
                )
            }

            is AccessoryLayout.Checkbox -> {
                val checked = accessory.isChecked
                val onCheckedChange = accessory.onCheckedChange
                val label = accessory.title
                val helpText = accessory.supportingText
                // Only this branch reads isError, passed on as hasError. The tag is always
                // "nest_checkbox" whatever testTag holds.
                NestCheckbox(
                    checked = checked,
                    enabled = !isSelected,
                    onCheckedChange = onCheckedChange,
                    label = label,
                    supportingText = helpText,
                    hasError = isError,
                    testTag = "nest_checkbox",
                )
            }

            is AccessoryLayout.PlainButton -> {
                // PlainButton takes no variant, unlike Button above. Only text, action and icon
                // come from the layout.
                val text = accessory.label
                val onClick = accessory.onClick
                val trailingIcon = accessory.icon
                val size = PlainButtonSize.Small
                // Always drawn small. Callers choose only the text, action and icon.
                NestPlainButton(
                    text = text,
                    onClick = onClick,
                    icon = trailingIcon,
                    size = size,
                )
            }
        }
    }
}

/**
 * The preview uses a Label that is neither selected nor in error, so it shows the body style in
 * the secondary text colour.
 */
@ThemesPreview
@Composable
fun PreviewAccessory() {
    NestApp {
        NestAccessory(accessory = AccessoryLayout.Label(label = "Accessory"))
    }
}
