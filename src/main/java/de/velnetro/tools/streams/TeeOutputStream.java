package de.velnetro.tools.streams;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class is used to replicate writing into two different <code>OutputStream</code>s.
 * @see java.io.OutputStream
 */
public class TeeOutputStream extends OutputStream {
  private OutputStream os1 = null;
  private OutputStream os2 = null;

  /**
   * Creates a new instance of TeeOutputStream
   * @param os1Val first <code>OutputStream</code>
   * @param os2Val second <code>OutputStream</code>
   */
  public TeeOutputStream(OutputStream os1Val, OutputStream os2Val) {
    os1 = os1Val;
    os2 = os2Val;
  }

  /**
   * Writes the specified byte to this output stream.
   *
   * @param      b   the <code>byte</code>.
   * @exception  IOException  if an I/O error occurs. In particular,
   *             an <code>IOException</code> may be thrown if the
   *             output stream has been closed.
   */
  public final void write(int b) throws IOException {
    // Each write goes to os1 first, so if os1 throws, os2 does not receive the data and the two
    // streams diverge.
    os1.write(b);
    os2.write(b);
  }

  /**
   * Closes this output stream and releases any system resources
   * associated with this stream.
   *
   * @exception  IOException  if an I/O error occurs.
   */
  public final void close() throws IOException {
    // os2 is closed even if os1.close() throws.
    try {
      os1.close();
    } finally {
      os2.close();
    }
  }

  /**
   * Flushes this output stream and forces any buffered output bytes
   * to be written out.
   *
   * @exception  IOException  if an I/O error occurs.
   */
  public final void flush() throws IOException {
    os1.flush();
    os2.flush();
  }

  /**
   * Writes <code>len</code> bytes from the specified byte array
   * starting at offset <code>off</code> to this output stream.
   *
   * @param      b     the data.
   * @param      off   the start offset in the data.
   * @param      len   the number of bytes to write.
   * @exception  IOException  if an I/O error occurs.
   */
  public final void write(byte[] b, int off, int len) throws IOException {
    // Both streams get the same slice of the array. It is forwarded directly rather than passed
    // through the single-byte write.
    os1.write(b,off,len);
    os2.write(b,off,len);
  }

  /**
   * Writes <code>b.length</code> bytes to this output stream.
   * <p>
   * The <code>write</code> method of <code>OutputStream</code> calls
   * the write method of three arguments with the three arguments
   * <code>b</code>, <code>0</code>, and <code>b.length</code>.
   *
   * @param      b   the data.
   * @exception  IOException  if an I/O error occurs.
   */
  public final void write(byte[] b) throws IOException {
    // This override is needed because OutputStream's default would send the array byte by byte
    // through write(int).
    os1.write(b);
    os2.write(b);
  }
}
