/*
 * FlowSource whose collect returns at once and emits no values.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

internal object EmptyFlow : FlowSource<Nothing> {
    override suspend fun collect(collector: FlowCollector<Nothing>) {
        // do nothing
    }
}
