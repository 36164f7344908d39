/*
 * Lets a java.beans Encoder persist a URL as a constructor call taking its external form.
 */
package de.velnetro.tools.persistence;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.net.URL;

/**
 * Writes a {@link URL} as <code>new URL(&lt;its external form&gt;)</code>.
 */
public class URLPersistenceDelegate extends PersistenceDelegate {

	@Override
	protected Expression instantiate(Object oldInstance, Encoder out) {
		// The method name "new" makes the encoder write a constructor call.
		return new Expression(oldInstance, URL.class, "new",
				new Object[] {((URL) oldInstance).toExternalForm()});
	}

}
