package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Shared field definitions and the Mutation type.
 */
public class ApiFieldDefinitions {
  /**
   * Several specs below share one wire name: "id" appears twelve times, "listingId" eight, "input"
   * four. The string alone does not tell them apart, so callers must pick by property name.
   */
  public companion object {
    /**
     * The wire name is the Builder argument. Renaming a Kotlin property leaves the name sent
     * unchanged; editing the string changes it.
     */
    public val collectionIdsFilter: ColumnSpec = ColumnSpec.Builder("collectionIds").build()

    public val listingIdFilter: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val idFilter: ColumnSpec = ColumnSpec.Builder("id").build()

    public val nameFilter: ColumnSpec = ColumnSpec.Builder("name").build()

    public val firstNameFilter: ColumnSpec = ColumnSpec.Builder("firstName").build()

    public val lastNameFilter: ColumnSpec = ColumnSpec.Builder("lastName").build()

    public val mobilePhoneNumber: ColumnSpec = ColumnSpec.Builder("mobilePhoneNumber").build()

    public val captchaToken: ColumnSpec = ColumnSpec.Builder("captchaToken").build()

    public val lead: ColumnSpec = ColumnSpec.Builder("lead").build()

    /**
     * This has the same wire name as listingIdFilter but is declared separately, so changing one
     * spec does not change the other.
     */
    public val listingIdLookup: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val nameLookup: ColumnSpec = ColumnSpec.Builder("name").build()

    public val collectionIdLookup: ColumnSpec = ColumnSpec.Builder("collectionId").build()

    public val nameField: ColumnSpec = ColumnSpec.Builder("name").build()

    public val notifyByEmail: ColumnSpec = ColumnSpec.Builder("notifyByEmail").build()

    public val notifyByLivePush: ColumnSpec = ColumnSpec.Builder("notifyByLivePush").build()

    public val notifyByPush: ColumnSpec = ColumnSpec.Builder("notifyByPush").build()

    /**
     * The property is called searchQuery, but the wire name is "search"; lookups by string must
     * use "search".
     */
    public val searchQuery: ColumnSpec = ColumnSpec.Builder("search").build()

    public val idOne: ColumnSpec = ColumnSpec.Builder("id").build()

    public val idTwo: ColumnSpec = ColumnSpec.Builder("id").build()

    public val action: ColumnSpec = ColumnSpec.Builder("action").build()

    public val idThree: ColumnSpec = ColumnSpec.Builder("id").build()

    public val code: ColumnSpec = ColumnSpec.Builder("code").build()

    public val idFour: ColumnSpec = ColumnSpec.Builder("id").build()

    public val idFive: ColumnSpec = ColumnSpec.Builder("id").build()

    public val inputOne: ColumnSpec = ColumnSpec.Builder("input").build()

    public val idSix: ColumnSpec = ColumnSpec.Builder("id").build()

    public val inputTwo: ColumnSpec = ColumnSpec.Builder("input").build()

    public val normalizedAddress: ColumnSpec = ColumnSpec.Builder("normalizedAddress").build()

    public val idSeven: ColumnSpec = ColumnSpec.Builder("id").build()

    public val inputThree: ColumnSpec = ColumnSpec.Builder("input").build()

    public val idEight: ColumnSpec = ColumnSpec.Builder("id").build()

    public val intent: ColumnSpec = ColumnSpec.Builder("intent").build()

    public val idNine: ColumnSpec = ColumnSpec.Builder("id").build()

    public val refreshToken: ColumnSpec = ColumnSpec.Builder("refreshToken").build()

    public val sid: ColumnSpec = ColumnSpec.Builder("sid").build()

    public val idTen: ColumnSpec = ColumnSpec.Builder("id").build()

    public val collaboratorId: ColumnSpec = ColumnSpec.Builder("collaboratorId").build()

    public val collectionIdOne: ColumnSpec = ColumnSpec.Builder("collectionId").build()

    /**
     * This shares the name "collectionIds" with collectionIdsFilter, as collectionIdOne and
     * collectionIdTwo share "collectionId".
     */
    public val collectionIdsList: ColumnSpec = ColumnSpec.Builder("collectionIds").build()

    public val listingIdOne: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val listingIdTwo: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val listingIdThree: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val collectionIdTwo: ColumnSpec = ColumnSpec.Builder("collectionId").build()

    public val listingIdFour: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val savedSearchId: ColumnSpec = ColumnSpec.Builder("savedSearchId").build()

    public val inputFour: ColumnSpec = ColumnSpec.Builder("input").build()

    public val types: ColumnSpec = ColumnSpec.Builder("types").build()

    public val homeId: ColumnSpec = ColumnSpec.Builder("homeId").build()

    public val priceExpectation: ColumnSpec = ColumnSpec.Builder("priceExpectation").build()

    public val testTheMarketIdOne: ColumnSpec = ColumnSpec.Builder("testTheMarketId").build()

    public val testTheMarketIdTwo: ColumnSpec = ColumnSpec.Builder("testTheMarketId").build()

    public val testTheMarketIdThree: ColumnSpec = ColumnSpec.Builder("testTheMarketId").build()

    public val idEleven: ColumnSpec = ColumnSpec.Builder("id").build()

    public val nameTwo: ColumnSpec = ColumnSpec.Builder("name").build()

    public val notifyByEmailTwo: ColumnSpec = ColumnSpec.Builder("notifyByEmail").build()

    public val notifyByLivePushTwo: ColumnSpec = ColumnSpec.Builder("notifyByLivePush").build()

    public val notifyByPushTwo: ColumnSpec = ColumnSpec.Builder("notifyByPush").build()

    public val searchTwo: ColumnSpec = ColumnSpec.Builder("search").build()

    public val subscriptionPreferences: ColumnSpec =
        ColumnSpec.Builder("subscriptionPreferences").build()

    public val listingIdFive: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val acceptedTerms: ColumnSpec = ColumnSpec.Builder("acceptedTerms").build()

    public val email: ColumnSpec = ColumnSpec.Builder("email").build()

    public val firstNameTwo: ColumnSpec = ColumnSpec.Builder("firstName").build()

    public val lastNameTwo: ColumnSpec = ColumnSpec.Builder("lastName").build()

    public val listingIdSix: ColumnSpec = ColumnSpec.Builder("listingId").build()

    public val newsletterSignup: ColumnSpec = ColumnSpec.Builder("newsletterSignup").build()

    public val phone: ColumnSpec = ColumnSpec.Builder("phone").build()

    /**
     * This is the only ObjectType in the companion; the rest are ColumnSpec fields and arguments.
     */
    public val mutationType: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
