/*
 * Tests the filter types, each check calling accept on one value. Covered are numeric and date
 * ranges with inclusive bounds, sets of legal and illegal values, string filters with optional
 * case sensitivity, a regular expression filter, and the factory that picks a filter for a value
 * type.
 */
package de.velnetro.tools.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.velnetro.tools.filter.alphanumeric.ContainsStringFilter;
import de.velnetro.tools.filter.alphanumeric.EndsWithStringFilter;
import de.velnetro.tools.filter.alphanumeric.FullTextStringFilter;
import de.velnetro.tools.filter.alphanumeric.RegexFilter;
import de.velnetro.tools.filter.alphanumeric.StartsWithStringFilter;
import de.velnetro.tools.filter.numeric.FloatFilter;
import de.velnetro.tools.filter.numeric.IntegerFilter;

import java.util.Date;

import org.junit.Test;

public class FilterTest {

	@Test
	public void rangesAreInclusiveAndNullPassesOnlyWhenAllowed() {
		IntegerFilter filter = new IntegerFilter(1, 5);
		assertTrue(filter.accept(1));
		assertTrue(filter.accept(5));
		assertFalse(filter.accept(0));
		assertFalse(filter.accept(6));
		// Null is rejected by default and passes only after setAllowNull(true).
		assertFalse(filter.accept(null));
		filter.setAllowNull(true);
		assertTrue(filter.accept(null));

		// A null upper bound leaves the range open above, so even the largest date passes.
		DateFilter dates = new DateFilter(new Date(1000), null);
		assertTrue(dates.accept(new Date(1000)));
		assertTrue(dates.accept(new Date(Long.MAX_VALUE)));
		assertFalse(dates.accept(new Date(999)));
	}

	@Test
	public void legalAndIllegalValueSetsRestrictWhatPasses() {
		IntegerFilter filter = new IntegerFilter();
		// With no legal values set, every value passes except the illegal ones.
		filter.addIllegalValue(3);
		assertFalse(filter.accept(3));
		assertTrue(filter.accept(4));
		// Once a legal value exists, only legal values pass, so 4, accepted just before, is now
		// rejected.
		filter.addLegalValue(2);
		assertTrue(filter.accept(2));
		assertFalse(filter.accept(4));
		filter.removeLegalValue(2);
		// After 2 is removed, the filter still rejects it. Only setting the legal values to null
		// below, together with dropping the illegal 3, lets 3 pass again.
		assertFalse(filter.accept(2));
		filter.setLeagalValues(null);
		filter.removeIllegalValue(3);
		assertTrue(filter.accept(3));
	}

	@Test
	public void stringFiltersMatchTheValueAgainstTheCriteriaWithOrWithoutCase() {
		// Matching ignores case unless the second constructor argument is true.
		assertTrue(new FullTextStringFilter("Abc").accept("aBC"));
		assertFalse(new FullTextStringFilter("Abc", true).accept("aBC"));
		// Without criteria, the full-text filter rejects even a plain value.
		assertFalse(new FullTextStringFilter().accept("abc"));

		assertTrue(new StartsWithStringFilter("ab").accept("abc"));
		assertFalse(new StartsWithStringFilter("ab").accept("a"));
		assertTrue(new EndsWithStringFilter("bc").accept("ABC"));
		assertFalse(new EndsWithStringFilter("bc", true).accept("ABC"));
		assertTrue(new ContainsStringFilter("b").accept("abc"));
		assertFalse(new ContainsStringFilter("abcd").accept("abc"));

		RegexFilter regex = new RegexFilter("a.*");
		assertTrue(regex.accept("abc"));
		assertFalse(regex.accept("bac"));
		regex.addIllegalValue("abc");
		assertFalse(regex.accept("abc"));
		// without an expression every value is accepted again
		regex.setPattern(null);
		assertTrue(regex.accept("bac"));
	}

	@Test
	public void factoriesCreateTheFilterForEachType() {
		// A primitive type is accepted just like the wrapper Float, and Timestamp gets the date
		// filter. A type without a filter gives null.
		assertTrue(FilterFactory.createFilter(int.class) instanceof IntegerFilter);
		assertTrue(FilterFactory.createFilter(Float.class) instanceof FloatFilter);
		assertTrue(FilterFactory.createFilter(java.sql.Timestamp.class) instanceof DateFilter);
		assertTrue(FilterFactory.createFilter(String.class) instanceof FullTextStringFilter);
		assertNull(FilterFactory.createFilter(Object.class));
		assertEquals("float", FilterFactory.FLOAT.getName());
		// The factory lists hold three alphanumeric and six numeric factories, so adding a factory
		// changes these counts.
		assertEquals(3, FilterFactory.getAlphaNumericFilterFactories().size());
		assertEquals(6, FilterFactory.getNumericFilterFactories().size());
	}
}
