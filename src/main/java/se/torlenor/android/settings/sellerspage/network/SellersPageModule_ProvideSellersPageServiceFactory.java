/*
 * Supplies SellersPageService through a SellersPageModule instance. get() takes a Retrofit from
 * the stored provider and passes it to the module's provideSellersPageService method, and the
 * result is checked for null.
 */
package se.torlenor.android.settings.sellerspage.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class SellersPageModule_ProvideSellersPageServiceFactory implements Factory<SellersPageService> {
  /**
   * The module is an instance, so the factory keeps the one passed to create() and calls the
   * module method on it for every get().
   */
  public final SellersPageModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SellersPageModule_ProvideSellersPageServiceFactory(SellersPageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SellersPageService get() {
    return provideSellersPageService(module, retrofitProvider.get());
  }

  public static SellersPageModule_ProvideSellersPageServiceFactory create(SellersPageModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SellersPageModule_ProvideSellersPageServiceFactory(module, retrofitProvider);
  }

  public static SellersPageService provideSellersPageService(SellersPageModule instance,
      Retrofit retrofit) {
    // Throws if the module returns null. A null service therefore fails here instead of being
    // handed to a consumer such as GetSellersPageInteractor_Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSellersPageService(retrofit));
  }
}
