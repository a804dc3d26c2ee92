/*
 * Dagger factory for PropertySearchResultModelMapper, which combines three mappers: open house,
 * search-result meta and medium property. create and the constructor only store the three
 * providers. get resolves all three on every call, in that order, and passes them to newInstance,
 * which constructs the mapper with the arguments in the same positions.
 */
package se.torlenor.android.core.modelmappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertySearchResultModelMapper_Factory implements Factory<PropertySearchResultModelMapper> {
  public final Provider<OpenHouseModelMapper> openHouseModelMapperProvider;

  public final Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider;

  public final Provider<MediumPropertyModelMapper> mediumPropertyModelMapperProvider;

  public PropertySearchResultModelMapper_Factory(
      Provider<OpenHouseModelMapper> openHouseModelMapperProvider,
      Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider,
      Provider<MediumPropertyModelMapper> mediumPropertyModelMapperProvider) {
    this.openHouseModelMapperProvider = openHouseModelMapperProvider;
    this.propertySearchResultMetaModelMapperProvider = propertySearchResultMetaModelMapperProvider;
    this.mediumPropertyModelMapperProvider = mediumPropertyModelMapperProvider;
  }

  @Override
  public PropertySearchResultModelMapper get() {
    // Each provider is asked once per get call. Because the three parameter types differ, putting
    // one in the wrong position fails to compile rather than passing the wrong mapper.
    return newInstance(openHouseModelMapperProvider.get(), propertySearchResultMetaModelMapperProvider.get(), mediumPropertyModelMapperProvider.get());
  }

  public static PropertySearchResultModelMapper_Factory create(
      Provider<OpenHouseModelMapper> openHouseModelMapperProvider,
      Provider<PropertySearchResultMetaModelMapper> propertySearchResultMetaModelMapperProvider,
      Provider<MediumPropertyModelMapper> mediumPropertyModelMapperProvider) {
    return new PropertySearchResultModelMapper_Factory(openHouseModelMapperProvider, propertySearchResultMetaModelMapperProvider, mediumPropertyModelMapperProvider);
  }

  /**
   * Usable without providers, for example when all three mappers are already at hand.
   */
  public static PropertySearchResultModelMapper newInstance(
      OpenHouseModelMapper openHouseModelMapper,
      PropertySearchResultMetaModelMapper propertySearchResultMetaModelMapper,
      MediumPropertyModelMapper mediumPropertyModelMapper) {
    return new PropertySearchResultModelMapper(openHouseModelMapper, propertySearchResultMetaModelMapper, mediumPropertyModelMapper);
  }
}
