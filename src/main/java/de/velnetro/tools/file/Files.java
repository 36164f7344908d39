package de.velnetro.tools.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Helper methods for files.
 */
public final class Files {

	private static final int BUFFER_SIZE = 8192;

	/**
	 * Default empty private Constructor for disallowing the construction of the
	 * object.
	 */
	private Files() {

	}

	/**
	 * Writes the bytes of every regular file in the directory, in name order, one after another
	 * into the output file, which is replaced if it exists. Errors are printed.
	 *
	 * @param dirName
	 *            the directory holding the files to merge.
	 * @param outputFileName
	 *            the file to write.
	 */
	public static void mergeFilesInDirectory(final String dirName, final String outputFileName) {
		File[] files = new File(dirName).listFiles();
		// listFiles gives null when the path is no directory or cannot be read.
		if (files == null) {
			System.err.println("not a readable directory: " + dirName);
			return;
		}
		// Sorts by path name as File compares them on this platform, case sensitive or not.
		Arrays.sort(files);
		byte[] buffer = new byte[BUFFER_SIZE];
		// The output is replaced before any input is read.
		try (OutputStream out = new FileOutputStream(outputFileName)) {
			for (File file : files) {
				// Subdirectories and other non-files are skipped, not descended into.
				if (file.isFile()) {
					try (InputStream in = new FileInputStream(file)) {
						int read;
						while ((read = in.read(buffer)) != -1) {
							out.write(buffer, 0, read);
						}
					}
				}
			}
		} catch (IOException e) {
			// An error stops the merge, and the output keeps what was written until then.
			System.err.println(e);
		}
	}
}
