/*
 * A single-method callback with no arguments or result, passed to ColorClient.execute.
 */
package com.coloros.ocs.base.common.client;

/**
 * Work that a client runs on a given handler's thread once it is connected.
 */
public interface Task {

  void run();
}
