package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * These spacers set only height, so they give vertical gaps in columns and none in rows.
 */
@Composable
fun SpaceMediumPlus() {
	//Sets a vertical spacing of mediumPlus
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.mediumPlus
		)
	)
}

@Composable
fun SpaceMedium() {
	//Sets a vertical spacing of medium
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.medium
		)
	)
}

/**
 * The size is read from NestTheme during composition, so it follows the theme in effect.
 */
@Composable
fun SpaceLargest() {
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.largest
		)
	)
}

@Composable
fun SpaceLarger() {
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.larger
		)
	)
}

@Composable
fun SpaceLarge() {
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.large
		)
	)
}

/**
 * Unlike the other spacers here, this one is internal to the module.
 */
@Composable
internal fun SpaceNormalPlus() {
	//Sets a vertical spacing of normalPlus
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.normalPlus
		)
	)
}

@Composable
fun SpaceNormal() {
	//Sets a vertical spacing of normal
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.normal
		)
	)
}

@Composable
fun SpaceSmall() {
	//Sets a vertical spacing of small
	Spacer(
		modifier = Modifier.height(
			NestTheme.size.small
		)
	)
}

// The other names screens call these spacers by.
@Composable
fun spaceNormal() = SpaceNormal()

@Composable
fun spaceSmall() = SpaceSmall()

@Composable
fun NestSpaceMedium() = SpaceMedium()

@Composable
fun NestSpaceMediumPlus() = SpaceMediumPlus()

@Composable
fun NestSpaceNormal() = SpaceNormal()

@Composable
fun NestSpaceNormalPlus() = SpaceNormalPlus()

@Composable
fun NestSpaceLarge() = SpaceLarge()

@Composable
fun spaceMedium() = SpaceMedium()

@Composable
fun spaceMediumPlus() = SpaceMediumPlus()

@Composable
fun spaceLarge() = SpaceLarge()

@Composable
fun spaceLarger() = SpaceLarger()

/** A horizontal gap of small width, between the items of a row. */
@Composable
fun HorizontalSpaceSmall() = Spacer(modifier = Modifier.width(NestTheme.size.small))

/** The theme's medium vertical gap, as screens call it. */
@Composable
fun NestSpacer() = SpaceMedium()
