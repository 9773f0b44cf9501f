/*
 * Wraps a subject id for getAllowedSubjects results; it prints as that id and compares by
 * identity.
 */
package com.melsaro.security.authorization.vo;

/**
 * File Name: SubjectWrapper.java
 *
 */
public class SubjectWrapper {
  private final FullyQualifiedResourceId subjectId;

  public SubjectWrapper(FullyQualifiedResourceId subjectId) {
    this.subjectId = subjectId;
  }

  public String toString() {
    return subjectId.toString();
  }
}
