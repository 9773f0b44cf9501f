// Stand-in for the installer host's class of this name.
package com.installshield.product;

import com.installshield.wizard.service.ServiceException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class ProductAction {
  private Hashtable services = new Hashtable();
  private Properties properties = new Properties();

  public void setService(String name, Object service) {
    services.put(name, service);
  }

  public void setProperty(String name, String value) {
    properties.setProperty(name, value);
  }

  public Object getService(String name) throws ServiceException {
    if (!services.containsKey(name))
      throw new ServiceException("no service " + name);
    return services.get(name);
  }

  /**
   * Only $P(name) tokens whose names were set through setProperty are replaced here; the host's
   * resolver also expands other forms, such as $J(...).
   */
  public String resolveString(String s) {
    for (Enumeration e = properties.propertyNames(); e.hasMoreElements();) {
      String name = (String)e.nextElement();
      s = s.replace("$P(" + name + ")", properties.getProperty(name));
    }
    return s;
  }

  public void logEvent(Object source, String type, Object message) {
    System.err.println(source + " " + type + ": " + message);
  }

  public void build(ProductBuilderSupport context) {
  }

  public void install(ProductActionSupport support) {
  }
}
