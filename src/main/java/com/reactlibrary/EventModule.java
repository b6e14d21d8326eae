/*
 * Exposes a React Native module, named "Grpc", that opens gRPC subscriptions to an event service
 * at an ip and port taken from a JavaScript map, and forwards each server message to JavaScript as
 * an "onSessionConnect" device event. stream uses the server-streaming call through a blocking
 * iterator, and event uses the bidirectional call through an async observer. On a gRPC error, each
 * of them emits "onSessionEnded" with status "false". cancelStream reaches these calls only
 * through the shared static fields that stream and event fill in, so it acts on whichever calls
 * set them last.
 */
package com.reactlibrary;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.event.EventGrpc;
import io.grpc.event.eventRequest;
import io.grpc.event.eventResponse;
import io.grpc.stub.StreamObserver;

import java.util.Iterator;

public class EventModule extends ReactContextBaseJavaModule {

  /**
   * All three fields are static, so every instance shares one context, one outgoing stream and one
   * channel of the blocking stream call, and the most recent constructor call replaces the first two.
   */
  public static ReactApplicationContext reactContext;
  public static StreamObserver<eventRequest> stream;
  public static ManagedChannel streamChannel;

  /**
   * Setting stream to null drops any request side kept by an earlier instance, so a later
   * cancelStream won't touch it; streamChannel is left as it was.
   */
  public EventModule(ReactApplicationContext reactContext) {
    super(reactContext);
    EventModule.reactContext = reactContext;
    
    stream = null;
  }

  /**
   * The inner callbacks reach the event emitter through this getter, so they use the context of
   * the most recently constructed instance, not their own.
   */
  public ReactApplicationContext getContext() {
    return reactContext;
  }

  /**
   * The task in event calls this so that cancelStream can reach the request side; a later call
   * replaces the stored observer without closing the earlier one.
   */
  public void setStream(StreamObserver<eventRequest> stream) {
      EventModule.stream = stream;
  }

  @ReactMethod
  public void cancelStream(Promise promise) {
    // Cancels the event call and the blocking stream call. When neither has been set, nothing is
    // cancelled, but the reply is still "success".
    if (stream != null) {
      // Calling onError on the request side ends the bidirectional call with status CANCELLED,
      // which also reaches responseObserver's onError in event.
      stream.onError(Status.CANCELLED.asException());
    }
    if (streamChannel != null) {
      // Shutting the channel down cancels calls still running on it, so the blocking iterator in
      // stream throws StatusRuntimeException and emits onSessionEnded.
      streamChannel.shutdownNow();
    }

    WritableMap response = new WritableNativeMap();
    response.putString("message", "success");
    promise.resolve(response);
  }

  @ReactMethod
  public void stream(final ReadableMap requestMap, Promise promise) {
    // requestMap must hold a string "ip" and an int "port"; "id" and "project_name" are read
    // later, inside getResponse, to build the request.
    final ResponseTask task = new ResponseTask(promise, requestMap.getString("ip"), requestMap.getInt("port")){
         @Override
         protected WritableMap getResponse() {
            Log.d("ON COMPLETED COMPLETED", "START START START" + requestMap.getString("ip") + ":" + requestMap.getInt("port"));
            // The channel is stored before the blocking call starts, so cancelStream can shut it
            // down while the loop below waits.
            streamChannel = this.getChannel();
            Iterator<eventResponse> responses = EventGrpc.newBlockingStub(this.getChannel())
                  .subscription(eventRequest.newBuilder().setId(requestMap.getString("id")).setName(requestMap.getString("project_name")).build());

            try {
              // hasNext blocks until the server sends a message, ends the stream or fails; a
              // normal end leaves the loop.
              while (responses.hasNext()) {
                
                eventResponse evRes = responses.next();
                WritableMap params = Arguments.createMap();
                Log.d("ON COMPLETED COMPLETED", "PAYLOAD");
                params.putString("id", evRes.getId());
                params.putString("key", evRes.getKey());
                params.putString("value", evRes.getValue());
                params.putString("type", evRes.getType());
                
                // A failed emit is caught for each message, so one event that cannot reach
                // JavaScript does not stop the loop.
                try{
                  EventModule.this.getContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onSessionConnect", params);
                } catch (java.lang.RuntimeException e) {
                  Log.e("ERROR", "java.lang.RuntimeException: Trying to invoke Javascript before CatalystInstance has been set!");
                }
              }
            } catch (StatusRuntimeException e) {
              // Any gRPC failure, including the cancellation from cancelStream, lands here and
              // ends the loop.
              Log.e("Erorr", "Errorr Unavailable");
              WritableMap params = Arguments.createMap();
              params.putString("status", "false");
              EventModule.this.getContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
              .emit("onSessionEnded", params);
            }
          

            // This is reached after both a normal end and a caught error, so status is always
            // "true" here; failure shows only through the onSessionEnded event.
            WritableMap res = new WritableNativeMap();
            res.putString("status", "true");
            
            return res;
         }
    };
    task.execute();
  }

  @ReactMethod
  public void event(final ReadableMap requestMap, Promise promise) {  
    
    final ResponseTask task = new ResponseTask(promise, requestMap.getString("ip"), requestMap.getInt("port")){
        // Receives server messages for the bidirectional call; unlike the loop in stream, it
        // forwards no "type" field.
        StreamObserver<eventResponse> responseObserver = new StreamObserver<eventResponse>() {
              @Override
              public void onNext(eventResponse response) {
                Log.d("ON NEXT", "NEXT");
                WritableMap params = Arguments.createMap();
                params.putString("id", response.getId());
                params.putString("key", response.getKey());
                params.putString("value", response.getValue());
                
                try{
                  EventModule.this.getContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onSessionConnect", params);
                } catch (java.lang.RuntimeException e) {
                  Log.e("ERROR", "java.lang.RuntimeException: Trying to invoke Javascript before CatalystInstance has been set!");
                }
              }

              @Override
              public void onError(Throwable t) {
                Log.d("ON ERROR ERROR", t.toString());
                WritableMap params = Arguments.createMap();
                params.putString("status", "false");
                try{
                  EventModule.this.getContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onSessionEnded", params);
                } catch (java.lang.RuntimeException e) {
                  Log.e("ERROR", "java.lang.RuntimeException: Trying to invoke Javascript before CatalystInstance has been set!");
                }
              }

              @Override
              public void onCompleted() {
                Log.d("ON COMPLETED COMPLETED", "COMPLETED");
              }
            };
        
        @Override
        protected WritableMap getResponse() {

          // Opens the bidirectional call. Server messages arrive on responseObserver, and the
          // request side is kept in the shared field so cancelStream can cancel the call.
          StreamObserver<eventRequest> streamObserver = EventGrpc.newStub(this.getChannel()).eventSubscription(responseObserver);
          EventModule.this.setStream(streamObserver);

          eventRequest request = eventRequest.newBuilder().setId(requestMap.getString("id")).setName(requestMap.getString("project_name")).build();
          Log.d("TEST GRPC TEST", request.toString());
          // Sends one request and leaves the call open for cancelStream to cancel.
          // Responses arrive through onNext until onCompleted or onError.
          streamObserver.onNext(request);
          
          // This map is returned as soon as the request is sent, before any response arrives;
          // results reach JavaScript only as events.
          WritableMap params = new WritableNativeMap();
          params.putString("message", "final");
          
          return params;
        }
    };
    task.execute();
  }

  @Override
  public String getName() {
    // JavaScript looks the module up under this name.
    return "Grpc";
  }

}
