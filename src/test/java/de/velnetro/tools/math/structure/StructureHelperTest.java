/*
 * Builds permutations from columns of choices and checks three StructureHelper operations. The
 * first is a full permutation that picks one entry per column, the second the variants in which
 * positions are left empty, and the third printing. The local Values type is a minimal Permutation
 * whose equality and text come from its list of values, so results can be compared as strings.
 */
package de.velnetro.tools.math.structure;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class StructureHelperTest {

	/** A permutation that equals another one with the same values. */
	private static final class Values implements Permutation<String> {
		private final List<String> values = new ArrayList<>();

		public void addVal(final String value) {
			values.add(value);
		}

		public Iterator<String> iterator() {
			return values.iterator();
		}

		public String get(final int index) {
			return values.get(index);
		}

		public void setStructure(final Permutation<Integer> spaceStructure) {
		}

		@Override
		public boolean equals(final Object obj) {
			// Equality and the hash code depend only on the values, so two instances built from
			// the same choices are equal.
			return obj instanceof Values && ((Values) obj).values.equals(values);
		}

		@Override
		public int hashCode() {
			return values.hashCode();
		}

		@Override
		public String toString() {
			return String.join("", values);
		}
	}

	@Test
	public void onePermutationPerRowChoiceInEachColumnAndTheVariantsWithEmptySpaces() {
		LinkedList<LinkedList<String>> columns = new LinkedList<>();
		columns.add(new LinkedList<>(Arrays.asList("a", "b")));
		columns.add(new LinkedList<>(Arrays.asList("c")));
		columns.add(new LinkedList<>(Arrays.asList("d", "e")));
		List<Permutation<String>> permutations = new ArrayList<>();
		// Columns a|b, c and d|e give 2 × 1 × 2 = 4 permutations. They come in column order, with
		// the last column varying fastest.
		StructureHelper.fullPermutation(StructureHelper.createStructureForEncapsulatedLinkedList(columns),
				permutations, Values::new, 100);
		assertEquals("[acd, ace, bcd, bce]", permutations.toString());
		// at the limit the rest are left out, and the following rows are still read right
		List<Permutation<String>> limited = new ArrayList<>();
		StructureHelper.fullPermutation(StructureHelper.createStructureForEncapsulatedLinkedList(columns),
				limited, Values::new, 3);
		assertEquals("[acd, ace, bcd]", limited.toString());

		List<Permutation<String>> variants = new ArrayList<>();
		// Starting from acd alone, each variant keeps one or two of its three values in order.
		// That gives 3 + 3 = 6 variants: a, c, d, ac, ad and cd.
		StructureHelper.getAllPermutationsWithEmptySpaces(3, permutations.subList(0, 1), variants, Values::new, 100);
		// Sorting the texts makes the check independent of the order in which the variants are
		// produced.
		Set<String> sorted = new TreeSet<>();
		for (Permutation<String> variant : variants) {
			sorted.add(variant.toString());
		}
		assertEquals(6, variants.size());
		assertEquals("[a, ac, ad, c, cd, d]", sorted.toString());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StructureHelper.printAllPermutations(permutations.subList(0, 1), new PrintStream(out, true));
		// Each value is printed in angle brackets, followed by two tabs and the permutation's
		// toString.
		assertEquals("<a><c><d>\t\tacd" + System.lineSeparator(), out.toString());
	}
}
