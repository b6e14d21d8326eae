// Stand-in for React Native, which cannot run here: only what this project calls. An app brings the real one.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {

  void putString(String key, String value);

  void putInt(String key, int value);
}
