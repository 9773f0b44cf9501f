/*
 * Names a role and the operations it groups, and takes its resource type from the first operation.
 * Two roles are equal when their names match, whatever their operations.
 */
package com.melsaro.security.authorization.vo;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * File Name: Role.java
 *
 */
public class Role implements Serializable {
  protected String resourceType;
  private final List operations;
  private final String name;

  /**
   * @param roleName Unique name throughout the system
   * @param operations A List of com.melsaro.security.authorization.vo.Operations composed of the Role.
   */
  public Role(String roleName, List operations) {
    // The list must be non-empty and must start with an Operation, since get(0) and the cast run
    // with no check.
    Operation someOper = (Operation)operations.get(0);
    this.resourceType = someOper.getResourceTypeKey();
    // The caller's list is kept as given, so later changes to it show through getOperationsList.
    this.operations = operations;
    this.name = roleName;
  }

  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public List getOperationsList() {
    return operations;
  }

  public String getAuthorizationSystemName() {
    return name;
  }

  public int hashCode() {
    return new HashCodeBuilder().append(name).toHashCode();
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof Role))
      return false;
    final Role that = (Role)obj;
    return this.name.equals(that.name);
  }

  private static final long serialVersionUID = -5053932524480182495L;
}
