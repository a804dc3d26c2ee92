/*
 * Shows the about-the-agency label as bold, centered 16sp text read from a string resource.
 * Because it is a RowScope extension, it can only be called inside a row-scoped content lambda,
 * such as a button's.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R.string as ResourceStrings
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun RowScope.AboutAgencyButtonContent() {
    // The padding adds space_normal on both sides and space_small above, but nothing below. A
    // letterSpacing of 0 replaces any spacing that the inherited text style would set.
    Text(
        text = stringResource(ResourceStrings.broker_about_agency),
        modifier = Modifier
            .padding(
                start = TorlenorSize.space_normal,
                top = TorlenorSize.space_small,
                end = TorlenorSize.space_normal,
                bottom = 0.dp
            ),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.sp,
        textAlign = TextAlign.Center,
    )
}
