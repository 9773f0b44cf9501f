// Stand-in for the installer host's class of this name.
package com.installshield.util;

public class FileUtils {
  public static String getTempDir() {
    return System.getProperty("java.io.tmpdir");
  }
}
