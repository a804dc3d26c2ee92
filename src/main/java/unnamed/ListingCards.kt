/*
 * Wraps a FeatureImpl and forwards getItems unchanged to it.
 */
package unnamed

class ListingCards(val delegate: FeatureImpl) {

    fun getItems(): List<ListingsComponent>{
        return delegate.getItems()
    }
}
