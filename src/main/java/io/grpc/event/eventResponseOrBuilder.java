package io.grpc.event;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by eventResponse and its Builder.
 */
public interface eventResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    ByteString
    getIdBytes();

    /**
     * <code>string key = 2;</code>
     */
    String getKey();
    /**
     * <code>string key = 2;</code>
     */
    ByteString
    getKeyBytes();

    /**
     * <code>string value = 3;</code>
     */
    String getValue();
    /**
     * <code>string value = 3;</code>
     */
    ByteString
    getValueBytes();

    /**
     * <code>string type = 4;</code>
     */
    String getType();
    /**
     * <code>string type = 4;</code>
     */
    ByteString
    getTypeBytes();
}
