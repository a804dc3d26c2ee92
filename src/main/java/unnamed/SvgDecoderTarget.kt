/*
 * Supplies Coil with a new SvgDecoder.Factory through its service-loader decoder target.
 */
package unnamed

import coil3.svg.SvgDecoder
import coil3.util.DecoderServiceLoaderTarget

class SvgDecoderTarget : DecoderServiceLoaderTarget {
    override fun factory(): SvgDecoder.Factory {
        return SvgDecoder.Factory()
    }
}
