/*
 * Checked base type for the errors the authorization queries throw.
 */
package com.melsaro.security.authorization;

/**
 * File Name: AuthorizationException.java
 *
 */
public class AuthorizationException extends Exception {
  public AuthorizationException(String message) {
    super(message);
  }
}
