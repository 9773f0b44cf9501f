// Stand-in for the installer host's class of this name.
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

import java.io.*;

public class FileService {
  public boolean fileExists(String fileName) {
    return new File(fileName).exists();
  }

  public void createAsciiFile(String fileName, String[] lines) throws ServiceException {
    write(fileName, lines, false);
  }

  public void appendToAsciiFile(String fileName, String[] lines) throws ServiceException {
    write(fileName, lines, true);
  }

  private void write(String fileName, String[] lines, boolean append) throws ServiceException {
    try {
      PrintWriter out = new PrintWriter(new FileWriter(fileName, append));
      for (int i = 0; i < lines.length; i++)
        out.println(lines[i]);
      out.close();
    } catch (IOException e) {
      throw new ServiceException(e.getMessage());
    }
  }
}
