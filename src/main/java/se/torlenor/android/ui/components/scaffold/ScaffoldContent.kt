package se.torlenor.android.ui.components.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestTypography

/** The screen's body below the top bar: fills the space on the theme's background colour. */
@Composable
fun NestContent(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier.fillMaxSize().background(NestTheme.colors.background.colorBackgroundContainerBackground), content = content)
}

/** A top bar that holds its own content, below the status bar, on the theme's background colour. */
@Composable
fun CollapsingTopBarWithNestContent(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.fillMaxWidth().background(NestTheme.colors.background.colorBackgroundContainerBackground).statusBarsPadding(), content = content)
}

/** A vertical gap of the theme's small step. */
@Composable
fun SpacerSmall() {
    Spacer(Modifier.height(NestTheme.size.small))
}

/** The string resource of the given name, or the name itself where the app has no such string. */
@Composable
fun stringResource(name: String): String {
    val context = LocalContext.current
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id != 0) context.getString(id) else name
}

/** The two standard text styles: body text, and its strong variant. */
val NestTypography.standardStyle1: TextStyle get() = bodyLarge
val NestTypography.standardStyle2: TextStyle get() = bodyLargeStrong
