// Stand-in for React Native, which cannot run here: only what this project calls. An app brings the real one.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {

  /**
   * JavaScript's device event emitter, which the host attaches to the context.
   */
  public interface RCTDeviceEventEmitter extends JavaScriptModule {

    void emit(String eventName, Object data);
  }
}
