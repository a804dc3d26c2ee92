/*
 * Entry point installed in the fragment component; Hilt_RatingPromptDialog casts its generated
 * component to this type and calls the method to fill the dialog's injected fields.
 */
package se.torlenor.android.ratingprompt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RatingPromptDialog.class
)
@GeneratedEntryPoint
public interface RatingPromptDialog_GeneratedInjector {
  void injectRatingPromptDialog(RatingPromptDialog ratingPromptDialog);
}
