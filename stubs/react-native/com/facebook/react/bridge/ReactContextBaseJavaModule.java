// Stand-in for React Native, which cannot run here: only what this project calls. An app brings the real one.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {}
}
