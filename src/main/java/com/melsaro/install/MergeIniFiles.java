/*
 * Collects source and target path pairs and, at install time, writes them as "source,target" lines
 * to merge.tmp in the temp directory, resolving relative paths against the install location first.
 * The list can be edited by index or by object before install runs. build registers the file
 * service and packages the classes the action needs at run time.
 */
package com.melsaro.install;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.IOException;
import java.util.Vector;

/**
 * File Name: MergeIniFiles.java
 *
 */
public class MergeIniFiles extends ProductAction {
  private Vector mergeFiles = new Vector();

  public void addMergeFile(FilesForMerge input) {
    mergeFiles.addElement(input);
  }

  public void removeMergeFile(int position) {
    mergeFiles.removeElementAt(position);
  }

  public void removeMergeFile(FilesForMerge input) {
    mergeFiles.removeElement(input);
  }

  /**
   * Entries are fetched first and then removed by object, so earlier removals cannot shift later
   * indexes: on [a,b,c] with {0,1} this removes a and b, whereas removing by index in turn would
   * take a and then c. An out-of-range index throws before anything is removed.
   */
  public void removeMergeFiles(int[] arrayIndexes) {
    if( arrayIndexes == null || arrayIndexes.length <= 0 )
      return;

    FilesForMerge[] input = new FilesForMerge[arrayIndexes.length];

    for( int idx = 0; idx < arrayIndexes.length; idx++ )
      input[idx] = getMergeFile(arrayIndexes[idx]);

    for( int idx = 0; idx < input.length; idx++ )
      removeMergeFile(input[idx]);
  }

  public void setMergeFiles(FilesForMerge[] input) {
    // Previous entries are cleared even when input is null, which leaves the list empty.
    mergeFiles.removeAllElements();

    if( input == null )
      return;

    for( int idx = 0; idx < input.length; idx++ )
      mergeFiles.addElement(input[idx]);
  }

  public FilesForMerge[] getMergeFiles() {
    FilesForMerge[] tmp = new FilesForMerge[mergeFiles.size()];

    mergeFiles.copyInto(tmp);

    return tmp;
  }

  public FilesForMerge getMergeFile(int idx) {
    return (FilesForMerge)mergeFiles.elementAt(idx);
  }

  public int getMergeFilesCount() {
    return mergeFiles.size();
  }

  public void install(ProductActionSupport ps) {
    prn("MergeIniFiles.install");
    
    String fileSeparator = System.getProperty("file.separator");
    String temp = FileUtils.getTempDir();
    if (!temp.endsWith(fileSeparator)) {
      temp = temp + fileSeparator;
    }
    String fileName = temp + "merge.tmp";
    
    try {
      FileService fs = (FileService)getService("fileService");
      Vector v = new Vector();
      for (int i=0; i<mergeFiles.size(); i++){
        String source = translateFileName(((FilesForMerge)mergeFiles.elementAt(i)).getSourceFile());
        String target = translateFileName(((FilesForMerge)mergeFiles.elementAt(i)).getTargetFile());
        v.addElement(source + "," + target);
        prn("appended to vector:    " + source + "," + target);
      }
      String[] str = new String[v.size()];
      for (int i=0; i<v.size(); i++){
        str[i] = (String) v.elementAt(i);
        prn("appended to array: " + str[i]);
      }
      // An existing merge.tmp is appended to, so lines already in it are kept.
      if (!fs.fileExists(fileName)){
        fs.createAsciiFile(fileName,str);
      }else{
        fs.appendToAsciiFile(fileName,str);
      }
    } catch (ServiceException se) {
      // A file service failure is only logged, so install still finishes without throwing.
      logEvent(this, "Error", se.getMessage());
    }
    
    prn("MergeIniFiles.install - finished");
  } // install

  /**
   * Only a leading slash counts as absolute: "conf/app.ini" becomes the install location plus
   * "/conf/app.ini", while "/etc/app.ini" is returned unchanged.
   */
  private String translateFileName(String s){
    if (s.indexOf("/") == 0){
      return s;
    }else{
      return resolveString("$P(installLocation)") + "/" + s;
    }
  }
  
  public void build(ProductBuilderSupport context) {
    context.putRequiredService("fileService");
    try {
      context.putClass(FilesForMerge.class.getName());
      context.putClass(Profiler.class.getName());
    } catch (IOException ioe) {
      context.logEvent(this, "err", ioe);
    }
  } // build
 
  private void prn(String s){
  }
}
