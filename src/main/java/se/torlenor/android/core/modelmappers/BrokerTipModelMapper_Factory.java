/*
 * Dagger factory for BrokerTipModelMapper, whose only dependency is a
 * PropertySearchResultModelMapper. get requests that mapper from its provider on each call and
 * builds a new BrokerTipModelMapper through newInstance. create only stores the provider, so
 * nothing is resolved until get runs. PropertySearchResultModelMapper is itself built from three
 * further mappers, as its own factory shows.
 */
package se.torlenor.android.core.modelmappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrokerTipModelMapper_Factory implements Factory<BrokerTipModelMapper> {
    public final Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider;

    public BrokerTipModelMapper_Factory(
            Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider) {
        this.propertySearchResultModelMapperProvider = propertySearchResultModelMapperProvider;
    }

    @Override
    public BrokerTipModelMapper get() {
        return newInstance(propertySearchResultModelMapperProvider.get());
    }

    public static BrokerTipModelMapper_Factory create(
            Provider<PropertySearchResultModelMapper> propertySearchResultModelMapperProvider) {
        return new BrokerTipModelMapper_Factory(propertySearchResultModelMapperProvider);
    }

    public static BrokerTipModelMapper newInstance(
            PropertySearchResultModelMapper propertySearchResultModelMapper) {
        return new BrokerTipModelMapper(propertySearchResultModelMapper);
    }
}
