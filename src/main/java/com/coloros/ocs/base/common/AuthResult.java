package com.coloros.ocs.base.common;

/**
 * What the capability service answered when the client attached: 0 means the client was accepted.
 */
public class AuthResult {

  public static final int SUCCESS = 0;

  private final int errorCode;

  /**
   * Any nonzero code is a failure; BaseClient stores its Request error constants here when the
   * service is missing or the call throws.
   */
  public AuthResult(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public boolean isSuccess() {
    return errorCode == SUCCESS;
  }
}
