/*
 * Defines a protobuf-lite message with four string fields, id, key, value and type, numbered 1 to
 * 4, plus its Builder. Callers cannot change an instance, because every field setter is private
 * and reachable only through Builder. Builder calls copyOnWrite before each edit, so built
 * messages and DEFAULT_INSTANCE stay untouched. writeTo and the memoized getSerializedSize both
 * treat an empty string as absent and skip it. Parsing goes from the static parseFrom overloads
 * into the library, which creates an instance from DEFAULT_INSTANCE and fills it through the
 * MERGE_FROM_STREAM branch of dynamicMethod.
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

public final class eventResponse extends
        GeneratedMessageLite<eventResponse, eventResponse.Builder> implements
        eventResponseOrBuilder {
    /**
     * All four fields start empty, so none is ever null and a fresh instance serializes to zero
     * bytes.
     */
    private eventResponse() {
        id_ = "";
        key_ = "";
        value_ = "";
        type_ = "";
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
        // The UTF-8 form is computed from id_ on every call; nothing stores the bytes.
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
        // Null is refused so that id_ stays non-null for the isEmpty checks used in writing,
        // sizing and merging.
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

        // Clearing copies the default instance's empty id, which writeTo then omits.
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
        // Input that is not valid UTF-8 throws here, before toStringUtf8 could turn it into
        // different text.
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int KEY_FIELD_NUMBER = 2;
    private String key_;
    /**
     * <pre>
     * key字段
     * </pre>
     *
     * <code>string key = 2;</code>
     */
    @Override
    public String getKey() {
        return key_;
    }
    /**
     * <pre>
     * key字段
     * </pre>
     *
     * <code>string key = 2;</code>
     */
    @Override
    public ByteString
    getKeyBytes() {
        // Like getIdBytes, this encodes key_ afresh on each call.
        return ByteString.copyFromUtf8(key_);
    }
    /**
     * <pre>
     * key字段
     * </pre>
     *
     * <code>string key = 2;</code>
     */
    private void setKey(
            String value) {
        // Keeps key_ non-null, a precondition of the isEmpty checks on it.
        Objects.requireNonNull(value);

        key_ = value;
    }
    /**
     * <pre>
     * key字段
     * </pre>
     *
     * <code>string key = 2;</code>
     */
    private void clearKey() {

        // After clearing, key_ is the empty string and is left out of the serialized form.
        key_ = getDefaultInstance().getKey();
    }
    /**
     * <pre>
     * key字段
     * </pre>
     *
     * <code>string key = 2;</code>
     */
    private void setKeyBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Only well-formed UTF-8 bytes are accepted as a key.
        checkByteStringIsUtf8(value);

        key_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private String value_;
    /**
     * <pre>
     * value字段
     * </pre>
     *
     * <code>string value = 3;</code>
     */
    @Override
    public String getValue() {
        return value_;
    }
    /**
     * <pre>
     * value字段
     * </pre>
     *
     * <code>string value = 3;</code>
     */
    @Override
    public ByteString
    getValueBytes() {
        // Encodes value_ to UTF-8 on demand; a 200-character ASCII value yields 200 bytes.
        return ByteString.copyFromUtf8(value_);
    }
    /**
     * <pre>
     * value字段
     * </pre>
     *
     * <code>string value = 3;</code>
     */
    private void setValue(
            String value) {
        // The parameter named value is the new field content; null is rejected so value_ stays
        // non-null.
        Objects.requireNonNull(value);

        value_ = value;
    }
    /**
     * <pre>
     * value字段
     * </pre>
     *
     * <code>string value = 3;</code>
     */
    private void clearValue() {

        // Resets value_ to the default instance's empty string, which drops field 3 from
        // serialization.
        value_ = getDefaultInstance().getValue();
    }
    /**
     * <pre>
     * value字段
     * </pre>
     *
     * <code>string value = 3;</code>
     */
    private void setValueBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Malformed UTF-8 in the bytes throws instead of being stored.
        checkByteStringIsUtf8(value);

        value_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private String type_;
    /**
     * <pre>
     * type字段
     * </pre>
     *
     * <code>string type = 4;</code>
     */
    @Override
    public String getType() {
        return type_;
    }
    /**
     * <pre>
     * type字段
     * </pre>
     *
     * <code>string type = 4;</code>
     */
    @Override
    public ByteString
    getTypeBytes() {
        // Encodes type_ to UTF-8 on each call.
        return ByteString.copyFromUtf8(type_);
    }
    /**
     * <pre>
     * type字段
     * </pre>
     *
     * <code>string type = 4;</code>
     */
    private void setType(
            String value) {
        // Keeps type_ non-null for the isEmpty checks in writeTo, getSerializedSize and VISIT.
        Objects.requireNonNull(value);

        type_ = value;
    }
    /**
     * <pre>
     * type字段
     * </pre>
     *
     * <code>string type = 4;</code>
     */
    private void clearType() {

        // A cleared type becomes empty and is no longer written.
        type_ = getDefaultInstance().getType();
    }
    /**
     * <pre>
     * type字段
     * </pre>
     *
     * <code>string type = 4;</code>
     */
    private void setTypeBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects byte input that does not decode as valid UTF-8.
        checkByteStringIsUtf8(value);

        type_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number, 1 to 4, and only when non-empty. A message
        // with just type set therefore emits only the field 4 bytes.
        if (!id_.isEmpty()) {
            output.writeString(ID_FIELD_NUMBER, getId());
        }
        if (!key_.isEmpty()) {
            output.writeString(KEY_FIELD_NUMBER, getKey());
        }
        if (!value_.isEmpty()) {
            output.writeString(VALUE_FIELD_NUMBER, getValue());
        }
        if (!type_.isEmpty()) {
            output.writeString(TYPE_FIELD_NUMBER, getType());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once it has, the cached value is returned
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each non-empty field adds a tag byte, a varint length and the UTF-8 bytes. For id "7"
        // and key "k" that is 3 + 3 = 6 bytes. A 200-byte value adds 1 + 2 + 200 = 203 bytes,
        // because lengths of 128 or more need two varint bytes.
        if (!id_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(ID_FIELD_NUMBER, getId());
        }
        if (!key_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(KEY_FIELD_NUMBER, getKey());
        }
        if (!value_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(VALUE_FIELD_NUMBER, getValue());
        }
        if (!type_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(TYPE_FIELD_NUMBER, getType());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads delegate to the library with DEFAULT_INSTANCE as the template. The
     * library creates a new instance from it and fills it by calling back into dynamicMethod.
     */
    public static eventResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static eventResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static eventResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static eventResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static eventResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static eventResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes as the message, so consecutive
     * messages on one stream can be separated.
     */
    public static eventResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static eventResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static eventResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static eventResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder wraps DEFAULT_INSTANCE until its first edit triggers copyOnWrite.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(eventResponse prototype) {
        // Only non-empty fields of the prototype are carried over, and since the default is all
        // empty the builder matches the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the builder's current instance. Each mutator calls copyOnWrite, forwards to the
     * private method on that instance and returns this, so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    eventResponse, Builder> implements
            eventResponseOrBuilder {
        // Construct using eventResponse.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE, and the private copy is made only when an edit first
            // needs it.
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
            // Without copyOnWrite first, setId could change an instance that is also
            // DEFAULT_INSTANCE or a message handed out earlier.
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
         * key字段
         * </pre>
         *
         * <code>string key = 2;</code>
         */
        @Override
        public String getKey() {
            return instance.getKey();
        }
        /**
         * <pre>
         * key字段
         * </pre>
         *
         * <code>string key = 2;</code>
         */
        @Override
        public ByteString
        getKeyBytes() {
            return instance.getKeyBytes();
        }
        /**
         * <pre>
         * key字段
         * </pre>
         *
         * <code>string key = 2;</code>
         */
        public Builder setKey(
                String value) {
            // Copy first, then set, so instances already returned to callers keep their key.
            copyOnWrite();
            instance.setKey(value);
            return this;
        }
        /**
         * <pre>
         * key字段
         * </pre>
         *
         * <code>string key = 2;</code>
         */
        public Builder clearKey() {
            copyOnWrite();
            instance.clearKey();
            return this;
        }
        /**
         * <pre>
         * key字段
         * </pre>
         *
         * <code>string key = 2;</code>
         */
        public Builder setKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeyBytes(value);
            return this;
        }

        /**
         * <pre>
         * value字段
         * </pre>
         *
         * <code>string value = 3;</code>
         */
        @Override
        public String getValue() {
            return instance.getValue();
        }
        /**
         * <pre>
         * value字段
         * </pre>
         *
         * <code>string value = 3;</code>
         */
        @Override
        public ByteString
        getValueBytes() {
            return instance.getValueBytes();
        }
        /**
         * <pre>
         * value字段
         * </pre>
         *
         * <code>string value = 3;</code>
         */
        public Builder setValue(
                String value) {
            // The same copy-before-write order protects earlier messages from this change to
            // value_.
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
        /**
         * <pre>
         * value字段
         * </pre>
         *
         * <code>string value = 3;</code>
         */
        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }
        /**
         * <pre>
         * value字段
         * </pre>
         *
         * <code>string value = 3;</code>
         */
        public Builder setValueBytes(
                ByteString value) {
            copyOnWrite();
            instance.setValueBytes(value);
            return this;
        }

        /**
         * <pre>
         * type字段
         * </pre>
         *
         * <code>string type = 4;</code>
         */
        @Override
        public String getType() {
            return instance.getType();
        }
        /**
         * <pre>
         * type字段
         * </pre>
         *
         * <code>string type = 4;</code>
         */
        @Override
        public ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }
        /**
         * <pre>
         * type字段
         * </pre>
         *
         * <code>string type = 4;</code>
         */
        public Builder setType(
                String value) {
            // Copying before setting keeps DEFAULT_INSTANCE's type empty for every other builder.
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <pre>
         * type字段
         * </pre>
         *
         * <code>string type = 4;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
        /**
         * <pre>
         * type字段
         * </pre>
         *
         * <code>string type = 4;</code>
         */
        public Builder setTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }
    }
    /**
     * The GeneratedMessageLite base reaches this class only through this switch: new instances and
     * builders, initialization check, freezing, merging via a visitor, stream parsing, default
     * instance and parser. Unhandled values throw UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new eventResponse();
            }
            case IS_INITIALIZED: {
                // Any non-null result means initialized; this message has no required fields to
                // verify.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are Strings, which are immutable already, so freezing needs no work.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                eventResponse other = (eventResponse) arg1;
                // Each of the four fields goes to the visitor with a presence flag equal to
                // non-empty. When merging or comparing with other, an empty string therefore
                // counts as not set.
                id_ = visitor.visitString(
                        !id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                key_ = visitor.visitString(
                        !key_.isEmpty(), key_,
                        !other.key_.isEmpty(), other.key_);
                value_ = visitor.visitString(
                        !value_.isEmpty(), value_,
                        !other.value_.isEmpty(), other.value_);
                type_ = visitor.visitString(
                        !type_.isEmpty(), type_,
                        !other.type_.isEmpty(), other.type_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                // Loops until readTag returns 0 at end of input or skipField signals the end of
                // the message. Unrecognized tags are skipped, and a field seen twice keeps the
                // later value.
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
                            // Tags combine field number and wire type 2 as (number << 3) | 2,
                            // giving 10, 18, 26 and 34 for fields 1 to 4; readStringRequireUtf8
                            // fails on invalid UTF-8.
                            case 10: {
                                id_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                key_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                value_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                type_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the parse error is
                        // wrapped, carrying the partly filled message through
                        // setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first converted to InvalidProtocolBufferException
                        // so that it too carries the unfinished message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached by fall-through when the MERGE_FROM_STREAM loop ends. The parsed fields
            // are in this, and the returned DEFAULT_INSTANCE is not the result of the parse.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile PARSER is checked before and after taking the class lock, so
                // concurrent callers share a single parser and skip locking once it exists.
                if (PARSER == null) {    synchronized (eventResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<eventResponse>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final eventResponse DEFAULT_INSTANCE;
    static {
        // Created and frozen during class initialization, before any builder, parser or clear
        // method can use it.
        DEFAULT_INSTANCE = new eventResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static eventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<eventResponse> PARSER;

    public static Parser<eventResponse> parser() {
        // Routes through getParserForType to the GET_PARSER branch, which creates the parser on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
