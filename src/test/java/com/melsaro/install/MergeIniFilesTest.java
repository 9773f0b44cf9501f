/*
 * Checks MergeIniFiles against the installer stubs. It covers editing its list of file pairs, what
 * build declares, and install creating the merge file in the temp directory and appending on later
 * runs. It also checks that a missing file service is logged as an error and nothing is written.
 */
package com.melsaro.install;

import static org.junit.Assert.*;

import com.installshield.product.*;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * File Name: MergeIniFilesTest.java
 *
 */
public class MergeIniFilesTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private File mergeFile;
  /**
   * Collects the type of every logged event, so "Error" means exactly one event of that type.
   */
  private String logged = "";
  private final MergeIniFiles action = new MergeIniFiles() {
    public void logEvent(Object source, String type, Object message) {
      logged += type;
    }
  };
  private final FilesForMerge a = new FilesForMerge("conf/a.ini", "/etc/a.ini"), b = new FilesForMerge();

  @Before public void pointTempAtFolder() {
    // Points the temp directory the stub reads at this test's folder, which the rule has created
    // before @Before runs.
    System.setProperty("java.io.tmpdir", folder.getRoot().getPath());
    mergeFile = new File(folder.getRoot(), "merge.tmp");
  }

  @Test public void editsMergeList() {
    action.setMergeFiles(new FilesForMerge[] {a, b, a});
    try {
      // Index 3 is past the end of three entries. The next removal still expects all three, so the
      // failed call must leave the list whole.
      action.removeMergeFiles(new int[] {0, 3});
      fail();
    } catch (ArrayIndexOutOfBoundsException expected) {
    }
    action.removeMergeFiles(new int[] {1, 2});
    // Writing into the returned array must not change the action's list, as the next assert shows.
    action.getMergeFiles()[0] = b;
    assertEquals(Arrays.asList(a), Arrays.asList(action.getMergeFiles()));
    action.addMergeFile(b);
    action.removeMergeFile(0);
    assertSame(b, action.getMergeFile(0));
    action.setMergeFiles(null);
    assertEquals(0, action.getMergeFilesCount());
  }

  @Test public void buildDeclaresServiceAndBundlesClasses() {
    ProductBuilderSupport builder = new ProductBuilderSupport();
    action.build(builder);
    assertEquals("[fileService] [com.melsaro.install.FilesForMerge, com.melsaro.install.Profiler]",
        builder.requiredServices + " " + builder.classes);
  }

  @Test public void installCreatesThenAppendsMergeFile() throws Exception {
    action.addMergeFile(a);
    action.setService("fileService", new FileService());
    action.setProperty("installLocation", "/opt/app");
    action.install(new ProductActionSupport());
    action.install(new ProductActionSupport());
    String line = "/opt/app/conf/a.ini,/etc/a.ini";
    assertEquals(Arrays.asList(line, line), Files.readAllLines(mergeFile.toPath()));
  }

  @Test public void missingFileServiceIsLoggedAndWritesNothing() {
    action.addMergeFile(a);
    action.install(new ProductActionSupport());
    assertEquals("Error", logged);
    assertFalse(mergeFile.exists());
  }
}
