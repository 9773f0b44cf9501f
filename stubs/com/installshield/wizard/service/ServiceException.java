// Stand-in for the installer host's class of this name.
package com.installshield.wizard.service;

public class ServiceException extends Exception {
  public ServiceException(String message) {
    super(message);
  }
}
