/*
 * Holds one source and one target path as a mutable pair, which MergeIniFiles reads when it writes
 * its merge list.
 */
package com.melsaro.install;

import com.installshield.qjml.PropertyAccessible;

/**
 * File Name: FilesForMerge.java
 *
 */
public class FilesForMerge implements PropertyAccessible {
  private String sourceFile;
  private String targetFile;

  /**
   * Both paths start as empty strings rather than null.
   */
  public FilesForMerge() {
    this("", "");
  }

  public FilesForMerge(String sourceStr, String targetStr) {
    setSourceFile(sourceStr);
    setTargetFile(targetStr);
  }

  public void setSourceFile(String input) {
    sourceFile = input;
  }

  public void setTargetFile(String input) {
    targetFile = input;
  }

  public String getSourceFile() {
    return sourceFile;
  }

  public String getTargetFile() {
    return targetFile;
  }
}
