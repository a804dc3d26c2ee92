package se.torlenor.android.common.property.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@OriginatingElement(
    topLevelClass = CommonMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonMapFragment_GeneratedInjector {
  void injectCommonMapFragment(CommonMapFragment commonMapFragment);
}
