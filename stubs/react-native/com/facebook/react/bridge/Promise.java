// Stand-in for React Native, which cannot run here: only what this project calls. An app brings the real one.
package com.facebook.react.bridge;

public interface Promise {

  void resolve(Object value);
}
