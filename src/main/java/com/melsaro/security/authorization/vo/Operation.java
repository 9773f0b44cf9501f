/*
 * Names an action on one resource type. Equality needs both name and type, while the hash uses
 * only the name, which equal operations share. toString gives just the name, so a doc read and a
 * user read print alike.
 */
package com.melsaro.security.authorization.vo;

/**
 * File Name: Operation.java
 *
 */
public class Operation {
  private final String resourceTypeKey;
  private final String name;

  public Operation(String resourceTypeKey, String name) {
    this.resourceTypeKey = resourceTypeKey;
    this.name = name;
  }

  public String getResourceTypeKey() {
    return resourceTypeKey;
  }

  public String toString() {
    return name;
  }

  public int hashCode() {
    return name.hashCode();
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof Operation))
      return false;
    final Operation that = (Operation)obj;
    return this.name.equals(that.name) && this.resourceTypeKey.equals(that.resourceTypeKey);
  }
}
