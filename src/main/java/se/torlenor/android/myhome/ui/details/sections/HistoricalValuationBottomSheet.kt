/*
 * Shows a bottom sheet that explains historical valuation. HistoricalValuationBottomSheet wraps
 * NestBottomSheet, gives it a localized title and routes dismissal to the caller.
 * HistoricalValuationBottomSheetContent supplies the body: a stateless column with a heading and
 * two paragraphs, separated by spacing calls. The preview renders only the content inside NestApp,
 * without the sheet around it.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.R
import unnamed.spaceNormal
import unnamed.NestSpaceNormalPlus as spaceNormalPlus
import unnamed.spaceSmall

/**
 * The same onDismissRequest lambda is passed as both dismissAction and onDismissRequest, so either
 * dismissal path reaches the caller. The sheet holds no shown visibility state, so the caller
 * decides whether it stays composed.
 */
@Composable
fun HistoricalValuationBottomSheet(
    onDismissRequest: () -> Unit,
) {
    NestBottomSheet(
        false,
        title = stringResource(id = R.string.my_home_historical_valuation_title),
        dismissAction = onDismissRequest,
        onDismissRequest = onDismissRequest,
    ) {
        HistoricalValuationBottomSheetContent(
            modifier = Modifier,
        )
    }
}

@Composable
fun HistoricalValuationBottomSheetContent(
    modifier: Modifier = Modifier,
) {
    // Children stack top to bottom in call order, so moving a spacing call changes which gap falls
    // between which texts. The incoming modifier is applied before the full width and the
    // horizontal content padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.my_home_historical_valuation_bottom_sheet_title),
            style = NestTheme.typography.title,
            color = NestTheme.colors.text.title,
        )

        spaceSmall()

        Text(
            text = stringResource(id = R.string.my_home_historical_valuation_bottom_sheet_body1),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.body,
        )

        spaceNormal()

        Text(
            text = stringResource(id = R.string.my_home_historical_valuation_bottom_sheet_body2),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.body,
        )

        spaceNormalPlus()
    }
}

@ThemesPreview
@Composable
fun HistoricalValuationBottomSheetPreview() {
    NestApp {
        HistoricalValuationBottomSheetContent(
            modifier = Modifier,
        )
    }
}
