package unnamed;

/**
 * Builder for {@link SchemaMessageBase}.
 */
public final class ProtoBuilder extends AbstractBuilder implements MessageOrBuilder {
    /**
     * Starts from the default SchemaMessageBase; the byte array is not read.
     */
    public ProtoBuilder(byte[] unused) {
        super(SchemaMessageBase.getDefaultInstance());
    }

    /**
     * Adds the message built by the given {@link SchemaFieldWrapper} to the message.
     *
     * @param fields The {@link SchemaFieldWrapper} whose message is added.
     * @return This builder.
     */
    public final ProtoBuilder addFieldValue(SchemaFieldWrapper fields) {
        // Must precede the write to instance so the message this builder started from is not
        // modified.
        copyOnWrite();
        ((SchemaMessageBase) instance).addField((SchemaFieldMessage) fields.build());
        return this;
    }

    // Not meant to be used; always throws.
    public ProtoBuilder() {
        super(null);
        throw null;
    }
}
