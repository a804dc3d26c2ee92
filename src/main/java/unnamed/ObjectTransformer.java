/*
 * Shared stateless Transformer whose invoke passes each value to PairFunctions.convert and returns
 * the result.
 */
package unnamed;

public class ObjectTransformer implements Transformer {
    public static final ObjectTransformer INSTANCE = new ObjectTransformer();

    @Override
    public Object invoke(Object obj) {
        return PairFunctions.convert(obj);
    }
}
