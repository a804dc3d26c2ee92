/*
 * Builds one composable lambda that shows two sample button groups in a column. The first group
 * stacks three buttons, then a spacer follows, then a second group places three buttons side by
 * side, each with an icon. The lambda is stored in a val on a nested object, so one instance is
 * created when the object is first used and is reused after that. Every click handler is empty, so
 * pressing a button does nothing.
 */
package se.torlenor.android.ui.nest.components.buttongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.components.button.ButtonAccessory
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletons {

    object NestButtonGroupKt {

        /**
         * The lambda takes no parameters. It reads NestTheme sizes and icons each time it is
         * composed, not when the lambda is created.
         */
        val content: @Composable () -> Unit =
            @androidx.compose.runtime.Composable {
                // The theme's content padding surrounds both groups. wrapContentHeight keeps the
                // column only as tall as its contents, and Top arrangement stacks them from the
                // top.
                Column(
                    modifier = Modifier
                        .padding(NestTheme.size.contentPadding)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Only the first item leaves out variant, so it uses ButtonGroupItem's default
                    // while the other two are Secondary. Vertical orientation stacks the three
                    // buttons.
                    NestButtonGroup(
                        items = listOf(
                            ButtonGroupItem(text = "Button 1", onClick = {}),
                            ButtonGroupItem(
                                text = "Button 2",
                                variant = ButtonVariant.Secondary,
                                onClick = {},
                            ),
                            ButtonGroupItem(
                                text = "Button 3",
                                variant = ButtonVariant.Secondary,
                                onClick = {},
                            ),
                        ),
                        orientation = ButtonGroupOrientation.Vertical,
                    )
                    // The gap between the groups is the theme's group spacing. size sets both
                    // width and height, but inside a column only the height adds space.
                    Spacer(modifier = Modifier.size(NestTheme.size.groupSpacing))
                    // The three icon accessories are built before the list. Each is passed to
                    // exactly one item.
                    val icon1 = ButtonAccessory.ButtonIcon(icon = NestTheme.icons.phone)
                    val icon2 = ButtonAccessory.ButtonIcon(icon = NestTheme.icons.sms)
                    val icon3 = ButtonAccessory.ButtonIcon(icon = NestTheme.icons.mail)
                    // This group follows the same pattern of one default variant and two Secondary
                    // buttons, laid out horizontally. The labels are paired with the phone, sms
                    // and mail icons in that order.
                    NestButtonGroup(
                        items = listOf(
                            ButtonGroupItem(text = "Ringa", onClick = {}, accessory = icon1),
                            ButtonGroupItem(
                                text = "Sms:a",
                                variant = ButtonVariant.Secondary,
                                onClick = {},
                                accessory = icon2,
                            ),
                            ButtonGroupItem(
                                text = "Mejla",
                                variant = ButtonVariant.Secondary,
                                onClick = {},
                                accessory = icon3,
                            ),
                        ),
                        orientation = ButtonGroupOrientation.Horizontal,
                    )
                }
            }
    }
}
