package de.velnetro.tools.collection;

import de.velnetro.tools.common.interfaces.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Collection helper methods, e.g. for sorting.
 */
public final class CollectionHelper {
	
	/**
	 * Returns a new ArrayList containing the specified collection's content.
	 * 
	 * @param collection	Collection to be used.
	 * @return				New list.
	 */	
	public static <U> ArrayList<U> copyCollectionContentToArrayList(Collection<U> collection) {
		if (collection != null) {
			return new ArrayList<U>(collection);			
		}
		return null;
	}
	
	/**
	 * Returns a new LinkedList containing the specified list's content.
	 * 
	 * @param collection	LinkedList to be used.
	 * @return				New list.
	 */	
	public static <U> LinkedList<U> copyCollectionContentToLinkedList(LinkedList<U> collection) {
		if (collection != null) {
			return new LinkedList<U>(collection);			
		}
		return null;
	}
	
	/**
	 * Returns a new Vector containing the specified collection's content.
	 * 
	 * @param collection	Collection to be used.
	 * @return				New list.
	 */	
	public static <U> Vector<U> copyCollectionContentToVector(Collection<U> collection) {
		if (collection != null) {
			return new Vector<U>(collection);			
		}
		return null;
	}
	
	/**
	 * Sorts the specified collection using a comparator.
	 *
	 * @param collection
	 * @param comparator
	 */	
	@SuppressWarnings("unchecked")
	public static <U> void sort(Collection<U> collection, Comparator<U> comparator) {
		
		if (collection == null) {
			throw new NullPointerException("collection should not be null!");
		}
		
		if (comparator == null) {
			throw new NullPointerException("comparator should not be null!");
		}
		
		if (collection instanceof List) {			
			Collections.sort((List) collection, comparator);			
		} else {
			// Sets, queues and other non-List collections cannot be sorted in place, so the
			// content is copied, sorted, and written back. The result keeps the sorted order only
			// if the collection's addAll preserves insertion order; a HashSet, for example,
			// reorders it again.
			ArrayList<U> list = copyCollectionContentToArrayList(collection);			
			Collections.sort(list, comparator);
			collection.clear();
			collection.addAll(list);			
		}
	}	
	
	/**
	 * Filters a collection.
	 * @param collection			Collection to filter.
	 * @param filter				Filter 
	 * @return						Filtered collection with the same element type.
	 */
	public static <U> Collection<U> filter(Collection<U> collection, Filter<U> filter) {
		
		if (collection == null) {
			throw new NullPointerException("collection should not be null!");
		}
		
		// A null filter accepts everything, yet the result is still a new copy, so callers may
		// always modify the returned collection without touching the input.
		if (filter == null) {
			return new ArrayList<U>(collection);
		}
		
		// The result is always an ArrayList, whatever the input type, and it keeps the input's
		// iteration order and any duplicates.
		Collection<U> filteredCollection = new ArrayList<U>();		
		Iterator<U> itCollection = collection.iterator();
		
		while (itCollection.hasNext()) {
			U element = itCollection.next();
			if (filter.accept(element)) {
				filteredCollection.add(element);
			}			
		}		
		
		return filteredCollection;
	}
}
