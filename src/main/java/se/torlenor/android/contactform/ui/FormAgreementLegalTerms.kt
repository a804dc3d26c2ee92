/*
 * Builds a contact-form agreement sentence with up to two clickable links and shows it as a
 * padded, full-width Text. The caller's text comes first, then linkText as a link, a joining word,
 * a second label, and a suffix or a closing period. A tapped link passes its own URL string to
 * onLinkClick, so the caller handles navigation.
 */
package se.torlenor.android.contactform.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.R

@Composable
fun FormAgreementLegalTerms(
    text: String,
    secondLink: String?,
    link: String,
    linkText: String,
    suffix: String? = null,
    onLinkClick: (String) -> Unit
){
    // This joining word sits between the two link labels, with one space on each side.
    val linkText1 = stringResource(R.string.broker_contact_form_agreement_link_between)
    val termsAndAgreement = buildAnnotatedString {
        append("$text ")
        // Both the tag and the callback use link itself, so onLinkClick receives the URL, not the
        // visible linkText.
        withLink(
            link = LinkAnnotation.Clickable(
                tag = link,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = NestTheme.colors.content.link,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = LinkInteractionListener { onLinkClick(link) }
            )
        ) {
            append(linkText)
        }
        append(" $linkText1 ")
        // If secondLink is missing or empty, the second label is still shown, but as plain text.
        if (secondLink.isNotNullNorEmpty()) {
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = secondLink,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = NestTheme.colors.content.link,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = LinkInteractionListener { onLinkClick(secondLink) }
                )
            ) {
                append(stringResource(R.string.broker_contact_form_agreement_link_text_2))
            }
        } else {
            append(stringResource(R.string.broker_contact_form_agreement_link_text_2))
        }
        // A non-empty suffix replaces the period. For example, suffix "today" ends the sentence
        // with " today", while null or empty ends it with ".".
        if(suffix.isNotNullNorEmpty()){
            append(" $suffix")
        } else {
            append(".")
        }
    }
    // The secondary colour applies only to plain segments, because link spans set their own
    // colour.
    Text(
        text = termsAndAgreement,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.spaceMedium,
                vertical = NestTheme.size.spaceSmall
            ),
        color = NestTheme.colors.content.secondary
    )
}
