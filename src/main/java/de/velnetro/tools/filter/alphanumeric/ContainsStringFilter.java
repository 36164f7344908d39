/*
 * String filter that accepts values holding the criteria text. Its three constructors pass no
 * criteria, a criteria, or a criteria plus a case-sensitivity flag unchanged to
 * AbstractStringFilter.
 */
package de.velnetro.tools.filter.alphanumeric;

import de.velnetro.tools.filter.AbstractStringFilter;

public final class ContainsStringFilter extends AbstractStringFilter {

	public ContainsStringFilter() {
		super();
	}

	public ContainsStringFilter(final String criteria) {
		super(criteria);
	}

	public ContainsStringFilter(final String criteria, final boolean caseSensitive) {
		super(criteria, caseSensitive);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean acceptString(final String value) {
		// Accepts a value that holds the criteria string somewhere inside.
		return value.contains(getCriteria());
	}
}
