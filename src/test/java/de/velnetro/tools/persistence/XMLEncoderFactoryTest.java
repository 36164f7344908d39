/*
 * Writes a bean holding a URL with the encoder from XMLEncoderFactory, then reads it back with a
 * plain XMLDecoder. The check is that the URL survives unchanged, including its escaped space and
 * its query.
 */
package de.velnetro.tools.persistence;

import static org.junit.Assert.assertEquals;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;

import org.junit.Test;

public class XMLEncoderFactoryTest {

	/** A bean with a URL property. */
	public static class Link {
		private URL target;

		public URL getTarget() {
			return target;
		}

		public void setTarget(final URL targetVal) {
			target = targetVal;
		}
	}

	@Test
	public void beanWithAUrlIsWrittenAndReadBack() throws Exception {
		Link link = new Link();
		link.setTarget(new URL("file:/tmp/some%20file.txt?x=1"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLEncoder encoder = XMLEncoderFactory.createDefaultXMLEncoder(out);
		encoder.writeObject(link);
		// close flushes the XML, so reading the bytes before it could see an incomplete document.
		encoder.close();

		XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()));
		Link read = (Link) decoder.readObject();
		decoder.close();
		assertEquals("file:/tmp/some%20file.txt?x=1", read.getTarget().toExternalForm());
	}
}
