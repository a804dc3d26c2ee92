/*
 * Declares one accessor that supplies the AdRequestData for an ad request.
 */
package unnamed;

public interface AdRequestProvider {

  AdRequestData getAdRequest();
}
