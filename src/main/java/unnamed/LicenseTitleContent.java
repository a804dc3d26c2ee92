/*
 * Composable lambda body that shows a title as Material 3 Text, using the given string or, when it
 * is null, a string resource. The composer passes the changed-flags integer, and the lambda
 * returns Unit as Compose expects.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class LicenseTitleContent implements BinaryFunction {
    /**
     * May be null; null selects the localized default title resource.
     */
    public final String title;

    public LicenseTitleContent(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String titleText;
        int changed = ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Low two bits equal to 2 means the input is unchanged and stable, so the composer may
        // skip. Otherwise the body runs, or the group is skipped at the end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1620876422, changed, -1, "com.google.android.gms.oss.licenses.v2.LicenseListScreen.<anonymous>.<anonymous> (LicenseListScreen.kt:62)");
            }
            String customTitle = this.title;
            if (customTitle == null) {
                // Each branch opens a replace group with its own key, so the composer can tell
                // which branch produced the text. The single endReplaceGroup after the if/else
                // closes whichever one was opened.
                composer.startReplaceGroup(-1410886352);
                titleText = StringResources_androidKt.stringResource(LicenseStrings.oss_license_title, composer, 0);
            } else {
                composer.startReplaceGroup(-1410886631);
                titleText = customTitle;
            }
            composer.endReplaceGroup();
            // Only the text and composer are supplied; the final bitmask tells Text to use its
            // defaults for the other parameters.
            TextKt.Text_Nvy7gAk(titleText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the existing slot contents are kept as they are.
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
