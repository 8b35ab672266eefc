/*
 * Immutable holder for the package name handed to a capability client when it is built.
 */
package com.coloros.ocs.base.internal;

/**
 * Settings a client is built with: the package name it identifies itself with to the service.
 */
public class ClientSettings {

  private final String packageName;

  public ClientSettings(String packageName) {
    this.packageName = packageName;
  }

  public String getPackageName() {
    return packageName;
  }
}
