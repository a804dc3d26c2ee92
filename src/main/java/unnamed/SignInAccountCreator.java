/*
 * Rebuilds a SignInAccount from a parcel by reading tagged fields up to the end position given by
 * the object header. Field 4 is the account name, 7 the GoogleSignInAccount and 8 the id token;
 * other fields are skipped. Absent string fields stay empty and an absent account stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String idToken = "";
        String accountName = "";
        GoogleSignInAccount googleSignInAccount = null;
        // Fields may arrive in any order; each header gives the id and the size used to read or
        // skip.
        while (parcel.dataPosition()<validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 4:
                    accountName = ParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    googleSignInAccount = ParcelReader.createParcelable(parcel, readHeader, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    idToken = ParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position from the header.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInAccount(accountName, googleSignInAccount, idToken);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates a typed array so callers get SignInAccount elements, not plain Objects.
        return new SignInAccount[i];
    }
}
