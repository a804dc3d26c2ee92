/*
 * Dagger factory for PropertySearchResultMetaModelMapper, which depends on a TileUrlsModelMapper.
 * get asks the provider for the tile-URL mapper each time and passes it to newInstance, giving a
 * new meta mapper per call. create stores the provider without resolving it.
 */
package se.torlenor.android.core.modelmappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertySearchResultMetaModelMapper_Factory implements Factory<PropertySearchResultMetaModelMapper> {
  public final Provider<TileUrlsModelMapper> tileUrlsModelMapperProvider;

  public PropertySearchResultMetaModelMapper_Factory(
      Provider<TileUrlsModelMapper> tileUrlsModelMapperProvider) {
    this.tileUrlsModelMapperProvider = tileUrlsModelMapperProvider;
  }

  @Override
  public PropertySearchResultMetaModelMapper get() {
    return newInstance(tileUrlsModelMapperProvider.get());
  }

  public static PropertySearchResultMetaModelMapper_Factory create(
      Provider<TileUrlsModelMapper> tileUrlsModelMapperProvider) {
    return new PropertySearchResultMetaModelMapper_Factory(tileUrlsModelMapperProvider);
  }

  public static PropertySearchResultMetaModelMapper newInstance(
      TileUrlsModelMapper tileUrlsModelMapper) {
    return new PropertySearchResultMetaModelMapper(tileUrlsModelMapper);
  }
}
