/*
 * Thrown when no grant, for any subject, names the resource being checked.
 */
package com.melsaro.security.authorization.api;

import com.melsaro.security.authorization.AuthorizationException;

/**
 * File Name: UnknownResourceException.java
 *
 */
public class UnknownResourceException extends AuthorizationException {
  public UnknownResourceException(String message) {
    super(message);
  }
}
