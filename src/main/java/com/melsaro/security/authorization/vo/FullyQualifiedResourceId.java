/*
 * Adds a resource type key to an id; equality and hashing are inherited from ResourceId, so the
 * type plays no part in matching.
 */
package com.melsaro.security.authorization.vo;

/**
 * File Name: FullyQualifiedResourceId.java
 *
 */
public class FullyQualifiedResourceId extends ResourceId {
  private final String resourceTypeKey;

  public FullyQualifiedResourceId(String resourceTypeKey, String id) {
    super(id);
    this.resourceTypeKey = resourceTypeKey;
  }

  public String getResourceTypeKey() {
    return resourceTypeKey;
  }
}
