/*
 * Provider helper that asks the module for its primary repository, built from the given GraphQL
 * client, and passes the result through a non-null check.
 */
package unnamed;

public final class FlowConverter implements ProviderFactory {

  public static ListingFetcher convert(ApolloRepositoryModule apolloRepositoryModule, com.apollographql.apollo.ApolloClient graphQlClient) {
    return Preconditions2.checkProvidesNonNull(apolloRepositoryModule.providePrimaryRepository(graphQlClient));
  }
}
