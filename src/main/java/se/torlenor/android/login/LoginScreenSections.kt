/*
 * Composable pieces of the login screen. One is a translucent overlay that fills the screen and
 * shows the loading indicator. One is a full-width row holding a privacy policy text button that
 * passes its taps to the caller. The last is a padded divider with a label drawn over it. None of
 * them holds any state.
 */
package se.torlenor.android.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kq.StringResources
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun LogInLoadingProgress() {
    // The colour at 60% alpha lets the screen behind show through while Loading() draws on top.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.h().copy(alpha = .6f),
        content = { Loading() }
    )
}

@Composable
fun PrivacyPolicy(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = TorlenorSize.space_normal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.g()
    ) {
        // The caller's onClick goes straight to the button, and all behaviour stays with the
        // caller.
        TextButton(onClick) {
            Text(text = stringResource(StringResources.login_privacy_policy))
        }
    }
}

@Composable
fun SectionDivider() {
    // Box draws its children in order, so the line is drawn first and the label's box is drawn
    // over it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = TorlenorSize.space_normal,
                vertical = TorlenorSize.space_large
            ),
        contentAlignment = Alignment.e()
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.a0()
        )
        // Drawn after the divider, so its background covers the line behind the label.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.f0())
        ) {
            // The padding sits inside the background box, which leaves a covered gap between the
            // text and the line on each side.
            Text(
                modifier = Modifier.padding(horizontal = TorlenorSize.space_normal),
                text = stringResource(StringResources.login_section_divider),
                textAlign = TextAlign.a(),
                color = MaterialTheme.colorScheme.a0()
            )
        }
    }
}
