package unnamed

import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures

/**
 * Empty class whose use requires opting in to [ExperimentalFeatures.Ext8OptIn].
 */
@ExperimentalFeatures.Ext8OptIn
public class ExperimentalAdsMarker
