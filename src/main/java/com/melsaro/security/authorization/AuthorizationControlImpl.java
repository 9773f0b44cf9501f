/*
 * Answers authorization queries from an in-memory list of grants, each tying a subject to a role
 * on one resource. Every query goes through select, which filters grants by subject, resource and
 * an operation the role must hold. It returns one part of each match, dropping repeats and keeping
 * first-grant order. Ids match by id alone, so a plain ResourceId finds a granted
 * FullyQualifiedResourceId. Queries that check a resource first need some grant, for any subject,
 * to name it.
 */
package com.melsaro.security.authorization;

import com.melsaro.security.authorization.api.*;
import com.melsaro.security.authorization.vo.*;

import java.util.*;

/**
 * File Name: AuthorizationControlImpl.java
 *
 */
public class AuthorizationControlImpl implements AuthorizationControl {
  private final FullyQualifiedResourceId subject;
  // Each grant is {subject, role, resource}; select returns one part by index.
  private final List grants = new ArrayList();

  // The subject that the one-resource forms answer for.
  public AuthorizationControlImpl(FullyQualifiedResourceId subject) {
    this.subject = subject;
  }

  /**
   * A duplicate grant is stored as well; select's set hides the repeat in results.
   */
  public void grant(FullyQualifiedResourceId subjectFqRi, Role role, FullyQualifiedResourceId fqRi) {
    grants.add(new Object[] {subjectFqRi, role, fqRi});
  }

  public boolean isSubjectAllowed(FullyQualifiedResourceId fqRi, Operation[] operations)
            throws AuthorizationException {
    return isSubjectAllowed(subject, fqRi, operations);
  }

  /**
   * The resource check inside getAllowedOperations runs first, so an unknown resource throws
   * before any type mismatch is seen. Each operation's type must then equal the granted resource's
   * type. An empty operations array gives true for any known resource.
   */
  public boolean isSubjectAllowed(FullyQualifiedResourceId subjectFqRi, ResourceId riToCheck, Operation[] operations)
            throws AuthorizationException {
    List allowed = Arrays.asList(getAllowedOperations(subjectFqRi, riToCheck));
    String resourceType = resource(riToCheck).getResourceTypeKey();
    for (int idx = 0; idx < operations.length; idx++)
      if (!operations[idx].getResourceTypeKey().equals(resourceType))
        throw new InappropriateActionException(operations[idx] + " does not apply to " + riToCheck);
    return allowed.containsAll(Arrays.asList(operations));
  }

  public Operation[] getAllowedOperations(FullyQualifiedResourceId fqRi) throws UnknownResourceException {
    return getAllowedOperations(subject, fqRi);
  }

  /**
   * Here fqRi is the subject whose grants are read and riToCheck the resource.
   */
  public Operation[] getAllowedOperations(FullyQualifiedResourceId fqRi, ResourceId riToCheck)
            throws UnknownResourceException {
    // Called only for its check: throws when no grant names the resource.
    resource(riToCheck);
    Set operations = new LinkedHashSet();
    for (Iterator it = select(1, fqRi, riToCheck, null).iterator(); it.hasNext();)
      operations.addAll(((Role)it.next()).getOperationsList());
    return (Operation[])operations.toArray(new Operation[0]);
  }

  public FullyQualifiedResourceId[] getAllowedResourceInstances(Operation operation) {
    return (FullyQualifiedResourceId[])select(2, subject, null, operation).toArray(new FullyQualifiedResourceId[0]);
  }

  public SubjectWrapper[] getAllowedSubjects(Operation operation, FullyQualifiedResourceId fqRi) {
    Object[] subjects = select(0, null, fqRi, operation).toArray();
    SubjectWrapper[] wrappers = new SubjectWrapper[subjects.length];
    for (int idx = 0; idx < subjects.length; idx++)
      wrappers[idx] = new SubjectWrapper((FullyQualifiedResourceId)subjects[idx]);
    return wrappers;
  }

  /**
   * Returns the first granted FullyQualifiedResourceId equal by id, so the type comes from the
   * grant, not from the argument.
   */
  private FullyQualifiedResourceId resource(ResourceId ri) throws UnknownResourceException {
    Iterator it = select(2, null, ri, null).iterator();
    if (!it.hasNext())
      throw new UnknownResourceException("unknown resource " + ri);
    return (FullyQualifiedResourceId)it.next();
  }

  // A null argument matches every grant.
  private Set select(int part, ResourceId subjectRi, ResourceId ri, Operation operation) {
    Set found = new LinkedHashSet();
    for (Iterator it = grants.iterator(); it.hasNext();) {
      Object[] grant = (Object[])it.next();
      if ((subjectRi == null || subjectRi.equals(grant[0])) && (ri == null || ri.equals(grant[2]))
          && (operation == null || ((Role)grant[1]).getOperationsList().contains(operation)))
        found.add(grant[part]);
    }
    return found;
  }
}
