// Stand-in for the installer host's class of this name.
package com.installshield.product;

import java.io.IOException;
import java.util.Vector;

public class ProductBuilderSupport {
  public final Vector requiredServices = new Vector();
  public final Vector classes = new Vector();

  public void putRequiredService(String name) {
    requiredServices.addElement(name);
  }

  /**
   * Only records the name here; it never reads or packages the class.
   */
  public void putClass(String className) throws IOException {
    classes.addElement(className);
  }

  public void logEvent(Object source, String type, Object message) {
    System.err.println(source + " " + type + ": " + message);
  }
}
