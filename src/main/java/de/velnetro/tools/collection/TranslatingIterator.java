/*
 * Wraps an iterator so each element passes through a Translator as it is read; length and order
 * come from the inner iterator, and removal is refused.
 */
package de.velnetro.tools.collection;

import de.velnetro.tools.common.interfaces.Translator;

import java.util.Iterator;

public class TranslatingIterator<IN, OUT> implements Iterator<OUT> {
	
	private Iterator<IN> innerIt = null;
	private Translator<IN, OUT> translator = null;
	
	public TranslatingIterator(Iterator<IN> innerItVal, Translator<IN, OUT> translatorVal) {
		super();
		innerIt = innerItVal;
		translator = translatorVal;
	}	

	public final void remove() {
		throw new UnsupportedOperationException();	
	}

	public final boolean hasNext() {		
		return innerIt.hasNext();
	}

	public final OUT next() {		
		return translator.translate(innerIt.next());
	}
}
