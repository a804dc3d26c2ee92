/*
 * Exposes Ktor's GZip coder by delegation under the name "gzip".
 */
package unnamed

import io.ktor.util.GZip

public object GzipEncoder : NamedSource, CoroutineDecoder by GZip {

    override val name: String = "gzip"
}
