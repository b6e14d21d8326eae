/*
 * Serves an EventImplBase that overrides nothing on an in-process server and checks that both
 * subscription and eventSubscription fail with UNIMPLEMENTED.
 */
package io.grpc.event;

import static org.junit.Assert.assertEquals;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EventGrpcTest {

  @Test
  public void bothMethodsAnswerUnimplementedUnlessTheServerOverridesThem() throws Exception {
    Server server = InProcessServerBuilder.forName("bare")
        .addService(new EventGrpc.EventImplBase() {}).build().start();
    ManagedChannel channel = InProcessChannelBuilder.forName("bare").build();
    BlockingQueue<Throwable> errors = new LinkedBlockingQueue<>();
    // One observer collects the errors of both calls, so two errors are awaited below.
    StreamObserver<eventResponse> responses = new StreamObserver<eventResponse>() {
      @Override public void onNext(eventResponse response) {}
      @Override public void onError(Throwable t) { errors.add(t); }
      @Override public void onCompleted() {}
    };
    try {
      EventGrpc.newStub(channel).subscription(eventRequest.getDefaultInstance(), responses);
      // eventSubscription returns the request stream, and one request is sent on it.
      EventGrpc.newStub(channel).eventSubscription(responses).onNext(eventRequest.getDefaultInstance());

      for (int i = 0; i < 2; i++) {
        // Waits up to ten seconds for each error, in whichever order the calls fail.
        Throwable error = errors.poll(10, TimeUnit.SECONDS);
        assertEquals(Status.Code.UNIMPLEMENTED, Status.fromThrowable(error).getCode());
      }
    } finally {
      // In finally, so a failed assertion still releases the channel and server.
      channel.shutdownNow();
      server.shutdownNow();
    }
  }
}
