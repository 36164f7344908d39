/*
 * A List backed by a HashMap from position to value; add and remove shift keys to keep positions
 * contiguous, and AbstractList builds the rest on get, set and size.
 */
package de.velnetro.tools.awt.model;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.List;

/**
 * this is an implementation of the {@link List} interface implemented with a
 * HashMap<Integer, V>
 * 
 * @param <V>
 */
public class HashMapList<V> extends AbstractList<V> implements List<V> {
	private HashMap<Integer, V> elements = new HashMap<Integer, V>();

	@Override
	public final synchronized void add(int index, final V element) {
		if (index < elements.size()) {
			// Walks from the last key down, so each value is copied before it is overwritten. For
			// example, with size 3, add(1, x) copies 2→3, then 1→2, then stores x at 1.
			for (int i = elements.size() - 1; i >= index; i--) {
				elements.put(i + 1, elements.get(i));
			}
		}
		elements.put(index, element);
	}

	@Override
	public final synchronized V remove(int index) {
		final V removed = elements.get(index);
		// Shifts each later value down one key; the last key receives null and is then deleted.
		for (int i = index; i < elements.size(); i++) {
			elements.put(i, elements.get(i + 1));
		}
		elements.remove(Integer.valueOf(elements.size() - 1));
		return removed;
	}

	@Override
	public final V set(int index, final V element) {
		return elements.put(index, element);
	}

	@Override
	public final V get(int index) {
		return elements.get(index);
	}

	@Override
	public final int size() {
		return elements.size();
	}
}
