/*
 * Exercises the collection helpers and the translating iterator on small string lists. Copies must
 * equal their source, sorting reorders the passed collection in place, and filtering keeps only
 * the matching elements. The iterator maps each element as it is read.
 */
package de.velnetro.tools.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class CollectionTest {

	@Test
	public void copySortAndFilterCollections() {
		List<String> words = new ArrayList<>(Arrays.asList("pear", "fig", "apple"));
		assertEquals(words, CollectionHelper.copyCollectionContentToArrayList(words));
		// Equal content is not enough here: the copy must be a new list rather than the argument
		// handed back.
		assertNotSame(words, CollectionHelper.copyCollectionContentToArrayList(words));
		assertEquals(words, CollectionHelper.copyCollectionContentToLinkedList(new LinkedList<>(words)));
		assertEquals(words, CollectionHelper.copyCollectionContentToVector(words));
		// A null source gives null, not an empty vector.
		assertNull(CollectionHelper.copyCollectionContentToVector(null));

		CollectionHelper.sort(words, Comparator.<String>naturalOrder());
		assertEquals(Arrays.asList("apple", "fig", "pear"), words);
		// An ArrayDeque has no index access, so this checks that sort also reorders a collection
		// that is not a List. By length the order becomes fig (3), pear (4), apple (5).
		Collection<String> queue = new ArrayDeque<>(Arrays.asList("pear", "fig", "apple"));
		CollectionHelper.sort(queue, Comparator.comparing(String::length));
		assertEquals(Arrays.asList("fig", "pear", "apple"), new ArrayList<>(queue));

		assertEquals(Arrays.asList("apple", "pear"), CollectionHelper.filter(words, value -> value.contains("p")));
		// A null predicate keeps every element, so the result equals the list sorted above.
		assertEquals(words, CollectionHelper.filter(words, null));
	}

	@Test
	public void translatesWhileIterating() {
		TranslatingIterator<String, Integer> lengths = new TranslatingIterator<>(
				Arrays.asList("a", "bcd").iterator(), String::length);
		List<Integer> result = new ArrayList<>();
		while (lengths.hasNext()) {
			result.add(lengths.next());
		}
		assertEquals(Arrays.asList(1, 3), result);
	}
}
