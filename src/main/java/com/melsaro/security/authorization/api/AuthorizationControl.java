package com.melsaro.security.authorization.api;

import com.melsaro.security.authorization.AuthorizationException;
import com.melsaro.security.authorization.vo.FullyQualifiedResourceId;
import com.melsaro.security.authorization.vo.Operation;
import com.melsaro.security.authorization.vo.ResourceId;
import com.melsaro.security.authorization.vo.SubjectWrapper;

/**
 * File Name: AuthorizationControl.java
 *
 */
public interface AuthorizationControl {

  /**
   * Answers for a single fully qualified resource whether all of the given operations may be
   * performed. It throws rather than returning false when the resource or action is not
   * recognised.
   */
  public boolean isSubjectAllowed(FullyQualifiedResourceId fqRi,Operation[] operations)
            throws UnknownResourceException, InappropriateActionException, AuthorizationException;

  /**
   * In this overload the subject is identified by one resource id and permissions are checked
   * against a second, plain ResourceId.
   */
  public boolean isSubjectAllowed(FullyQualifiedResourceId subjectFqRi, ResourceId riToCheck, Operation[] operations)
            throws UnknownResourceException, InappropriateActionException, AuthorizationException;

  /**
   * @return some Operation[]
   *
   * @param fqRi some FullyQualifiedResourceId
   *
   * @throw UnknownResourceException
   */
  public Operation[] getAllowedOperations(FullyQualifiedResourceId fqRi) throws UnknownResourceException;

  /**
   * @return some Operation[]
   *
   * @param fqRi some FullyQualifiedResourceId
   *
   * @throw UnknownResourceException
   */
  public Operation[] getAllowedOperations(FullyQualifiedResourceId fqRi, ResourceId riToCheck) throws UnknownResourceException;

  /**
   * @return some FullyQualifiedResourceId[]
   *
   * @param operation some Operation
   *
   * @throw AuthorizationException
   */
  public FullyQualifiedResourceId[] getAllowedResourceInstances(Operation operation) throws AuthorizationException;

  /**
   * @return some SubjectWrapper[]
   *
   * @param operation some Operation
   *
   * @throw AuthorizationException
   */
  public SubjectWrapper[] getAllowedSubjects(Operation operation,FullyQualifiedResourceId fqRi) throws AuthorizationException;


}
