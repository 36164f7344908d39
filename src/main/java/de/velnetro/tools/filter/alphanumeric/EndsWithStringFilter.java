package de.velnetro.tools.filter.alphanumeric;

import de.velnetro.tools.filter.AbstractStringFilter;

public final class EndsWithStringFilter extends AbstractStringFilter {

	public EndsWithStringFilter() {
		super();
	}

	public EndsWithStringFilter(final String criteria) {
		super(criteria);
	}

	public EndsWithStringFilter(final String criteria, final boolean caseSensitive) {
		super(criteria, caseSensitive);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean acceptString(final String value) {
		// Accepts a value only when the criteria string ends with it, so the value is the suffix
		// being tested.
		return getCriteria().endsWith(value);
	}
}
