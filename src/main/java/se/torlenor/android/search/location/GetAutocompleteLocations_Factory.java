/*
 * Builds GetAutocompleteLocations from five dependencies: two schedulers, the autocomplete
 * location network service, a GraphQL helper and the user config. get resolves each provider and
 * forwards the values to newInstance, so every get call yields a new GetAutocompleteLocations.
 * create wraps the providers, and newInstance can be used directly when the objects are already at
 * hand.
 */
package se.torlenor.android.search.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.common.utils.GraphQlHelper;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler;
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler;
import se.torlenor.android.search.location.network.AutocompleteLocationService;

@DaggerGenerated
public final class GetAutocompleteLocations_Factory implements Factory<GetAutocompleteLocations> {
  /**
   * Providers are kept instead of values, so dependencies are resolved only when get runs, not
   * when the factory is built.
   */
  public final Provider<ExecutionScheduler> schedulerProvider;

  public final Provider<PostExecutionScheduler> postExecutionSchedulerProvider;

  public final Provider<AutocompleteLocationService> autocompleteLocationServiceProvider;

  public final Provider<GraphQlHelper> graphQlHelperProvider;

  public final Provider<User> userProvider;

  public GetAutocompleteLocations_Factory(Provider<ExecutionScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<AutocompleteLocationService> autocompleteLocationServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.autocompleteLocationServiceProvider = autocompleteLocationServiceProvider;
    this.graphQlHelperProvider = graphQlHelperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GetAutocompleteLocations get() {
    // Arguments follow the constructor's order: execution scheduler, post-execution scheduler,
    // service, helper, user. Providers are resolved left to right, so one that throws stops the
    // ones after it from being asked.
    return newInstance(schedulerProvider.get(), postExecutionSchedulerProvider.get(), autocompleteLocationServiceProvider.get(), graphQlHelperProvider.get(), userProvider.get());
  }

  public static GetAutocompleteLocations_Factory create(
      Provider<ExecutionScheduler> schedulerProvider,
      Provider<PostExecutionScheduler> postExecutionSchedulerProvider,
      Provider<AutocompleteLocationService> autocompleteLocationServiceProvider,
      Provider<GraphQlHelper> graphQlHelperProvider, Provider<User> userProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new GetAutocompleteLocations_Factory(schedulerProvider, postExecutionSchedulerProvider, autocompleteLocationServiceProvider, graphQlHelperProvider, userProvider);
  }

  public static GetAutocompleteLocations newInstance(ExecutionScheduler scheduler,
      PostExecutionScheduler postExecutionScheduler,
      AutocompleteLocationService autocompleteLocationService, GraphQlHelper graphQlHelper,
      User user) {
    return new GetAutocompleteLocations(scheduler, postExecutionScheduler, autocompleteLocationService, graphQlHelper, user);
  }
}
