/*
 * Covers three utilities. The first is a comparator built by chaining, where each level compares a
 * value it extracts and hands ties to the comparator it decorates. The second is StringRemover's
 * text stripping and its file round trip. The third is TypeConverter's string parsing, which
 * yields null, or a given default, when the text cannot be parsed.
 */
package de.velnetro.tools.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Orders strings by length. */
	private static class ByLength extends AbstractDecoratableComparator<String, Integer> {
		/**
		 * Takes the comparator that decides between strings of equal length.
		 */
		ByLength(final AbstractDecoratableComparator<String, ?> decorated) {
			super(decorated);
		}

		@Override
		public Integer getValueToCompare(final String t) {
			// The empty string maps to a null value, so it sorts at the front; the expected order
			// puts it right after the null element.
			return t.isEmpty() ? null : t.length();
		}

		@Override
		public int compareValues(final Integer t1, final Integer t2) {
			return t1.compareTo(t2);
		}
	}

	/** Orders strings alphabetically. */
	private static class Alphabetical extends AbstractDecoratableComparator<String, String> {
		@Override
		public String getValueToCompare(final String t) {
			return t;
		}

		@Override
		public int compareValues(final String t1, final String t2) {
			return t1.compareTo(t2);
		}
	}

	@Test
	public void comparatorPutsNullsFirstBreaksTiesWithTheDecoratedOneAndInverts() {
		List<String> words = new ArrayList<>(Arrays.asList("bb", null, "c", "", "aa"));
		Collections.sort(words, new ByLength(new Alphabetical()));
		// Trace: the null element and the empty string go first, then "c" of length 1, then the
		// two strings of length 2, whose tie the alphabetical comparator breaks as aa before bb.
		assertEquals(Arrays.asList(null, "", "c", "aa", "bb"), words);

		Collections.sort(words, new ByLength(new Alphabetical()).invertResult());
		// invertResult reverses both the length order and the tie-break, giving bb, aa, c, while
		// the null and empty entries stay at the front.
		assertEquals(Arrays.asList(null, "", "bb", "aa", "c"), words);
	}

	/**
	 * A loop that never ends in the removal helpers makes the test fail after ten seconds instead
	 * of hanging.
	 */
	@Test(timeout = 10000)
	public void stringRemoverRemovesCommentsLinesTabsAndLineBreaks() throws Exception {
		assertEquals("ac", StringRemover.removeCommentsFromString("a<!--b-->c", "<!--", "-->"));
		assertEquals("x z", StringRemover.removeCommentsFromString("x /* y */z/**/",
				StringRemover.COMMENT_NEEDLE_1, StringRemover.COMMENT_NEEDLE_2));
		// an end before the first start is text, and a comment that is not closed runs to the end
		assertEquals("a */ b  d", StringRemover.removeCommentsFromString("a */ b /* c */ d",
				StringRemover.COMMENT_NEEDLE_1, StringRemover.COMMENT_NEEDLE_2));
		assertEquals("x ", StringRemover.removeCommentsFromString("x /* y",
				StringRemover.COMMENT_NEEDLE_1, StringRemover.COMMENT_NEEDLE_2));
		// Only the line whose first non-blank text is the marker is removed, together with its
		// leading spaces and its line break.
		assertEquals("a\nb", StringRemover.removeSingleLinesStartingWithExpressionFromString("a\n  // c\nb",
				StringRemover.COMMENT_NEEDLE_SINGLE_LINE));
		// A line holding only a space and a tab counts as empty.
		assertEquals("a\nb", StringRemover.removeEmptyLinesFromString("a\n\n \t\nb"));
		assertEquals("abc", StringRemover.removeTabsAndLineBreaksFromString("a\tb\nc"));

		String path = new File(folder.getRoot(), "text.txt").getPath();
		StringRemover.writeStringContentToFile("x\ny", path);
		// Reading back adds a line break after the last line, so the two lines written come back
		// with a trailing newline.
		assertEquals("x\ny\n", StringRemover.getFileContentAsString(path));
	}

	@Test
	public void stringsConvertToNumbersBooleansAndTimestampsWithDefaultsOnBadInput() {
		// " 3,5 " parses to 3.5: the surrounding spaces are trimmed and the comma acts as the
		// decimal separator.
		assertEquals(3.5f, TypeConverter.STRING.FLOAT.convert(" 3,5 "), 0);
		assertEquals(Double.valueOf(-2.25), TypeConverter.STRING.DOUBLE.convert("-2.25"));
		// A decimal comma is not valid for an integer, so the given default 7 comes back.
		assertEquals(Integer.valueOf(7), TypeConverter.STRING.INTEGER.convert("3,5", 7));
		assertEquals(Long.valueOf(9), TypeConverter.STRING.LONG.convert("", 9L));
		// 300 exceeds the largest byte value, 127, and with no default given the result is null.
		assertNull(TypeConverter.STRING.BYTE.convert("300"));
		assertEquals(Short.valueOf((short) 12), TypeConverter.STRING.SHORT.convert("12"));
		assertEquals(Timestamp.valueOf("2020-01-02 03:04:05"),
				TypeConverter.STRING.TIMESTAMP.convert("2020-01-02 03:04:05"));
		// A day.month.year text does not match the timestamp format and gives null.
		assertNull(TypeConverter.STRING.TIMESTAMP.convert("02.01.2020"));

		assertEquals(true, TypeConverter.STRING.BOOLEAN.convert("TRUE"));
		// A nonzero number counts as true and zero as false. A word other than true, such as yes,
		// gives false.
		assertEquals(true, TypeConverter.STRING.BOOLEAN.convert("2"));
		assertEquals(false, TypeConverter.STRING.BOOLEAN.convert("0"));
		assertEquals(false, TypeConverter.STRING.BOOLEAN.convert("yes"));
		// The empty string takes the given default.
		assertEquals(true, TypeConverter.STRING.BOOLEAN.convert("", true));

		assertEquals(Integer.class, TypeConverter.getWrapperClassForPrimitive(int.class));
		assertEquals(Character.class, TypeConverter.getWrapperClassForPrimitive(char.class));
		// A class that is not primitive comes back unchanged.
		assertEquals(String.class, TypeConverter.getWrapperClassForPrimitive(String.class));
	}
}
