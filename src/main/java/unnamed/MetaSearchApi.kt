/*
 * Declares a suspending request with a property id and contact details that returns
 * WatchSoldPriceMutation errors.
 */
package unnamed

interface MetaSearchApi {

	suspend fun followSellingPrice(
		propertyId: String,
		email: String,
		phone: String,
		firstName: String,
		lastName: String,
		acceptedTerms: Boolean
	): List<WatchSoldPriceMutation.Error>
}
