/*
 * Shows the seller's-page error as a danger alert with a title, a body text whose support e-mail
 * address is underlined and clickable, and an outlined exit button. A click on the address passes
 * the address string to onSupportEmailClick, and the button calls removeSellersPage directly, so
 * both actions are handled by the caller. The address is found by searching the body text for the
 * separately loaded support e-mail string, so the two string resources must match for the link to
 * line up.
 */
package se.torlenor.android.sellerspage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.alert.DangerAlert
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun SellersPageErrorSection(
    removeSellersPage: () -> Unit,
    onSupportEmailClick: (String) -> Unit,
) {
    DangerAlert(
        modifier = Modifier.padding(vertical = TorlenorSize.space_normal),
    ) {
        // spacedBy puts one fixed medium gap between the title, the body and the button, so no
        // child needs its own padding.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(ResourceIds.sellers_page_error_title),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )

            val body: String = stringResource(ResourceIds.sellers_page_error_body)
            val supportEmail: String = stringResource(ResourceIds.play_store_support_email)
            // Underline the support e-mail inside the body and tag it so a click can be resolved to the address
            val annotatedString =
                buildAnnotatedString {
                    append(body)
                    // The range is the first occurrence of the address in the body; for example,
                    // an address of length 12 starting at index 20 underlines characters 20 up to
                    // 32.
                    addStyle(
                        style =
                            SpanStyle(
                                textDecoration = TextDecoration.Underline,
                            ),
                        start = body.indexOf(supportEmail),
                        end = body.indexOf(supportEmail) + supportEmail.length,
                    )
                    // The tag spans exactly the underlined range, and its item is the address
                    // itself, which is the value the click handler forwards.
                    addStringAnnotation(
                        "EMAIL_ADDRESS",
                        supportEmail,
                        start = body.indexOf(supportEmail),
                        end = body.indexOf(supportEmail) + supportEmail.length,
                    )
                }
            // A click is looked up with a zero-width range at the tapped offset, so only taps
            // inside the tagged address find an annotation. Taps elsewhere in the body do nothing.
            ClickableText(
                text = annotatedString,
                style =
                    TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                    ),
            ) { offset ->
                annotatedString.getStringAnnotations("EMAIL_ADDRESS", offset, offset).firstOrNull()?.let {
                    // Only the first matching annotation is used, so one tap triggers at most one
                    // callback.
                    onSupportEmailClick(it.item)
                }
            }

            // wrapContentWidth keeps the button sized to its label inside the full-width column,
            // and the column's Start alignment places it at the leading edge.
            OutlinedButton(
                onClick = removeSellersPage,
                modifier = Modifier.wrapContentWidth(),
                shape = RoundedCornerShape(TorlenorSize.space_medium),
                border =
                    BorderStroke(
                        width = 1.dp,
                        color = TorlenorColors.borderColor,
                    ),
            ) {
                Text(text = stringResource(id = ResourceIds.sellers_page_error_exit_button))
            }
        }
    }
}
