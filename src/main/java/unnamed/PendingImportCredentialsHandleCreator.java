/*
 * Parcel serialization for PendingImportCredentialsHandle in a tagged-field format. writeToParcel
 * wraps the object in a header and stores its PendingIntent as field 1. createFromParcel reads
 * fields up to the framed end, keeping field 1 and skipping every other field ID.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;

public final class PendingImportCredentialsHandleCreator implements Parcelable.Creator<PendingImportCredentialsHandle> {
    public static void writeToParcel(PendingImportCredentialsHandle handle, Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest);
        // Writes handle.K() as field 1, the ID that createFromParcel reads back.
        ParcelWriter.writeParcelable(dest, 1, handle.K(), flags, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    @Override // android.os.Parcelable.Creator
    public final PendingImportCredentialsHandle createFromParcel(Parcel source) {
        // Gives the object's end position, so the loop below stops at its boundary.
        int end = ParcelReader.validateObjectHeader(source);
        // Stays null if field 1 is absent, and the handle is then built with a null PendingIntent.
        PendingIntent pendingIntent = null;
        while (source.dataPosition() < end) {
            int header = ParcelReader.readHeader(source);
            // Unknown field IDs are skipped rather than rejected, so a parcel with extra fields
            // still parses.
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(source, header);
            } else {
                // A repeated field 1 overwrites the earlier value, so the last one wins.
                pendingIntent = ParcelReader.createParcelable(source, header, PendingIntent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(source, end);
        return new PendingImportCredentialsHandle(pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final PendingImportCredentialsHandle[] newArray(int size) {
        return new PendingImportCredentialsHandle[size];
    }
}
