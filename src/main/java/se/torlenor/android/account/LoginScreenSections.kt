/*
 * Supplies three stateless Compose pieces of the login screen: a translucent full-screen loading
 * overlay, a centered privacy policy button and a labelled divider. Each reads spacing and colours
 * from NestTheme and text from string resources, and the privacy button is the only one taking
 * input, forwarding clicks to its onClick callback.
 */
package se.torlenor.android.account



import se.torlenor.android.R.string as AccountStrings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.components.LoadingProgress
// Semi-transparent white overlay shown while logging in.
@Composable
fun LogInLoadingProgress() {
    // Sixty percent white lets the login form stay faintly visible under the full-size overlay
    // while LoadingProgress draws inside it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White.copy(alpha = 0.6f),
        content = { LoadingProgress() },
    )
}

// Centered text button for the privacy policy.
@Composable
fun PrivacyPolicy(onClick: () -> Unit) {
    // Full width with center alignment keeps the button centered whatever its text length, and
    // vertical contentSpacing separates it from neighbours.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.contentSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextButton(
            onClick = onClick,
        ) {
            Text(text = stringResource(AccountStrings.login_privacy_policy))
        }
    }
}

// Horizontal line with a centered label drawn on top of it.
@Composable
fun SectionDivider() {
    // Center alignment stacks the line and the label on the same midpoint, so the label lands over
    // the middle of the line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.contentSpacing,
                vertical = NestTheme.size.spaceLarge,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Declared first so it paints beneath the label box that follows.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.strokeColors.neutralDefault,
        )
        // This box only wraps the text, so just the label width plus padding is covered and the
        // line stays visible on both sides.
        Box(
            modifier = Modifier
                .background(NestTheme.colors.backgroundColors.colorBackgroundContainerBackground), // Hides the line behind the label
        ) {
            Text(
                text = stringResource(AccountStrings.login_section_divider),
                modifier = Modifier.padding(horizontal = NestTheme.size.contentSpacing),
                color = NestTheme.colors.textColors.colorTextBodySecondary,
                textAlign = TextAlign.Center,
            )
        }
    }
}
