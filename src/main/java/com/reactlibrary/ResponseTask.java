package com.reactlibrary;

import android.os.AsyncTask;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * Runs one gRPC call of EventModule off the main thread, on a plaintext channel of its own to
 * ip:port, and resolves the JavaScript promise with the map that getResponse returns.
 */
public abstract class ResponseTask extends AsyncTask<Void, Void, WritableMap> {

  private final Promise promise;
  private final ManagedChannel channel;

  public ResponseTask(Promise promise, String ip, int port) {
    this.promise = promise;
    // directExecutor: a call still waiting for the connection when the channel shuts down then
    // moves onto it at once; on another executor, grpc 1.6.1 can shut the connection first.
    this.channel = ManagedChannelBuilder.forAddress(ip, port).usePlaintext(true).directExecutor()
        .build();
  }

  public ManagedChannel getChannel() {
    return channel;
  }

  protected abstract WritableMap getResponse();

  @Override
  protected WritableMap doInBackground(Void... params) {
    return getResponse();
  }

  @Override
  protected void onPostExecute(WritableMap response) {
    // shutdown, not shutdownNow: a call still open, as event's is, runs on until it ends.
    channel.shutdown();
    promise.resolve(response);
  }
}
