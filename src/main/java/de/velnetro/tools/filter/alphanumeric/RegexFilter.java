package de.velnetro.tools.filter.alphanumeric;

import de.velnetro.tools.filter.AbstractFilter;

import java.util.regex.Pattern;

/**
 * Filter which performs on {@link String}s and will filters (accepts) Strings, matching a particular regular
 * expression.
 */
public class RegexFilter extends AbstractFilter<String> {

	/**
	 * Stays null until a non-null expression is set, and while null every legal value is accepted.
	 */
	private Pattern pattern;

	/**
	 * Creates a new {@link RegexFilter}.
	 */
	public RegexFilter() {
		this(null);
	}

	/**
	 * Creates a new {@link RegexFilter} with the specified regular expression.
	 * 
	 * @param regex The regular expression to be set.
	 */
	public RegexFilter(final String regex) {
		setPattern(regex);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean accept(final String value) {
		// no value is given and null values are allowed by this filter, return true
		if (isAllowNull() && (value == null)) {
			return true;
		}

		// check for null and whether the given value equals any of the illegal values
		if ((value == null) || !isLegalValue(value) || isIllegalValue(value)) {
			return false;
		}

		// check if match regular expression. If no expression is set, always accept.
		if (pattern != null) {
			// matches() requires the whole value to match, so "ab" fails against "a" but passes
			// against "a.*".
			return pattern.matcher(value).matches();
		} else {
			return true;
		}
	}

	/**
	 * Sets the regular expression pattern to be used by this {@link RegexFilter}.
	 * 
	 * @param regex The regular expression to be set. If <code>null</code> is given, no expression will be set and this
	 *            {@link RegexFilter} will always return <code>true</code>.
	 */
	public final void setPattern(final String regex) {
		// A null expression drops any earlier compiled pattern. An invalid expression throws
		// PatternSyntaxException from Pattern.compile.
		if (regex != null) {
			pattern = Pattern.compile(regex);
		} else {
			pattern = null;
		}
	}
}
