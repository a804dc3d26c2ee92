/*
 * Renders the sellers-page error as a danger alert holding a title, a body paragraph whose support
 * e-mail address is underlined and tappable, and an outlined button. Tapping the address passes
 * the address string to onSupportEmailClick, and the button calls removeSellersPage. The function
 * keeps no state of its own, and all text is read from string resources on each composition.
 */
package se.torlenor.android.sellers.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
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
import resources.R.string as StringResources
import se.torlenor.android.ui.components.alert.DangerAlert
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorColors

@Composable
fun SellersPageErrorSection(
    removeSellersPage: () -> Unit,
    onSupportEmailClick: (String) -> Unit
) {
    // The alert gets large vertical padding so it stands apart from the page content above and
    // below it.
    DangerAlert(
            modifier = Modifier
                    .padding(vertical = NestTheme.size.spacingLarge)
    ) {
        // Children are centred horizontally and separated by the theme's medium spacing.
        Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacingMedium),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                    text = stringResource(StringResources.sellers_page_error_title),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.title
            )
            val bodyText = stringResource(id = StringResources.sellers_page_error_body)
            // The body text must contain this exact e-mail string, because the span ranges below
            // are found by searching the body for it.
            val supportEmail = stringResource(id = StringResources.sellers_page_support_email)
            // Underline the support e-mail and tag it so taps on it can be detected
            val annotatedTextWithClickableEmail = buildAnnotatedString {
                append(bodyText)
                // The underline range runs from the first occurrence of the e-mail to its end. For
                // example, an e-mail 15 characters long that starts at index 20 is underlined over
                // 20 to 35.
                addStyle(
                        style = SpanStyle(
                                textDecoration = TextDecoration.Underline,
                        ),
                        start = bodyText.indexOf(supportEmail),
                        end = bodyText.indexOf(supportEmail) + supportEmail.length
                )
                // The annotation covers the same range as the underline, so only the visibly
                // underlined characters respond to taps. The tag must match the one queried in
                // onClick.
                addStringAnnotation(
                        tag = "EMAIL_ADDRESS",
                        annotation = supportEmail,
                        start = bodyText.indexOf(supportEmail),
                        end = bodyText.indexOf(supportEmail) + supportEmail.length,
                )
            }

            // onClick receives the character offset that was tapped. Querying the zero-width range
            // at that offset returns only annotations covering that character. With the range 20
            // to 35, a tap at offset 25 calls onSupportEmailClick with the address, while a tap at
            // offset 5 finds nothing and is ignored.
            ClickableText(
                    text = annotatedTextWithClickableEmail,
                    style = TextStyle(
                            color = NestTheme.colors.text.primary
                    ),
                    onClick = { offset ->
                        annotatedTextWithClickableEmail.getStringAnnotations(
                            tag = "EMAIL_ADDRESS",
                            start = offset,
                            end = offset,
                        ).firstOrNull()
                            ?.let { annotation ->
                                onSupportEmailClick(annotation.item)
                            }
                    },
            )

            // The button calls removeSellersPage directly. Its corner radius reuses the medium
            // spacing value, and it has a 1 dp outline border.
            OutlinedButton(
                    modifier = Modifier.wrapContentWidth(),
                    onClick = removeSellersPage,
                    shape = RoundedCornerShape(NestTheme.size.spacingMedium),
                    border = BorderStroke(1.dp, TorlenorColors.outline),
            ) {
            }
        }
    }
}
