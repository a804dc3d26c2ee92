/*
 * Handles binder transactions for a sign-in intent callback. Only code 1 is handled: it reads a
 * Status and then a PendingIntent, checks that no data is left, and passes both to
 * onSignInIntentResult. Any other code returns false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class SignInIntentCallbackStub extends BinderStub implements SignInIntentCallback {
    public SignInIntentCallbackStub() {
        // Interface descriptor under which this binder is registered.
        super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        if (code != 1) {
            return false;
        }
        // Read order must match the sender's write order: Status first, then PendingIntent.
        Status status = (Status) ParcelCodec.readTyped(parcel, Status.CREATOR);
        PendingIntent intent = (PendingIntent) ParcelCodec.readTyped(parcel, PendingIntent.CREATOR);
        ParcelCodec.enforceNoDataAvail(parcel);
        onSignInIntentResult(status, intent);
        return true;
    }
}
