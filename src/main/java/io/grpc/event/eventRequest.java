/*
 * Defines a protobuf-lite message with two string fields, id as field 1 and name as field 2, plus
 * its Builder. Callers cannot change an instance, because the setters are private and run only
 * through Builder. Builder calls copyOnWrite before each edit, so the change lands on the
 * builder's own copy. writeTo and the cached getSerializedSize both skip empty strings. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to
 * create an instance and fill it from the stream.
 */
package io.grpc.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class eventRequest extends
        GeneratedMessageLite<eventRequest, eventRequest.Builder> implements
        eventRequestOrBuilder {
    /**
     * Both fields start as empty strings, the value that writeTo treats as absent, so a fresh
     * instance never holds null.
     */
    private eventRequest() { 
        id_ = "";
        name_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <pre>
     * id字段
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <pre>
     * id字段
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    @Override
    public ByteString
    getIdBytes() {
        // Encodes the current string to UTF-8 on each call rather than caching the bytes.
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     * id字段
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setId(
            String value) {
        // Rejecting null here keeps id_ non-null, which the isEmpty checks in writeTo,
        // getSerializedSize and dynamicMethod rely on.
        Objects.requireNonNull(value);

        id_ = value;
    }
    /**
     * <pre>
     * id字段
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // Resets to the default instance's id, which the constructor set to the empty string, so a
        // cleared id is left out of serialization.
        id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     * id字段
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Byte sequences that are not valid UTF-8 are rejected before decoding, so malformed input
        // throws instead of being stored in altered form.
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <pre>
     * name字段
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * name字段
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * name字段
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        // Same non-null rule as for id_, guarding the isEmpty checks on name_.
        Objects.requireNonNull(value);

        name_ = value;
    }
    /**
     * <pre>
     * name字段
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // A cleared name becomes the default instance's empty string and is then omitted by
        // writeTo.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * name字段
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is refused here, so name_ only ever holds text decoded from well-formed
        // bytes.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Empty strings are not written at all, so a message with both fields empty serializes to
        // zero bytes and parses back as an equal empty message.
        if (!id_.isEmpty()) {
            output.writeString(ID_FIELD_NUMBER, getId());
        }
        if (!name_.isEmpty()) {
            output.writeString(NAME_FIELD_NUMBER, getName());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation, and later calls return the
        // cached value. Caching is sound because an instance's fields cannot be changed from
        // outside once the builder has produced it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each non-empty field costs one tag byte, a length varint and its UTF-8 bytes. For id
        // "abc" with an empty name that is 1 + 1 + 3 = 5 bytes, matching what writeTo emits.
        if (!id_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(ID_FIELD_NUMBER, getId());
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(NAME_FIELD_NUMBER, getName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a fresh
     * mutable instance from it and fills it through the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static eventRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static eventRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static eventRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static eventRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static eventRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static eventRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static eventRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static eventRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static eventRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static eventRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance. The builder copies it before the first change, so
     * DEFAULT_INSTANCE itself is not modified.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(eventRequest prototype) {
        // Merging onto the empty default takes the prototype's non-empty fields, so the builder
        // starts out equal to the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds an instance being edited. Getters read it directly, while each setter or clearer calls
     * copyOnWrite, delegates to the message's private method and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    eventRequest, Builder> implements
            eventRequestOrBuilder {
        // Construct using eventRequest.newBuilder()
        private Builder() {
            // Seeds the builder with DEFAULT_INSTANCE, and the first edit makes the private copy
            // through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * id字段
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <pre>
         * id字段
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        @Override
        public ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <pre>
         * id字段
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder setId(
                String value) {
            // copyOnWrite must run first, or the edit could reach an instance shared with
            // DEFAULT_INSTANCE or with a message already built.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         * id字段
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <pre>
         * id字段
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * name字段
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * name字段
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * name字段
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * name字段
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * name字段
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }
    }
    /**
     * The GeneratedMessageLite base calls this single entry point for instances, builders,
     * merging, parsing and the parser, choosing the branch by the MethodToInvoke value. Any value
     * not handled reaches the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new eventRequest();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized, and with no required
                // fields there is nothing further to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because both fields are Strings and therefore
                // already immutable values.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                eventRequest other = (eventRequest) arg1;
                // Each field is passed with a presence flag equal to being non-empty, so the
                // visitor treats an empty string as unset when combining this message with other.
                id_ = visitor.visitString(
                        !id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                name_ = visitor.visitString(
                        !name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                // Reads tag by tag until tag 0 marks the end of input or skipField reports the end
                // of the message. A tag is the field number shifted left three bits plus wire type
                // 2 for length-delimited data, so 10 is field 1 and (2 << 3) | 2 = 18 is field 2.
                // Unknown tags are skipped, and a repeated field overwrites the earlier value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                id_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                name_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException because dynamicMethod
                        // declares no checked exceptions, and setUnfinishedMessage attaches the
                        // partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IOExceptions are turned into InvalidProtocolBufferException first,
                        // so both failure paths carry the same exception type and the partial
                        // message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to this case when its loop ends,
            // returning DEFAULT_INSTANCE. The parsed data lives in this, not in the returned
            // object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is tested once without the lock and
                // again inside it, so only one parser is created even when threads race here.
                if (PARSER == null) {    synchronized (eventRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<eventRequest>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final eventRequest DEFAULT_INSTANCE;
    static {
        // Built once at class load and made immutable before any other code can read it, so
        // builders, parsing and clearId can all share it.
        DEFAULT_INSTANCE = new eventRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static eventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<eventRequest> PARSER;

    public static Parser<eventRequest> parser() {
        // getParserForType ends up in the GET_PARSER branch of dynamicMethod, which lazily creates
        // the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
