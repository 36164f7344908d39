package de.velnetro.tools.streams;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class is used to simply write lines into an existing output stream.
 *
 * @see java.io.PrintStream
 */
public class LineWriter {

  private OutputStream os;
  private String encoding;

  /**
   *
   * @param osRef an ref to an existing stream
   * @param charSet name of charset
   */
  public LineWriter(OutputStream osRef, String charSet) {
    os = osRef;
    encoding = charSet;
  }

  /**
   * write a newly created line
   * @exception java.io.IOException if an I/O error occurs.
   */
  public final void wl() throws IOException {
    wl("");
  }

  /**
   * write a line
   * @param line the string to write out
   * @exception java.io.IOException if an I/O error occurs.
   */
  public final void wl(String line) throws IOException {
    // Every line ends with CRLF whatever the platform, and the terminator is encoded in the same
    // charset as the text. An unknown charset name throws UnsupportedEncodingException on each
    // write.
    os.write((line + "\r\n").getBytes(encoding));
  }

}
