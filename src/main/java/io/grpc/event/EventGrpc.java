/*
 * Describes the event.Event gRPC service, which has two methods that share the same request and
 * response messages: eventSubscription, a bidirectional stream, and subscription, a server stream.
 * Each method is encoded with the protobuf-lite marshallers. Client code picks a stub from three
 * factories; each stub wraps a Channel and builds calls from these descriptors. The async stub
 * covers both methods, the blocking stub covers only subscription, and the future stub covers
 * neither. On the server side, EventImplBase binds both methods to MethodHandlers, which dispatch
 * by a numeric id back to the overridable methods; their defaults answer UNIMPLEMENTED.
 */
package io.grpc.event;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public class EventGrpc {

  private EventGrpc() {}

  /**
   * Prefixed to each method name to form full names such as event.Event/subscription, and used as
   * the service descriptor's name.
   */
  public static final String SERVICE_NAME = "event.Event";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<eventRequest,
      eventResponse> METHOD_EVENT_SUBSCRIPTION =
      MethodDescriptor.<eventRequest, eventResponse>create(
          MethodDescriptor.MethodType.BIDI_STREAMING,
          MethodDescriptor.generateFullMethodName(
              SERVICE_NAME, "eventSubscription"),
          ProtoLiteUtils.marshaller(eventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(eventResponse.getDefaultInstance()));
  /**
   * Server-streaming: one request goes in, and any number of responses come out.
   */
  public static final MethodDescriptor<eventRequest,
      eventResponse> METHOD_SUBSCRIPTION =
      MethodDescriptor.<eventRequest, eventResponse>create(
          MethodDescriptor.MethodType.SERVER_STREAMING,
          MethodDescriptor.generateFullMethodName(
              SERVICE_NAME, "subscription"),
          ProtoLiteUtils.marshaller(eventRequest.getDefaultInstance()),
          ProtoLiteUtils.marshaller(eventResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static EventStub newStub(io.grpc.Channel channel) {
    return new EventStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static EventBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new EventBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub for the service
   */
  public static EventFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new EventFutureStub(channel);
  }

  /**
   * Subclasses override the methods they serve; a method left alone answers its caller with
   * UNIMPLEMENTED.
   */
  public static abstract class EventImplBase implements io.grpc.BindableService {

    public StreamObserver<eventRequest> eventSubscription(
        StreamObserver<eventResponse> responseObserver) {
      // The returned observer receives the client's requests; this default fails the call at once.
      return ServerCalls.asyncUnimplementedStreamingCall(METHOD_EVENT_SUBSCRIPTION, responseObserver);
    }

    public void subscription(eventRequest request,
        StreamObserver<eventResponse> responseObserver) {
      // The unary helper also serves this server-streaming method, since it only needs the
      // response observer to report UNIMPLEMENTED.
      ServerCalls.asyncUnimplementedUnaryCall(METHOD_SUBSCRIPTION, responseObserver);
    }

    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Pairs each descriptor with a handler of the matching call type; the method id given here
      // decides which branch of invoke runs.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_EVENT_SUBSCRIPTION,
            ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                eventRequest,
                eventResponse>(
                  this, METHODID_EVENT_SUBSCRIPTION)))
          .addMethod(
            METHOD_SUBSCRIPTION,
            ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                eventRequest,
                eventResponse>(
                  this, METHODID_SUBSCRIPTION)))
          .build();
    }
  }

  public static final class EventStub extends io.grpc.stub.AbstractStub<EventStub> {
    private EventStub(io.grpc.Channel channel) {
      super(channel);
    }

    private EventStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when call options change, for example through withDeadline, and gets
     * back a new stub on the same channel.
     */
    @Override
    protected EventStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new EventStub(channel, callOptions);
    }

    public StreamObserver<eventRequest> eventSubscription(
        StreamObserver<eventResponse> responseObserver) {
      // Starts the call at once and returns its request side; responses are pushed to
      // responseObserver.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(METHOD_EVENT_SUBSCRIPTION, getCallOptions()), responseObserver);
    }

    public void subscription(eventRequest request,
        StreamObserver<eventResponse> responseObserver) {
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(METHOD_SUBSCRIPTION, getCallOptions()), request, responseObserver);
    }
  }

  public static final class EventBlockingStub extends io.grpc.stub.AbstractStub<EventBlockingStub> {
    private EventBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private EventBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new EventBlockingStub(channel, callOptions);
    }

    public java.util.Iterator<eventResponse> subscription(
        eventRequest request) {
      // The returned iterator's hasNext and next block for the next message; call errors surface
      // from them as StatusRuntimeException.
      return ClientCalls.blockingServerStreamingCall(
          getChannel(), METHOD_SUBSCRIPTION, getCallOptions(), request);
    }
  }

  /**
   * Declares no call methods, so it can only build copies of itself; both service methods stream
   * their responses.
   */
  public static final class EventFutureStub extends io.grpc.stub.AbstractStub<EventFutureStub> {
    private EventFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private EventFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected EventFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new EventFutureStub(channel, callOptions);
    }
  }

  /**
   * The values must differ from each other and match the ids passed in bindService, or invoke
   * reaches its AssertionError branch.
   */
  private static final int METHODID_SUBSCRIPTION = 0;
  private static final int METHODID_EVENT_SUBSCRIPTION = 1;

  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final EventImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(EventImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SUBSCRIPTION:
          serviceImpl.subscription((eventRequest) request,
              (StreamObserver<eventResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_EVENT_SUBSCRIPTION:
          return (StreamObserver<Req>) serviceImpl.eventSubscription(
              (StreamObserver<eventResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new descriptor on each call; bindService uses it to name the service and list both
   * methods.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_EVENT_SUBSCRIPTION,
        METHOD_SUBSCRIPTION);
  }

}
