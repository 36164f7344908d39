/*
 * Creates java.beans XMLEncoder instances that write URL values through URLPersistenceDelegate and
 * send encoding exceptions to the log.
 */
package de.velnetro.tools.persistence;

import java.beans.ExceptionListener;
import java.beans.XMLEncoder;
import java.io.OutputStream;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class XMLEncoderFactory {

	/**
	 * Sends a message if an exception occurs while
	 * encoding.
	 */
	private static final Log LOG = LogFactory.getLog(XMLEncoderFactory.class);
	
	private XMLEncoderFactory() {}

	public static XMLEncoder createDefaultXMLEncoder(OutputStream out) {
		XMLEncoder enc = new XMLEncoder(out);
		enc.setPersistenceDelegate(URL.class, new URLPersistenceDelegate());
		enc.setExceptionListener(new ExceptionListener() {

        public void exceptionThrown(Exception e) {
            // The exception object is passed only when debug logging is on; otherwise only its
            // message is logged.
            LOG.error(e.getLocalizedMessage(), LOG.isDebugEnabled() ? e : null);
        }});
		return enc;
	}

}
