/*
 * An empty class with no members that carries the ExperimentalFeatures.Ext12OptIn annotation.
 */
package unnamed

import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures

@ExperimentalFeatures.Ext12OptIn
public class OptInMarker
