package com.coloros.ocs.base.common.client;

/**
 * Implemented by callers who want notice when a client is released; registered through
 * setReleaseCallback.
 */
public interface ReleaseCallback {

  /**
   * call back when the client been released.
   */
  void onRelease();
}
