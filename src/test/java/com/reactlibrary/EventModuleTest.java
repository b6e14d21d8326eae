/*
 * Drives the module that EventPackage hands out against an EventServer on a free local port,
 * checking what its promise resolves with and which device events it emits. Each test gets a fresh
 * server and context. Device events land in emitted through the emitter attached to the context,
 * and promise values land in promised. Promise values are read by idling the main looper, and
 * events are waited for, so each check can follow the call it tests whatever the order of arrival.
 */
package com.reactlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import eventserver.EventServer;
import io.grpc.Server;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The module as a React Native app gets it from EventPackage, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EventModuleTest {

  /**
   * Events published before a call are replayed to it when it subscribes, later ones are sent
   * live, and end() completes every subscription.
   */
  private final EventServer events = new EventServer();
  private Server server;
  private ReactApplicationContext context;
  /**
   * Each device event as {name, data}, filled only when module(true) attaches the emitter.
   */
  private final BlockingQueue<Object[]> emitted = new LinkedBlockingQueue<>();
  /**
   * Values the promises resolve with; a method reference to add serves as the Promise, whose only
   * method is resolve.
   */
  private final BlockingQueue<Object> promised = new LinkedBlockingQueue<>();

  @Before
  public void setUp() throws Exception {
    // Port 0 takes a free port, which the tests read back from server.getPort().
    server = events.start(0);
    context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    // shutdownNow also cuts calls the server still holds open, such as an event call or a stream
    // that was never ended.
    server.shutdownNow();
  }

  /**
   * Without the emitter, the context's getJSModule throws, as a host does before its JavaScript is
   * up.
   */
  private EventModule module(boolean javaScriptAttached) {
    if (javaScriptAttached) {
      context.attachJSModule(RCTDeviceEventEmitter.class,
          (name, data) -> emitted.add(new Object[] {name, data}));
    }
    return (EventModule) new EventPackage().createNativeModules(context).get(0);
  }

  private WritableMap request(int port) {
    WritableMap request = Arguments.createMap();
    request.putString("ip", "127.0.0.1");
    request.putInt("port", port);
    request.putString("id", "7");
    request.putString("project_name", "demo");
    return request;
  }

  /** Idles the main looper, where the task resolves the promise, until it has. */
  private ReadableMap resolved() throws InterruptedException {
    // At most 1000 polls of 10 milliseconds, about ten seconds; idle runs posted work, including
    // ResponseTask's onPostExecute, which resolves the promise.
    for (int i = 0; i < 1000; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Object value = promised.poll(10, TimeUnit.MILLISECONDS);
      if (value != null) {
        return (ReadableMap) value;
      }
    }
    throw new AssertionError("the promise never resolved");
  }

  private ReadableMap nextEvent(String name) throws InterruptedException {
    // Waits without idling the looper, up to ten seconds; a timeout returns null and fails naming
    // the event.
    Object[] event = emitted.poll(10, TimeUnit.SECONDS);
    assertNotNull("no " + name, event);
    assertEquals(name, event[0]);
    return (ReadableMap) event[1];
  }

  @Test
  public void packageHandsTheHostOneModuleNamedGrpcAndNoViews() {
    EventPackage eventPackage = new EventPackage();
    List<NativeModule> modules = eventPackage.createNativeModules(context);
    assertEquals(1, modules.size());
    assertEquals("Grpc", modules.get(0).getName());
    assertTrue(eventPackage.createViewManagers(context).isEmpty());
  }

  /** Streams the two events that the server holds before it ends; the promise resolves true. */
  private void streamTwoEvents(boolean javaScriptAttached) throws InterruptedException {
    // With both events published and the server ended before the call, the subscription gets both
    // at once and is then completed, so the stream ends by itself.
    events.publish("door", "open", "alert");
    events.publish("light", "on", "info");
    events.end();

    module(javaScriptAttached).stream(request(server.getPort()), promised::add);

    assertEquals("true", resolved().getString("status"));
  }

  @Test
  public void streamEmitsEachServerEventThenResolvesTrue() throws Exception {
    streamTwoEvents(true);

    ReadableMap first = nextEvent("onSessionConnect");
    assertEquals("7", first.getString("id"));
    assertEquals("door", first.getString("key"));
    assertEquals("open", first.getString("value"));
    assertEquals("alert", first.getString("type"));
    assertEquals("light", nextEvent("onSessionConnect").getString("key"));
    // Exactly the two events: a stream the server completes emits no onSessionEnded.
    assertTrue(emitted.isEmpty());
  }

  @Test
  public void callsToNobodyEmitSessionEndedAndStillResolve() throws Exception {
    int port;
    // Binding port 0 and closing the socket yields a port nobody listens on, so both calls fail to
    // connect.
    try (ServerSocket free = new ServerSocket(0)) {
      port = free.getLocalPort();
    }

    module(true).stream(request(port), promised::add);
    assertEquals("true", resolved().getString("status"));
    // The failed call still resolves as usual; the failure shows only as onSessionEnded with
    // status false.
    assertEquals("false", nextEvent("onSessionEnded").getString("status"));

    module(true).event(request(port), promised::add);
    assertEquals("final", resolved().getString("message"));
    assertEquals("false", nextEvent("onSessionEnded").getString("status"));
  }

  @Test
  public void streamBeforeJavaScriptIsUpLogsEachFailedEmitAndReadsOn() throws Exception {
    streamTwoEvents(false);

    // With no emitter each emit throws; one error log is expected per event, while the stream
    // still resolves true.
    assertEquals(2, ShadowLog.getLogsForTag("ERROR").size());
  }

  @Test
  public void eventSubscribesWithTheCallersIdAndEmitsEachServerEvent() throws Exception {
    // Published before the call, so it arrives as a replay; the later publish arrives live on the
    // call that stays open after its promise resolved.
    events.publish("door", "open", "alert");

    module(true).event(request(server.getPort()), promised::add);

    assertEquals("final", resolved().getString("message"));
    ReadableMap event = nextEvent("onSessionConnect");
    assertEquals("7", event.getString("id"));
    assertEquals("door", event.getString("key"));
    assertEquals("open", event.getString("value"));
    events.publish("light", "on", "info");
    assertEquals("light", nextEvent("onSessionConnect").getString("key"));
  }

  @Test
  public void cancelStreamCancelsTheKeptEventCallOrNone() throws Exception {
    EventModule module = module(true);
    module.cancelStream(promised::add);
    // With no event call kept, cancelStream still resolves success.
    assertEquals("success", resolved().getString("message"));

    module.event(request(server.getPort()), promised::add);
    // Takes the event call's own reply so the next resolved() reads cancelStream's.
    resolved();
    events.publish("door", "open", "alert");
    // Waiting for an event shows the call is subscribed before it is cancelled.
    nextEvent("onSessionConnect");

    module.cancelStream(promised::add);
    assertEquals("success", resolved().getString("message"));
    assertEquals("false", nextEvent("onSessionEnded").getString("status"));
    module.cancelStream(promised::add);
    assertEquals("success", resolved().getString("message"));
  }

  @Test
  public void cancelStreamEndsAStreamThatTheServerKeepsOpen() throws Exception {
    EventModule module = module(true);
    module.stream(request(server.getPort()), promised::add);
    events.publish("door", "open", "alert");
    nextEvent("onSessionConnect");

    // The reply is dropped so the only value in promised is the stream's; the server never ends,
    // so only the cancel can end the stream.
    module.cancelStream(reply -> { });
    assertEquals("true", resolved().getString("status"));
    assertEquals("false", nextEvent("onSessionEnded").getString("status"));
  }
}
