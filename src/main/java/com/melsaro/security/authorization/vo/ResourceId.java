/*
 * Identifies a resource by its id string alone, so any ResourceId with the same id is equal,
 * including a FullyQualifiedResourceId of any type.
 */
package com.melsaro.security.authorization.vo;

/**
 * File Name: ResourceId.java
 *
 */
public class ResourceId {
  private final String id;

  // id: unique throughout the system
  public ResourceId(String id) {
    this.id = id;
  }

  public String toString() {
    return id;
  }

  public int hashCode() {
    return id.hashCode();
  }

  public boolean equals(Object obj) {
    return obj instanceof ResourceId && id.equals(((ResourceId)obj).id);
  }
}
