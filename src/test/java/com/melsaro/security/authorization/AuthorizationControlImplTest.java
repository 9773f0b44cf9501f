/*
 * Tests AuthorizationControlImpl on one resource, plan: ann, the control's own subject, holds the
 * reader role and bob the editor role. JUnit makes a new instance for each test, so every test
 * starts from just these two grants.
 */
package com.melsaro.security.authorization;

import static org.junit.Assert.*;

import com.melsaro.security.authorization.api.*;
import com.melsaro.security.authorization.vo.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * File Name: AuthorizationControlImplTest.java
 *
 */
public class AuthorizationControlImplTest {
  private final Operation read = new Operation("doc", "read"), write = new Operation("doc", "write");
  private final Operation[] both = {read, write};
  private final Role reader = new Role("reader", Arrays.asList(read)), editor = new Role("editor", Arrays.asList(both));
  private final FullyQualifiedResourceId ann = new FullyQualifiedResourceId("user", "ann");
  private final FullyQualifiedResourceId bob = new FullyQualifiedResourceId("user", "bob");
  private final FullyQualifiedResourceId plan = new FullyQualifiedResourceId("doc", "plan");
  private final AuthorizationControlImpl control = new AuthorizationControlImpl(ann);
  {
    control.grant(ann, reader, plan);
    control.grant(bob, editor, plan);
  }

  @Test public void roleTakesFirstOperationsTypeAndEqualsByName() {
    assertEquals("doc", editor.getResourceType());
    // Same name as reader but a different operation and type, yet it is equal and has the same
    // hash.
    Role other = new Role("reader", Arrays.asList(new Operation("user", "x")));
    assertEquals(reader, other);
    assertEquals(reader.hashCode(), other.hashCode());
    try {
      // With no operations there is no type to take, so construction throws.
      new Role("none", Arrays.asList());
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
  }

  @Test public void ownSubjectNeedsEveryOperation() throws Exception {
    assertTrue(control.isSubjectAllowed(plan, new Operation[] {read}));
    // ann's reader role lacks write.
    assertFalse(control.isSubjectAllowed(plan, both));
  }

  @Test public void givenSubjectIsCheckedOnPlainResourceId() throws Exception {
    // bob's editor grant is found through the id plan alone.
    assertTrue(control.isSubjectAllowed(bob, new ResourceId("plan"), both));
  }

  @Test public void allowedOperationsComeFromTheSubjectsRoles() throws Exception {
    assertEquals(Arrays.asList(read), Arrays.asList(control.getAllowedOperations(plan)));
    assertEquals(Arrays.asList(both), Arrays.asList(control.getAllowedOperations(bob, plan)));
  }

  @Test public void allowedResourceInstancesAreOwnSubjectsWithoutRepeats() {
    // The second grant of plan to ann checks that plan comes back once. bob's grant on memo checks
    // that other subjects' resources are left out.
    control.grant(ann, editor, plan);
    control.grant(bob, reader, new FullyQualifiedResourceId("doc", "memo"));
    assertEquals(Arrays.asList(plan), Arrays.asList(control.getAllowedResourceInstances(read)));
  }

  @Test public void allowedSubjectsAreThoseWhoseRoleHoldsTheOperation() {
    assertEquals("[ann, bob]", Arrays.asList(control.getAllowedSubjects(read, plan)).toString());
    // Only bob's editor role holds write.
    assertEquals("[bob]", Arrays.asList(control.getAllowedSubjects(write, plan)).toString());
  }

  @Test(expected = UnknownResourceException.class)
  public void unknownResourceThrows() throws Exception {
    // No grant names budget.
    control.isSubjectAllowed(new FullyQualifiedResourceId("doc", "budget"), both);
  }

  @Test(expected = InappropriateActionException.class)
  public void operationOfAnotherResourceTypeThrows() throws Exception {
    // plan is known but has type doc, so the user operation is rejected.
    control.isSubjectAllowed(plan, new Operation[] {new Operation("user", "read")});
  }
}
