/*
 * Grants ann the editor role and bob the reader role on the doc plan, and makes ann the control's
 * own subject. It then prints each kind of query and the message from a lookup on a resource that
 * no grant names.
 */
import com.melsaro.security.authorization.AuthorizationControlImpl;
import com.melsaro.security.authorization.vo.*;

import java.util.Arrays;

/**
 * File Name: AuthorizationExample.java
 *
 */
public class AuthorizationExample {
  public static void main(String[] args) throws Exception {
    Operation read = new Operation("doc", "read"), write = new Operation("doc", "write");
    Operation[] both = {read, write};
    Role reader = new Role("reader", Arrays.asList(read));
    Role editor = new Role("editor", Arrays.asList(both));
    FullyQualifiedResourceId ann = new FullyQualifiedResourceId("user", "ann");
    FullyQualifiedResourceId bob = new FullyQualifiedResourceId("user", "bob");
    FullyQualifiedResourceId plan = new FullyQualifiedResourceId("doc", "plan");
    AuthorizationControlImpl control = new AuthorizationControlImpl(ann);
    control.grant(ann, editor, plan);
    control.grant(bob, reader, plan);
    System.out.println(control.isSubjectAllowed(plan, both));
    // Prints false: the plain id matches plan by id alone, but bob's reader role lacks write.
    System.out.println(control.isSubjectAllowed(bob, new ResourceId("plan"), both));
    System.out.println(Arrays.asList(control.getAllowedOperations(plan)));
    System.out.println(Arrays.asList(control.getAllowedOperations(bob, plan)));
    // Prints [plan], the only resource where one of ann's roles holds write.
    System.out.println(Arrays.asList(control.getAllowedResourceInstances(write)));
    System.out.println(Arrays.asList(control.getAllowedSubjects(read, plan)));
    try {
      // No grant names budget, so this throws UnknownResourceException, whose message is printed.
      control.isSubjectAllowed(ann, new ResourceId("budget"), both);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }
}
