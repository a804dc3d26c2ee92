/*
 * Builds key parameters with the default signature hash, key size 3072, the default RSA public
 * exponent and the standard output prefix. Each get returns newly built parameters.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;

public final class KeyPairGeneratorSupplier implements ParameterSupplier {

    public static final KeyPairGeneratorSupplier INSTANCE = new KeyPairGeneratorSupplier();

    @Override
    public final Object get() throws InvalidAlgorithmParameterException {
        KeyTemplate template = KeyTemplates.DEFAULT;
        BigInteger bigInteger = RsaExponents.DEFAULT;
        KeyParametersBuilder builder = new KeyParametersBuilder(null);
        builder.setHash(SignatureHash.DEFAULT);
        builder.setKeySize(3072);
        builder.setPublicExponent(RsaExponents.DEFAULT);
        builder.setOutputPrefix(OutputPrefix.STANDARD);
        return builder.build();
    }
}
