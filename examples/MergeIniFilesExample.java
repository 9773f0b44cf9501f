/*
 * Runs the merge action as its installer host would, then builds, installs and prints where the
 * merge file lands. args[0] is the install location, and each later pair of arguments is one
 * source and target to merge.
 */
import com.installshield.product.*;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.file.FileService;
import com.melsaro.install.*;

/**
 * File Name: MergeIniFilesExample.java
 *
 * Does the installer host's part; see README.md.
 */
public class MergeIniFilesExample {
  public static void main(String[] args) {
    MergeIniFiles action = new MergeIniFiles();
    // An odd last argument has no partner and is skipped; with no arguments at all, args[0] below
    // throws.
    for (int idx = 1; idx + 1 < args.length; idx += 2)
      action.addMergeFile(new FilesForMerge(args[idx], args[idx + 1]));
    ProductBuilderSupport builder = new ProductBuilderSupport();
    action.build(builder);
    System.out.println("requires " + builder.requiredServices + ", bundles " + builder.classes);
    action.setService("fileService", new FileService());
    action.setProperty("installLocation", args[0]);
    action.install(new ProductActionSupport());
    System.out.println("merge file: " + new java.io.File(FileUtils.getTempDir(), "merge.tmp"));
  }
}
