/*
 * Renders the newsletter opt-in as one full-width row whose whole surface toggles the form's
 * newsletter flag. The row takes the click through toggleable with a checkbox role, so the
 * checkbox and label inside only display state. Each tap becomes a NewsletterToggled action sent
 * to onFormUpdate.
 */
package se.torlenor.android.listingdetails.ui.followsellingprice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import np.ContactForm
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
internal fun AnimatedVisibilityScope.NewsletterSubscriptionRow(
    contactForm: ContactForm,
    onFormUpdate: (FormAction) -> Unit,
) {
    // The value shown and the value sent both come from contactForm.newsletter, so the caller must
    // pass back the updated form before the next tap can flip it again. Padding follows
    // toggleable, so the padded area is tappable too.
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .toggleable(
            value = contactForm.newsletter,
            role = Role.Checkbox,
            onValueChange = NewsletterToggleHandler(onFormUpdate, contactForm),
        )
        .padding(horizontal = TorlenorSize.space_medium, vertical = TorlenorSize.space_medium)
        .testTag("follow_selling_price_newsletter_subscription"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null onCheckedChange the checkbox takes no clicks of its own, and taps are
        // handled by the row's toggleable.
        Checkbox(checked = contactForm.newsletter, onCheckedChange = null)

        Text(
            text = stringResource(id = ResourceIds.watch_sold_price_newsletter),
            modifier = Modifier.padding(start = TorlenorSize.space_medium),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
