/*
 * Offers one constant factory per filter kind. Each has a fixed name and builds a new filter on
 * each call. A static block groups the string factories and the number factories into two sets. It
 * also maps value classes to a default factory. createFilter(Class) looks up that map and returns
 * null for any class not in it.
 */
package de.velnetro.tools.filter;

import de.velnetro.tools.filter.alphanumeric.EndsWithStringFilter;
import de.velnetro.tools.filter.alphanumeric.FullTextStringFilter;
import de.velnetro.tools.filter.alphanumeric.StartsWithStringFilter;
import de.velnetro.tools.filter.numeric.ByteFilter;
import de.velnetro.tools.filter.numeric.DoubleFilter;
import de.velnetro.tools.filter.numeric.FloatFilter;
import de.velnetro.tools.filter.numeric.IntegerFilter;
import de.velnetro.tools.filter.numeric.LongFilter;
import de.velnetro.tools.filter.numeric.NumberFilter;
import de.velnetro.tools.filter.numeric.ShortFilter;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Each subclass binds T to one concrete filter class, so its createFilter returns that class
 * without a cast.
 */
public abstract class FilterFactory<T extends AbstractFilter<?>> {

	/**
	 * None of the shown factories override equals or hashCode, so the sets below compare them by
	 * identity.
	 */
	public static final FilterFactory<FullTextStringFilter> STRING_FULLTEXT = new FilterFactory<FullTextStringFilter>() {
		@Override
		public FullTextStringFilter createFilter() {
			return new FullTextStringFilter();
		}

		@Override
		public String getName() {
			return "string fulltext";
		}
	};

	public static final FilterFactory<StartsWithStringFilter> STRING_STARTS_WITH = new FilterFactory<StartsWithStringFilter>() {
		@Override
		public StartsWithStringFilter createFilter() {
			return new StartsWithStringFilter();
		}

		@Override
		public String getName() {
			return "string starts with";
		}
	};

	public static final FilterFactory<EndsWithStringFilter> STRING_ENDS_WITH = new FilterFactory<EndsWithStringFilter>() {
		@Override
		public EndsWithStringFilter createFilter() {
			return new EndsWithStringFilter();
		}

		@Override
		public String getName() {
			return "string ends with";
		}
	};

	public static final FilterFactory<ShortFilter> SHORT = new FilterFactory<ShortFilter>() {
		@Override
		public ShortFilter createFilter() {
			return new ShortFilter();
		}

		@Override
		public String getName() {
			return "short";
		}
	};

	public static final FilterFactory<ByteFilter> BYTE = new FilterFactory<ByteFilter>() {
		@Override
		public ByteFilter createFilter() {
			return new ByteFilter();
		}

		@Override
		public String getName() {
			return "byte";
		}
	};

	public static final FilterFactory<IntegerFilter> INTEGER = new FilterFactory<IntegerFilter>() {
		@Override
		public IntegerFilter createFilter() {
			return new IntegerFilter();
		}

		@Override
		public String getName() {
			return "integer";
		}
	};

	public static final FilterFactory<LongFilter> LONG = new FilterFactory<LongFilter>() {
		@Override
		public LongFilter createFilter() {
			return new LongFilter();
		}

		@Override
		public String getName() {
			return "long";
		}
	};

	public static final FilterFactory<FloatFilter> FLOAT = new FilterFactory<FloatFilter>() {
		@Override
		public FloatFilter createFilter() {
			return new FloatFilter();
		}

		@Override
		public String getName() {
			return "float";
		}
	};

	public static final FilterFactory<DoubleFilter> DOUBLE = new FilterFactory<DoubleFilter>() {
		@Override
		public DoubleFilter createFilter() {
			return new DoubleFilter();
		}

		@Override
		public String getName() {
			return "double";
		}
	};

	public static final FilterFactory<DateFilter> DATE = new FilterFactory<DateFilter>() {
		@Override
		public DateFilter createFilter() {
			return new DateFilter();
		}

		@Override
		public String getName() {
			return "date";
		}
	};

	/**
	 * The HashSet iteration order need not match the order in which factories are added.
	 */
	private static final HashSet<FilterFactory<? extends AbstractStringFilter>> ALPHANUMERIC_FILTER_FACTORIES = new HashSet<FilterFactory<? extends AbstractStringFilter>>();

	private static final HashSet<FilterFactory<? extends NumberFilter<?>>> NUMERIC_FILTER_FACTORIES = new HashSet<FilterFactory<? extends NumberFilter<?>>>();

	/**
	 * Lookup is by exact class, with no search through superclasses. For example, java.sql.Time
	 * extends Date but is not a key, so it maps to null.
	 */
	private static final HashMap<Class<?>, FilterFactory<? extends AbstractFilter<?>>> DEFAULT_FILTER_FACTORIES = new HashMap<Class<?>, FilterFactory<? extends AbstractFilter<?>>>();

	static {
		ALPHANUMERIC_FILTER_FACTORIES.add(STRING_FULLTEXT);
		ALPHANUMERIC_FILTER_FACTORIES.add(STRING_STARTS_WITH);
		ALPHANUMERIC_FILTER_FACTORIES.add(STRING_ENDS_WITH);

		NUMERIC_FILTER_FACTORIES.add(SHORT);
		NUMERIC_FILTER_FACTORIES.add(BYTE);
		NUMERIC_FILTER_FACTORIES.add(INTEGER);
		NUMERIC_FILTER_FACTORIES.add(LONG);
		NUMERIC_FILTER_FACTORIES.add(FLOAT);
		NUMERIC_FILTER_FACTORIES.add(DOUBLE);

		// Primitive and wrapper classes are both keys, so int.class and Integer.class each resolve
		// to INTEGER.
		DEFAULT_FILTER_FACTORIES.put(String.class, STRING_FULLTEXT);
		DEFAULT_FILTER_FACTORIES.put(byte.class, BYTE);
		DEFAULT_FILTER_FACTORIES.put(Byte.class, BYTE);
		DEFAULT_FILTER_FACTORIES.put(short.class, SHORT);
		DEFAULT_FILTER_FACTORIES.put(Short.class, SHORT);
		DEFAULT_FILTER_FACTORIES.put(int.class, INTEGER);
		DEFAULT_FILTER_FACTORIES.put(Integer.class, INTEGER);
		DEFAULT_FILTER_FACTORIES.put(long.class, LONG);
		DEFAULT_FILTER_FACTORIES.put(Long.class, LONG);
		DEFAULT_FILTER_FACTORIES.put(float.class, FLOAT);
		DEFAULT_FILTER_FACTORIES.put(Float.class, FLOAT);
		DEFAULT_FILTER_FACTORIES.put(double.class, DOUBLE);
		DEFAULT_FILTER_FACTORIES.put(Double.class, DOUBLE);
		DEFAULT_FILTER_FACTORIES.put(Date.class, DATE);
		// These Date subclasses must be listed one by one, because the map is only searched by
		// exact class.
		DEFAULT_FILTER_FACTORIES.put(java.sql.Date.class, DATE);
		DEFAULT_FILTER_FACTORIES.put(Timestamp.class, DATE);
	}

	/**
	 * Returns the one default factory for the type, or null when the type is not a key.
	 */
	public static final FilterFactory<? extends AbstractFilter<?>> getFilterFactories(Class<?> type) {
		return DEFAULT_FILTER_FACTORIES.get(type);
	}

	/**
	 * For example, Integer.class yields a new IntegerFilter, while Boolean.class finds no factory
	 * and yields null, so callers must check.
	 */
	public static final AbstractFilter<?> createFilter(Class<?> type) {
		FilterFactory<? extends AbstractFilter<?>> factory = getFilterFactories(type);

		if (factory != null) {
			return factory.createFilter();
		}

		return null;
	}

	/**
	 * Returns the shared static set itself, so a change made by one caller is seen by all later
	 * callers.
	 */
	public static final HashSet<FilterFactory<? extends AbstractStringFilter>> getAlphaNumericFilterFactories() {
		return ALPHANUMERIC_FILTER_FACTORIES;
	}

	public static final HashSet<FilterFactory<? extends NumberFilter<?>>> getNumericFilterFactories() {
		return NUMERIC_FILTER_FACTORIES;
	}

	public abstract String getName();

	/**
	 * Each shown implementation builds a new filter, so the filters they return never share state.
	 */
	public abstract T createFilter();
}
