/*
 * Binder interface receiving sign-in results with account and Status, and sign-out and revoke
 * results with Status.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
  void onSignInComplete(GoogleSignInAccount account, Status status);

  void onSignOutComplete(Status status);

  void onRevokeComplete(Status status);
}
