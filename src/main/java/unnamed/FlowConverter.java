package unnamed;

public final class FlowConverter implements ProviderFactory {

  public static ListingFetcher convert(ApolloRepositoryModule apolloRepositoryModule, GraphQlClient graphQlClient) {
    return Preconditions2.checkProvidesNonNull(apolloRepositoryModule.providePrimaryRepository(graphQlClient));
  }
}
