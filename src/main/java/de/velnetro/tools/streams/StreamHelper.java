package de.velnetro.tools.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Helper methods for streams.
 */
public final class StreamHelper {

  private static final int BUFFER_SIZE = 4096;

  private StreamHelper() {
  }

  /**
   * Reads the whole stream as text in the platform default charset and closes it.
   * An I/O error is printed and what was read until then is returned.
   * @param is the stream to read
   * @return the content of the stream
   */
  public static String readStringFromStream(InputStream is) {
    StringBuilder content = new StringBuilder();
    // The reader uses the platform default charset, so the same bytes can read differently on
    // other machines.
    Reader reader = new InputStreamReader(is);
    try {
      char[] buffer = new char[BUFFER_SIZE];
      int read;
      while ((read = reader.read(buffer)) != -1) {
        content.append(buffer, 0, read);
      }
    } catch (IOException e) {
      System.err.println(e);
    } finally {
      try {
        reader.close();
      } catch (IOException e) {
        System.err.println(e);
      }
    }
    // After a read error this is the partial text, not an empty result.
    return content.toString();
  }

}
