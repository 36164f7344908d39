package de.velnetro.tools.filter;

/**
 * Abstract implementation of a String Filter. This filter is able to match the
 * value with a case-sensitive/not-case-sensitive criteria.
 *
 * @see de.velnetro.tools.filter.AbstractFilter
 */
public abstract class AbstractStringFilter extends AbstractFilter<String> {

	/**
	 * The original criteria.
	 */
	private String originalCriteria;

	/**
	 * The criteria (may differ from {@code originalCriteria} if
	 * {@code caseSensitive} is <code>false</code>).
	 */
	private String criteria;

	/**
	 * Flag if the matching should be caseSensitive.
	 */
	private boolean caseSensitive = false;

	/**
	 * Empty public constructor.
	 */
	public AbstractStringFilter() {
		// Without criteria, accept rejects every non-null value.
		this(null, false);
	}

	/**
	 * Creates a new instance with cirteria to match.
	 *
	 * @param criteria
	 *            the criteria to match.
	 */
	public AbstractStringFilter(String criteria) {
		this(criteria, false);
	}

	/**
	 * Creates a new instance with cirteria to match and as well with the
	 * caseSenstitivity.
	 *
	 * @param criteria
	 *            the criteria.
	 * @param caseSensitive
	 *            the case-sensitifity.
	 */
	public AbstractStringFilter(String criteria, boolean caseSensitive) {
		this.originalCriteria = criteria;
		this.caseSensitive = caseSensitive;

		// criteria is derived here and re-derived by both setters. It is null exactly when
		// originalCriteria is null.
		updateCriteria();
	}

	/**
	 * @see de.velnetro.tools.common.interfaces.Filter#accept(Object)
	 */
	public boolean accept(String value) {
		// allowNull is checked first. Otherwise null is rejected along with values the legal or
		// illegal sets exclude.
		if (this.isAllowNull() && value == null) {
			return true;
		}

		if (value == null || (!isLegalValue(value) || isIllegalValue(value))) {
			return false;
		}

		if (this.caseSensitive) {
			// A null criteria rejects without calling acceptString, so subclasses only ever see a
			// non-null criteria.
			return (this.criteria != null && acceptString(value));
		} else {
			// Both the value and criteria are lowercased with the default locale, so the
			// comparison ignores case.
			return (this.criteria != null && acceptString(value.toLowerCase()));
		}
	}

	/**
	 * Checks whether {@code value} matches the criteria.
	 *
	 * @param value
	 *            the String to check (lowercased if this is not case
	 *            sensitive).
	 *
	 * @return <code>true</code> if {@code value} matches the criteria.
	 */
	protected abstract boolean acceptString(String value);

	/**
	 * Gets the criteria (may differ from {@code originalCriteria} if
	 * {@code caseSensitive} is <code>false</code>).
	 *
	 * @return the criteria (may differ from {@code originalCriteria} if
	 *         {@code caseSensitive} is <code>false</code>).
	 */
	public final String getCriteria() {
		return this.criteria;
	}

	/**
	 * Gets the original criteria.
	 *
	 * @return the original criteria.
	 */
	public final String getOriginalCriteria() {
		return this.originalCriteria;
	}

	/**
	 * Sets the original criteria to {@code originalCriteria}.
	 *
	 * @param originalCriteria
	 *            the original criteria to set.
	 */
	public final void setOriginalCriteria(String originalCriteria) {
		this.originalCriteria = originalCriteria;

		updateCriteria();
	}

	/**
	 * Does return whether this is case sensitive or not (means,
	 * {@code criteria} and {@code originalCriteria} are the same or different.)
	 *
	 * @return <code>true</code> if this is case sensitive.
	 */
	public final boolean isCaseSensitive() {
		return this.caseSensitive;
	}

	/**
	 * Sets the case-sensitivity of this to {@code caseSensitive}.
	 *
	 * @param caseSensitive
	 *            the case-sensitifity to set up.
	 */
	public final void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;

		updateCriteria();
	}

	/**
	 * Updates the criteria by setting it to the lowercase version (of
	 * {@code originalCriteria} or to {@code originalCriteria} directly (when
	 * this is a case-sensitive comparision).
	 */
	private void updateCriteria() {
		// Must run after every change to originalCriteria or caseSensitive to keep criteria
		// consistent.
		if (this.originalCriteria != null) {
			if (this.caseSensitive) {
				this.criteria = this.originalCriteria;
			} else {
				this.criteria = this.originalCriteria.toLowerCase();
			}
		} else {
			this.criteria = null;
		}
	}
}
