/*
 * Supplies the key-set string from KeyModule. create hands out one shared factory from a static
 * holder, and get and provide both call KeyModule.provide and reject a null result.
 */
package se.torlenor.android.v2.sections.pricetrend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyPriceTrendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PropertyPriceTrendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one instance serves every caller.
    return PropertyPriceTrendProvideInstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(PropertyPriceTrendViewModel_HiltModules.KeyModule.provide());
  }

  public static final class PropertyPriceTrendProvideInstanceHolder {
    /**
     * Created when the holder class is first initialized, which first happens through create.
     */
    public static final PropertyPriceTrendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyPriceTrendViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PropertyPriceTrendViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
