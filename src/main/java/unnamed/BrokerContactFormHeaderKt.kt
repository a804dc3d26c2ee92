/*
 * Renders a broker contact form header as one list item. With an avatar it shows the broker name
 * over headerText beside a remote image; without one, headerText alone is the title and brokerName
 * is unused.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter

@Composable
internal fun BrokerContactFormHeader(
	brokerName: String,
	brokerAvatarUrl: String,
	headerText: String,
	hasAvatar: Boolean,
	showDivider: Boolean
) {
	if (hasAvatar) {
		val fallback = fallbackAvatarImagePainter()
		// The same painter serves as both error and fallback, so a failed load still shows the
		// fallback image.
		val painter: Painter = rememberAsyncImagePainter(model = brokerAvatarUrl, error = fallback, fallback = fallback)
		NestListItem(
			artwork = Artwork.Avatar(painter),
			title = brokerName,
			subtitle = headerText,
			testTag = "broker_contact_form_subtitle",
			showDivider = showDivider
		)
	} else {
		NestListItem(
			title = headerText,
			testTag = "broker_contact_form_subtitle",
			showDivider = showDivider
		)
	}
}
