/*
 * Entry point installed in the singleton component; Hilt_TorlenorApplication casts the component
 * to this interface to fill TorlenorApplication's injected fields.
 */
package se.torlenor.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TorlenorApplication.class)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface TorlenorApplication_GeneratedInjector {
  void injectTorlenorApplication(TorlenorApplication torlenorApplication);
}
