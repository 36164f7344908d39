/*
 * String filter that accepts only a value equal to the whole criteria text. Its constructors pass
 * the criteria and case flag on to AbstractStringFilter.
 */
package de.velnetro.tools.filter.alphanumeric;

import de.velnetro.tools.filter.AbstractStringFilter;

public final class FullTextStringFilter extends AbstractStringFilter {

	public FullTextStringFilter() {
		super();
	}

	public FullTextStringFilter(final String criteria) {
		super(criteria);
	}

	public FullTextStringFilter(final String criteria, final boolean caseSensitive) {
		super(criteria, caseSensitive);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean acceptString(final String value) {
		// equals is called on the criteria, so a null value gives false instead of throwing.
		return getCriteria().equals(value);
	}
}
