// Stand-in for the event server, which is outside code that can't be had: a small working server
// of service event.Event, served by the project's own EventGrpc.EventImplBase on grpc-netty.
package eventserver;

import io.grpc.Server;
import io.grpc.event.EventGrpc;
import io.grpc.event.eventRequest;
import io.grpc.event.eventResponse;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the events published to it, in order, and streams each to every subscription: a new one
 * first gets the events so far, then each new one. end() ends every subscription, and later ones
 * end after the events so far.
 */
public class EventServer extends EventGrpc.EventImplBase {

  /** Each event is {key, value, type}. */
  private final List<String[]> events = new ArrayList<>();
  private final List<Call> calls = new ArrayList<>();
  private boolean ended;

  /** One call's response stream and the request ids subscribed on it. */
  private final class Call {
    final StreamObserver<eventResponse> out;
    final List<String> ids = new ArrayList<>();

    Call(StreamObserver<eventResponse> out) {
      this.out = out;
      ((ServerCallStreamObserver<eventResponse>) out).setOnCancelHandler(() -> close(this, false));
    }

    void send(String id, String[] event) {
      out.onNext(eventResponse.newBuilder().setId(id)
          .setKey(event[0]).setValue(event[1]).setType(event[2]).build());
    }
  }

  /** Serves on 127.0.0.1 at the port, or at a free one for 0. */
  public Server start(int port) throws IOException {
    return NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
        .addService(this).build().start();
  }

  public synchronized void publish(String key, String value, String type) {
    String[] event = {key, value, type};
    events.add(event);
    for (Call call : calls) {
      for (String id : call.ids) {
        call.send(id, event);
      }
    }
  }

  public synchronized void end() {
    ended = true;
    for (Call call : new ArrayList<>(calls)) {
      close(call, true);
    }
  }

  @Override
  public void subscription(eventRequest request, StreamObserver<eventResponse> responseObserver) {
    subscribe(open(responseObserver), request.getId());
  }

  @Override
  public StreamObserver<eventRequest> eventSubscription(
      StreamObserver<eventResponse> responseObserver) {
    final Call call = open(responseObserver);
    return new StreamObserver<eventRequest>() {
      @Override
      public void onNext(eventRequest request) {
        subscribe(call, request.getId());
      }

      @Override
      public void onError(Throwable t) {
        close(call, false);
      }

      @Override
      public void onCompleted() {
        close(call, true);
      }
    };
  }

  private synchronized Call open(StreamObserver<eventResponse> out) {
    Call call = new Call(out);
    calls.add(call);
    return call;
  }

  private synchronized void subscribe(Call call, String id) {
    if (!calls.contains(call)) {
      return;
    }
    call.ids.add(id);
    for (String[] event : events) {
      call.send(id, event);
    }
    if (ended) {
      close(call, true);
    }
  }

  private synchronized void close(Call call, boolean complete) {
    if (calls.remove(call) && complete) {
      call.out.onCompleted();
    }
  }

  /**
   * Serves on the port given, publishing each line of standard input as an event
   * ("key value [type]"), and ends the subscriptions at the end of input.
   */
  public static void main(String[] args) throws Exception {
    EventServer events = new EventServer();
    Server server = events.start(Integer.parseInt(args[0]));
    System.out.println("event server on 127.0.0.1:" + server.getPort());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] event = line.trim().split("\\s+", 3);
      if (event.length >= 2) {
        events.publish(event[0], event[1], event.length == 3 ? event[2] : "");
      }
    }
    events.end();
    server.awaitTermination();
  }
}
