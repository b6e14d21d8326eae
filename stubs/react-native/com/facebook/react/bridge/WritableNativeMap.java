// Stand-in for React Native, which cannot run here: only what this project calls. An app brings the real one.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A map held in Java, where the real one is held in native code.
 */
public class WritableNativeMap implements WritableMap {

  private final Map<String, Object> values = new HashMap<>();

  @Override
  public String getString(String name) {
    return (String) values.get(name);
  }

  @Override
  public int getInt(String name) {
    return (Integer) values.get(name);
  }

  @Override
  public void putString(String key, String value) {
    values.put(key, value);
  }

  @Override
  public void putInt(String key, int value) {
    values.put(key, value);
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
