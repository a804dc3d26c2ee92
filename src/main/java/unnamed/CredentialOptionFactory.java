/*
 * Builds a platform BeginGetCredentialOption from an id, a credential type and candidate query
 * data, passing all three straight to its constructor.
 */
package unnamed;

import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

public final class CredentialOptionFactory {

  public static BeginGetCredentialOption createBeginGetOption(String id,
                                                              String type, Bundle candidateQueryData) {


    return new BeginGetCredentialOption(id, type, candidateQueryData);
  }
}
