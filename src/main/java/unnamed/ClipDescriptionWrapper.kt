/*
 * Holds an Android ClipDescription that may be null.
 */
package unnamed

import android.content.ClipDescription

class ClipDescriptionWrapper(val clipDescription: ClipDescription?)
