/*
 * Declares a two-way conversion between Serializable objects and strings; decoding can fail with
 * IOException or ClassNotFoundException.
 */
package de.velnetro.tools.app.config;

import java.io.IOException;
import java.io.Serializable;

public interface SerializableEnDecoder {

	public abstract Serializable decodeSerializableFromString(String value)
			throws IOException, ClassNotFoundException;

	public abstract String encodeSerializableToString(Serializable value)
			throws IOException;

}
