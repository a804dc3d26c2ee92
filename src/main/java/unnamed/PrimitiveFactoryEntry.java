/*
 * Producer entry for one key class and one primitive class. It creates each primitive by handing
 * the key to the stored PrimitiveCreator, and any GeneralSecurityException from that call passes
 * straight through.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactoryEntry extends PrimitiveProducer {

    public final PrimitiveCreator primitiveFactory;

    public PrimitiveFactoryEntry(Class keyClass, Class primitiveClass, PrimitiveCreator primitiveFactory) {
        super(keyClass, primitiveClass, null);
        this.primitiveFactory = primitiveFactory;
    }

    @Override
    public final Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
        return primitiveFactory.create(key);
    }
}
