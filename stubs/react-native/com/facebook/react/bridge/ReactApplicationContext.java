// Stand-in for React Native, which cannot run here: only what this project calls. An app brings the real one.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host attaches its JavaScript side here; until it does, getJSModule throws, as the real host
 * does before its JavaScript is up.
 */
public class ReactApplicationContext extends ContextWrapper {

  private final Map<Class<?>, JavaScriptModule> jsModules = new ConcurrentHashMap<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public <T extends JavaScriptModule> void attachJSModule(Class<T> jsInterface, T module) {
    jsModules.put(jsInterface, module);
  }

  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    JavaScriptModule module = jsModules.get(jsInterface);
    if (module == null) {
      throw new RuntimeException("Trying to invoke JS before CatalystInstance has been set!");
    }
    return jsInterface.cast(module);
  }
}
