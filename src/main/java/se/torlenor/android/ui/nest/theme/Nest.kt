package se.torlenor.android.ui.nest.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

import se.torlenor.android.common.resources.extensions.isRunningOnTablet

import tokens.LocalNestAbility
import tokens.LocalNestBackground
import tokens.LocalNestBorder
import tokens.LocalNestColor
import tokens.LocalNestHeader
import tokens.darkNestColors
import tokens.defaultNestAbility
import tokens.defaultNestBackground
import tokens.defaultNestBorder
import tokens.defaultNestHeader
import tokens.lightNestColors

@Composable
fun NestApp(content: @Composable () -> Unit) {
    // Surface sits inside NestTheme so the values NestTheme provides are in scope when its color
    // is read.
    NestTheme {
        Surface(color = NestTheme.colors.surface.primary) {
            content.invoke()
        }
    }
}

@Composable
fun NestTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    isTablet: Boolean = LocalContext.current.isRunningOnTablet(),
    content: @Composable () -> Unit
) {
    // The palette follows darkTheme, which defaults to the system setting; tablets get the tablet
    // type scale.
    val colors = if (darkTheme) darkNestColors() else lightNestColors()
    val typography = if (isTablet) NestTabletTypographyTokens else NestTypographyTokens
    val nestSizes = NestSizes

    CompositionLocalProvider(
        LocalNestColor provides colors,
        LocalNestTypography provides typography,
        LocalNestSize provides nestSizes,
        LocalNestShape provides NestShapes,
        LocalNestBackground provides defaultNestBackground(),
        LocalNestAbility provides defaultNestAbility(),
        LocalNestHeader provides defaultNestHeader(),
        LocalNestBorder provides defaultNestBorder()
    ) {
        // MaterialTheme gets only content, so Material components inside use Material default
        // colors, type and shapes, not the Nest tokens.
        MaterialTheme(content = content)
    }
}
