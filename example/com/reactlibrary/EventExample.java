package com.reactlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the React Native host's part, under Robolectric: takes the module from EventPackage and
 * calls it as JavaScript would, printing every device event and reply. Run it with
 * mvn -q test -Dtest=EventExample -Dport=PORT [-Dcall=event] [-Dip= -Did= -Dproject_name= -Dseconds=]
 */
@RunWith(RobolectricTestRunner.class)
public class EventExample {

  @Test
  public void run() throws Exception {
    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    context.attachJSModule(RCTDeviceEventEmitter.class,
        (name, data) -> System.out.println("event " + name + " " + data));
    EventModule grpc = (EventModule) new EventPackage().createNativeModules(context).get(0);

    WritableMap request = Arguments.createMap();
    request.putString("ip", System.getProperty("ip", "127.0.0.1"));
    request.putInt("port", Integer.getInteger("port", 50051));
    request.putString("id", System.getProperty("id", "7"));
    request.putString("project_name", System.getProperty("project_name", "demo"));
    BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
    boolean event = "event".equals(System.getProperty("call"));
    if (event) {
      grpc.event(request, replies::add);
    } else {
      grpc.stream(request, replies::add);
    }

    // Runs the main looper, where the promise resolves, until it has and, for event, for the
    // seconds asked, while the events print.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(Integer.getInteger("seconds", 10));
    for (boolean resolved = false; !resolved || (event && System.nanoTime() < end); ) {
      shadowOf(Looper.getMainLooper()).idle();
      Object reply = replies.poll(10, TimeUnit.MILLISECONDS);
      if (reply != null) {
        System.out.println((event ? "event" : "stream") + " resolved " + reply);
        resolved = true;
      }
    }
    if (event) {
      grpc.cancelStream(reply -> System.out.println("cancelStream " + reply));
    }
  }
}
