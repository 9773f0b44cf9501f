/*
 * Thrown when an operation's resource type differs from the type of the resource it is checked
 * against.
 */
package com.melsaro.security.authorization.api;

import com.melsaro.security.authorization.AuthorizationException;

/**
 * File Name: InappropriateActionException.java
 *
 */
public class InappropriateActionException extends AuthorizationException {
  public InappropriateActionException(String message) {
    super(message);
  }
}
