/*
 * Protocol-buffer-style message with two string fields, name and value, both starting empty. A
 * static default instance is created and registered with ProtoBase when the class loads, and
 * dynamicMethod answers the base class by index.
 */
package unnamed;

public final class ProtoConfig2 extends ProtoBase
                implements MessageOrBuilder {
 private static final ProtoConfig2 DEFAULT_INSTANCE;
 private static volatile Parser PARSER;
 private String name_ = "";
 private String value_ = "";
 private int bitField0_;

 public static ProtoConfig2 getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 public final String getName() {
  return name_;
 }

 public final String getValue() {
  return value_;
 }

 // Generated-message operations, selected by index.
 @Override
 public final Object dynamicMethod(int method, Object arg0, Object arg1) {

  // Indices shift by one: 1 returns byte 1, 3 message info, 4 a new instance, 5 a builder, 6 the
  // default, 7 the parser; others end in throw null.
  switch (method - 1) {
   case 0:
    return (byte) 1;
   case 2:
    return ProtoBase.newMessageInfo(DEFAULT_INSTANCE,
                                  "", new Object[]{"", "", ""});
   case 3:
    return new ProtoConfig2();
   case 4:
    return new ProtoConfig2Builder(null);
   case 5:
    return DEFAULT_INSTANCE;
   case 6:
    // Re-reading the volatile field inside the lock means only one ParserImpl is created.
    Parser parser = ProtoConfig2.PARSER;
    if (parser == null) {
     synchronized (ProtoConfig2.class) {
      parser = ProtoConfig2.PARSER;
      if (parser == null) {
       parser = new ParserImpl(DEFAULT_INSTANCE);
       ProtoConfig2.PARSER = parser;
      }
     }
    }
    return parser;
  }
  throw null;
 }

 static {
  DEFAULT_INSTANCE = new ProtoConfig2();
  ProtoBase.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
 }

}
