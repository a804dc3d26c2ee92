/*
 * Declares Apollo argument definitions, each built from a name alone with no value or other
 * setting, plus one object type built from the name Mutation. Everything sits in a companion
 * object, so all of them are created together the first time any one is read, and each is then a
 * single shared instance. Several properties are built from the same argument name. They are still
 * separate objects, so code that refers to one picks it by property, not by name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Shared field definitions and the Mutation type.
 */
public class ApiFieldDefinitions {
  /**
   * Members are reached as ApiFieldDefinitions.collectionIdsFilter and so on, with no instance of
   * the outer class needed.
   */
  public companion object {
    /**
     * Built from the name collectionIds. collectionIdsList further down uses the same name but is
     * a different object.
     */
    public val collectionIdsFilter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("collectionIds").build()

    /**
     * One of eight properties built from the name listingId. Each is its own instance, so a change
     * to the builder call here affects only code that refers to listingIdFilter.
     */
    public val listingIdFilter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    /**
     * Twelve properties in this object use the name id: this one and idOne through idEleven.
     */
    public val idFilter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    /**
     * Four properties use the name name: nameFilter, nameLookup, nameField and nameTwo.
     */
    public val nameFilter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()

    /**
     * firstNameFilter and lastNameFilter each have a twin further down, firstNameTwo and
     * lastNameTwo, built from the same name.
     */
    public val firstNameFilter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("firstName").build()

    public val lastNameFilter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("lastName").build()

    public val mobilePhoneNumber: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("mobilePhoneNumber").build()

    public val captchaToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("captchaToken").build()

    public val lead: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("lead").build()

    public val listingIdLookup: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    public val nameLookup: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()

    /**
     * Three properties use the name collectionId: this one, collectionIdOne and collectionIdTwo.
     */
    public val collectionIdLookup: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("collectionId").build()

    public val nameField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()

    /**
     * notifyByEmail, notifyByLivePush, notifyByPush and searchQuery repeat as notifyByEmailTwo,
     * notifyByLivePushTwo, notifyByPushTwo and searchTwo, with the same argument names.
     */
    public val notifyByEmail: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("notifyByEmail").build()

    public val notifyByLivePush: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("notifyByLivePush").build()

    public val notifyByPush: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("notifyByPush").build()

    /**
     * The property is named searchQuery, but the argument name is search. The definition carries
     * the name string, not the property name.
     */
    public val searchQuery: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

    public val idOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val idTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val action: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("action").build()

    public val idThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val code: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("code").build()

    public val idFour: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val idFive: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    /**
     * Four properties, inputOne through inputFour, are built from the name input.
     */
    public val inputOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val idSix: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val inputTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val normalizedAddress: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("normalizedAddress").build()

    public val idSeven: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val inputThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val idEight: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val intent: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("intent").build()

    public val idNine: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val refreshToken: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("refreshToken").build()

    public val sid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sid").build()

    public val idTen: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val collaboratorId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("collaboratorId").build()

    public val collectionIdOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("collectionId").build()

    public val collectionIdsList: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("collectionIds").build()

    public val listingIdOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    public val listingIdTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    public val listingIdThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    public val collectionIdTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("collectionId").build()

    public val listingIdFour: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    public val savedSearchId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("savedSearchId").build()

    public val inputFour: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val types: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("types").build()

    public val homeId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("homeId").build()

    public val priceExpectation: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("priceExpectation").build()

    /**
     * Three properties, testTheMarketIdOne through testTheMarketIdThree, share the name
     * testTheMarketId.
     */
    public val testTheMarketIdOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("testTheMarketId").build()

    public val testTheMarketIdTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("testTheMarketId").build()

    public val testTheMarketIdThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("testTheMarketId").build()

    public val idEleven: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val nameTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()

    public val notifyByEmailTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("notifyByEmail").build()

    public val notifyByLivePushTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("notifyByLivePush").build()

    public val notifyByPushTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("notifyByPush").build()

    public val searchTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()

    /**
     * Split over two lines only for length; it uses the same builder call with only a name.
     */
    public val subscriptionPreferences: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("subscriptionPreferences").build()

    public val listingIdFive: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    public val acceptedTerms: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("acceptedTerms").build()

    public val email: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("email").build()

    public val firstNameTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("firstName").build()

    public val lastNameTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("lastName").build()

    public val listingIdSix: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("listingId").build()

    public val newsletterSignup: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("newsletterSignup").build()

    public val phone: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("phone").build()

    /**
     * Unlike the others, this is an ObjectType, not an argument. It is built from the name
     * Mutation only, with no fields or interfaces set here.
     */
    public val mutationType: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
