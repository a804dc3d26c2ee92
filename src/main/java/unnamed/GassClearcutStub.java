/*
 * Binder stub for the IGassClearcut interface. The constructor registers the descriptor string,
 * and dispatchTransaction decodes incoming calls by transaction code.
 */
package unnamed;

import android.os.Parcel;

public abstract class GassClearcutStub extends BinderStubBase implements GassClearcutInterface {
  public GassClearcutStub() {
    super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
  }

  @Override
  public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
    // Codes 2 and 4 to 8 read their arguments in order and discard them. The read order must match
    // the caller's write order, because enforceFullyRead then checks that nothing is left in the
    // parcel. Code 3 reads nothing.
    switch (transactionCode) {
      case 3:
        break;

      case 2:
        com.google.android.gms.dynamic.b.a.asInterface(data.readStrongBinder());
        data.readString();

        ParcelUtils.enforceFullyRead(data);
        break;

      case 4:
        data.createIntArray();

        ParcelUtils.enforceFullyRead(data);
        break;

      case 5:
        data.createByteArray();

        ParcelUtils.enforceFullyRead(data);
        break;

      case 6:
        data.readInt();

        ParcelUtils.enforceFullyRead(data);
        break;

      case 7:
        data.readInt();

        ParcelUtils.enforceFullyRead(data);
        break;

      case 8:
        com.google.android.gms.dynamic.b.a.asInterface(data.readStrongBinder());
        data.readString();
        data.readString();

        ParcelUtils.enforceFullyRead(data);
        break;

      default:
        // Unknown codes return false and write no reply, which reports the transaction as
        // unhandled.
        return false;
    }

    // Each handled code, code 3 included, writes a no-exception header, so the caller sees
    // success.
    reply.writeNoException();
    return true;
  }
}
