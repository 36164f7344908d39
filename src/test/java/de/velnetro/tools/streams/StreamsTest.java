/*
 * Tests three stream helpers. LineWriter ends each line with a carriage return and a line feed in
 * a chosen charset, and TeeOutputStream copies every write to two streams. StreamHelper reads a
 * whole input stream into a string and then closes it.
 */
package de.velnetro.tools.streams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class StreamsTest {

	@Test
	public void linesEndWithCarriageReturnAndLineFeedInTheCharset() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		LineWriter writer = new LineWriter(out, "ISO-8859-1");
		writer.wl("\u00e4");
		writer.wl();
		// In ISO-8859-1 the character ä is the single byte 0xE4, and the empty wl still writes the
		// line end.
		assertArrayEquals(new byte[] {(byte) 0xE4, '\r', '\n', '\r', '\n'}, out.toByteArray());
	}

	@Test
	public void everyWriteReachesBothStreams() throws Exception {
		ByteArrayOutputStream first = new ByteArrayOutputStream();
		ByteArrayOutputStream second = new ByteArrayOutputStream();
		TeeOutputStream tee = new TeeOutputStream(first, second);
		tee.write('a');
		tee.write("bc".getBytes("US-ASCII"));
		// Offset 1 and length 2 take "de" out of "xdex".
		tee.write("xdex".getBytes("US-ASCII"), 1, 2);
		tee.flush();
		tee.close();
		assertEquals("abcde", first.toString("US-ASCII"));
		assertEquals("abcde", second.toString("US-ASCII"));
	}

	@Test
	public void streamIsReadWholeAsTextAndClosed() {
		final AtomicBoolean closed = new AtomicBoolean();
		StringBuilder text = new StringBuilder();
		// This builds about 20 KB of text, so a read that stopped after one partial chunk would
		// fail the equality check.
		for (int i = 0; i < 2000; i++) {
			text.append("line ").append(i).append('\n');
		}
		ByteArrayInputStream in = new ByteArrayInputStream(text.toString().getBytes()) {
			// close is overridden only to record the call, since a ByteArrayInputStream gives no
			// other sign of having been closed.
			@Override
			public void close() throws IOException {
				closed.set(true);
			}
		};
		assertEquals(text.toString(), StreamHelper.readStringFromStream(in));
		assertTrue(closed.get());
	}
}
