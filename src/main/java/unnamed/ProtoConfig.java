/*
 * Protobuf-lite style message with one boolean flag and a bit field. A single default instance is
 * created and registered when the class loads, and dispatch answers runtime requests by op code.
 */
package unnamed;

public final class ProtoConfig extends ProtoBase implements ProtoMessageAccessor {

  private static final ProtoConfig DEFAULT_INSTANCE;

  private static volatile ProtoParser PARSER;

  private boolean flag;
  private int bitField0;

  static {
    DEFAULT_INSTANCE = new ProtoConfig();
    ProtoBase.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
  }

  public static ProtoConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int op, Object arg1, Object arg2) {
    // op minus one selects the result: 0 gives byte 1, 2 message info, 3 a fresh instance, 4 a
    // builder, 5 the default instance, and 6 the shared parser. Any other value, 1 included,
    // throws.
    switch (op - 1) {
      case 0:
        return (byte) 1;

      case 2:
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });

      case 3:
        return new ProtoConfig();

      case 4:
        return new ProtoConfigBuilder(null);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Double-checked locking on the volatile PARSER: re-reading it inside the lock stops
        // racing threads from each publishing their own ParserImpl.
        ProtoParser oldParser = PARSER;

        if (oldParser == null) {

          synchronized (ProtoConfig.class) {
            
            oldParser = PARSER;
           
            if (PARSER == null) {
              oldParser = new ParserImpl(DEFAULT_INSTANCE);
              PARSER = oldParser;
            }
          }
        }

        return oldParser;

      default:
        break;
    }

    throw null;
  }

  public static ProtoConfig getDefaultInstanceView() {
    return DEFAULT_INSTANCE;
  }

  public final boolean isFlag() {
    return flag;
  }
}
