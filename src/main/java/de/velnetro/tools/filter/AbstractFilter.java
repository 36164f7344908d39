package de.velnetro.tools.filter;

import de.velnetro.tools.common.interfaces.Filter;

import java.util.HashSet;
import java.util.Set;

/**
 * Abstract skeleton for a filter.
 *
 * @param <T>
 */
public abstract class AbstractFilter<T> implements Filter<T> {

    /**
     * Leagal values.
     */
    private Set<T> leagalValues;

    /**
     * Illegal values.
     */
    private Set<T> illeagalValues;

    /**
     * Flag if <code>Null</code> values produce a matching.
     */
    private boolean allowNull = false;

    /**
     * Adds a leagal value.
     *
     * @param value
     *            the value to add
     */
    public final void addLegalValue(T value) {
	// null is never stored. The set is created only on the first add.
	if (value != null) {
	    if (this.leagalValues == null) {
		this.leagalValues = new HashSet<T>();
	    }

	    this.leagalValues.add(value);
	}
    }

    /**
     * Removes a value from the leagal value set.
     *
     * @param value
     *            the value to remove.
     */
    public final void removeLegalValue(T value) {
	if (value != null && this.leagalValues != null && this.leagalValues.contains(value)) {
	    this.leagalValues.remove(value);
	}
    }

    /**
     * Adds an illegal value.
     *
     * @param value
     *            the value to add
     */
    public final void addIllegalValue(T value) {
	if (value != null) {
	    if (this.illeagalValues == null) {
		this.illeagalValues = new HashSet<T>();
	    }

	    this.illeagalValues.add(value);
	}
    }

    /**
     * Removes a value from the illegal value set.
     *
     * @param value
     *            the value to remove.
     */
    public final void removeIllegalValue(T value) {
	if (value != null && this.illeagalValues != null && this.illeagalValues.contains(value)) {
	    this.illeagalValues.remove(value);
	}
    }

    /**
     * Returns the internal set itself, or null if nothing was ever added. Changes made through it
     * affect filtering.
     */
    public final Set<T> getLeagalValues() {
	return this.leagalValues;
    }

    /**
     * Stores the given set itself. Passing null lifts the legal-value restriction.
     */
    public final void setLeagalValues(Set<T> leagalValues) {
	this.leagalValues = leagalValues;
    }

    public final Set<T> getIlleagalValues() {
	return this.illeagalValues;
    }

    public final void setIlleagalValues(Set<T> illeagalValues) {
	this.illeagalValues = illeagalValues;
    }

    public final boolean isAllowNull() {
	return this.allowNull;
    }

    public final void setAllowNull(boolean allowNull) {
	this.allowNull = allowNull;
    }

    /**
     * Checks if value is a legal value.
     *
     * @param value
     *            The value to check.
     * @return Returns true if value is legal otherwise false.
     */
    protected final boolean isLegalValue(T value) {
	// No legal set means every value is legal. Once a set exists, only its members pass, so an
	// empty set rejects everything.
	return this.leagalValues == null
		|| (this.leagalValues != null && value != null && this.leagalValues.contains(value));
    }

    /**
     * Checks if value is an illegal value.
     *
     * @param value
     *            The value to check.
     * @return Returns true if value is illegal otherwise false.
     */
    protected final boolean isIllegalValue(T value) {
	// null is never treated as illegal here.
	return this.illeagalValues != null && value != null && this.illeagalValues.contains(value);
    }
}
