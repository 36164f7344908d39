package de.velnetro.tools.file;

public final class FileMerge {

	private static final String DIR_NAME = "d:/os";

	private static final String OUTPUT_FILENAME = "d:/os.mp3";

	/**
	 * Default empty private Constructor for disallowing the construction of the
	 * object.
	 */
	private FileMerge() {

	}

	/**
	 * Merges all files of {@code DIR_NAME} into {@code OUTPUT_FILENAME}.
	 *
	 * @param args
	 *            not used.
	 */
	public static void main(String[] args) {
		// Source and target paths are fixed and args are ignored, so other paths need a code
		// change.
		Files.mergeFilesInDirectory(DIR_NAME, OUTPUT_FILENAME);
	}
}
