/*
 * Starts each program's main class in a fresh JVM whose working folder is the test's temporary
 * folder, then checks what it printed or the files it wrote there.
 */
package de.velnetro.tools;

import static org.junit.Assert.assertEquals;

import de.velnetro.tools.file.FileMerge;
import de.velnetro.tools.parser.SDFParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The three programs, each started by its main class in a JVM of its own. */
public class ProgramsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void functionsShowsFourCurvesInACentredWindowAndEndsWhenClosed() throws Exception {
		// Each line is one println of FunctionsWindowCheck; runInOwnJvm also demands exit code 0,
		// which fails if closing the window left the JVM running.
		assertEquals("size 800x600\ncentred true\nred true\nblue true\nmagenta true\nblack true\n",
				SupportForTests.runInOwnJvm(FunctionsWindowCheck.class, folder.getRoot()));
	}

	@Test
	public void fileMergeJoinsTheFilesOfTheFolderInNameOrder() throws Exception {
		File dir = new File(folder.getRoot(), "d:/os");
		dir.mkdirs();
		write(new File(dir, "b.part"), "BB");
		// Written out of order, so only sorting by name yields AABB.
		write(new File(dir, "a.part"), "AA");
		// A subfolder must add nothing to the merged bytes.
		new File(dir, "c").mkdir();

		SupportForTests.runInOwnJvm(FileMerge.class, folder.getRoot());

		assertEquals("AABB", read(new File(folder.getRoot(), "d:/os.mp3")));
	}

	@Test
	public void sdfParserWritesOneRowPerStand() throws Exception {
		File dir = new File(folder.getRoot(), "res/cebit/geo");
		new File(dir, "csv").mkdirs();
		write(new File(dir, "X_05_a.sdf"), "S Stand A\n0,0\n4,0\n4,2\n0,2\nS\n1,1\n3,4\nV\n9,9\n");
		write(new File(dir, "X_12_b.sdf"), "S C\nSB\n1,1\n2,3\n");

		SupportForTests.runInOwnJvm(SDFParser.class, folder.getRoot());

		String csv = read(new File(dir, "csv/output.csv"));
		// The numbers match each stand's bounding box centre and area: corners 1,1 and 3,4 give
		// 2.0, 2.5 and 2 × 3 = 6.0; the hall 5 matches the 05 in the file name.
		String hall5 = "\"Stand A\";\"5\";2.0;1.0;8.0\n\"UNKNOWN0\";\"5\";2.0;2.5;6.0\n";
		// a stand without coordinates has a row of its own
		String hall12 = "\"C\";\"12\";\n\"B\";\"12\";1.5;2.0;2.0\n";
		// the files are read in the order the folder lists them
		assertEquals(csv.startsWith(hall5) ? hall5 + hall12 : hall12 + hall5, csv);
	}

	private static void write(final File file, final String content) throws IOException {
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(final File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
