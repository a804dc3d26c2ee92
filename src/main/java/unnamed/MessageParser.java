package unnamed;

/**
 * Simple interface for parsing protos from various sources of data.
 */
public interface MessageParser<MessageType> {
  MessageType parsePartial(androidx.datastore.preferences.protobuf.e input, androidx.datastore.preferences.protobuf.k extensionRegistry) throws androidx.datastore.preferences.protobuf.u;

  MessageType parseDelimited(androidx.datastore.preferences.protobuf.f input, androidx.datastore.preferences.protobuf.k extensionRegistry) throws androidx.datastore.preferences.protobuf.u;
}
