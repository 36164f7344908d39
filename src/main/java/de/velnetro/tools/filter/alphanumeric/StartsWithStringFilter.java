package de.velnetro.tools.filter.alphanumeric;

import de.velnetro.tools.filter.AbstractStringFilter;

public final class StartsWithStringFilter extends AbstractStringFilter {

	public StartsWithStringFilter() {
		super();
	}

	public StartsWithStringFilter(final String criteria) {
		super(criteria);
	}

	public StartsWithStringFilter(final String criteria, final boolean caseSensitive) {
		super(criteria, caseSensitive);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean acceptString(final String value) {
		// Accepts a value only when the criteria string starts with it, so the value is the prefix
		// being tested.
		return getCriteria().startsWith(value);
	}
}
