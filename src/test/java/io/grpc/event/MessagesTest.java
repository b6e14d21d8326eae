/*
 * Checks eventRequest and eventResponse on the protobuf wire: empty strings are not written and
 * read back empty, undeclared fields are skipped, and string bytes that are not UTF-8 are refused
 * by parsing and by a Bytes setter.
 */
package io.grpc.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class MessagesTest {

  @Test
  public void emptyFieldsStayOffTheWireAndParseBackEmpty() throws Exception {
    eventResponse response = eventResponse.newBuilder().setId("7").setValue("v1").build();

    byte[] wire = response.toByteArray();
    // Key and type are empty, so the expected bytes hold only the id and value fields.
    assertArrayEquals(new byte[] {10, 1, '7', 26, 2, 'v', '1'}, wire);
    eventResponse parsed = eventResponse.parseFrom(wire);
    assertEquals("7", parsed.getId());
    assertEquals("", parsed.getKey());
    assertEquals("v1", parsed.getValue());
    assertEquals("", parsed.getType());

    eventRequest request = eventRequest.parseFrom(
        eventRequest.newBuilder().setName("demo").build().toByteArray());
    assertEquals("", request.getId());
    assertEquals("demo", request.getName());
  }

  @Test
  public void unknownFieldsAreSkipped() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // eventRequest declares only fields 1 and 2, so 9 and 5 are unknown; the name written after
    // them must still be read.
    out.writeString(9, "later field");
    out.writeInt32(5, 42);
    out.writeString(2, "demo");
    // CodedOutputStream buffers, so without flush the byte stream would be incomplete.
    out.flush();

    eventRequest request = eventRequest.parseFrom(bytes.toByteArray());

    assertEquals("", request.getId());
    assertEquals("demo", request.getName());
  }

  @Test
  public void stringFieldsThatAreNotUtf8FailToParse() {
    byte[] wire = {10, 2, (byte) 0xC3, (byte) 0x28};

    assertThrows(InvalidProtocolBufferException.class, () -> eventRequest.parseFrom(wire));
    assertThrows(InvalidProtocolBufferException.class, () -> eventResponse.parseFrom(wire));
    // Offset 2 and length 2 take wire's last two bytes; the builder refuses them as the id at
    // once, with IllegalArgumentException instead of a parse error.
    assertThrows(IllegalArgumentException.class,
        () -> eventRequest.newBuilder().setIdBytes(ByteString.copyFrom(wire, 2, 2)));
  }
}
