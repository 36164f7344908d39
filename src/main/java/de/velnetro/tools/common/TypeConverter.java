package de.velnetro.tools.common;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * TypeConverter.
 * @param C Generic type for source object.
 * @param T Generic type for result object.
 */
public abstract class TypeConverter<C, T> {
	
	/**
	 * Maps each of the eight primitive classes to its wrapper.
	 */
	@SuppressWarnings("serial")
	private final static HashMap<Class<?>, Class<?>> PRIMITIVE_WRAPPER_CLASSES = new HashMap<Class<?>, Class<?>>() {{ 
		put(byte.class, Byte.class);
		put(short.class, Short.class);
		put(int.class, Integer.class);
		put(long.class, Long.class);
		put(float.class, Float.class);
		put(double.class, Double.class);
		put(boolean.class, Boolean.class);
		put(char.class, Character.class);
	}};
	
	/**
	 * Returns the wrapper class for the specified primitive type or the same class for non-primitive types.
	 * @param primitiveClass	Class of primitive type.
	 * @return					Wrapper class or primitiveClass if primitive is a non-primitive type or if the primitive type is unknown.
	 */
	public static final Class<?> getWrapperClassForPrimitive(Class<?> primitiveClass) {
		// A null input returns null, and a non-primitive class is returned as-is.
		if (primitiveClass != null) {
			if (PRIMITIVE_WRAPPER_CLASSES.containsKey(primitiveClass)) {
				return PRIMITIVE_WRAPPER_CLASSES.get(primitiveClass);
			}
		}
		return primitiveClass;
	}
	
	/**
	 * Converts the specified value.
	 * @param value	Source object.
	 * @return			Converted object.
	 */
	public abstract T convert(C value);
	
	/**
	 * Converts the specified value, falling back to a default value.
	 * @param value			Source object.
	 * @param defaultValue	Result if the value cannot be converted.
	 * @return					Converted object or defaultValue.
	 */
	public abstract T convert(C value, T defaultValue);
	
	/**
	 * Converter for String to some object type.
	 * @param T Generic type for result object.
	 */
	public static abstract class STRING<T> extends TypeConverter<String, T> {	
		public static final STRING<Float> FLOAT = new STRING<Float>() {			
			// The one-argument form falls back to null for empty or unparsable input.
			@Override public Float convert(String value)										{ return convert(value, (Float) null); }					
			@Override public Float convert(String value, Float defaultValue)	{ Float result = defaultValue;
				if (!isEmpty(value)) {
					// Commas become dots, so "3,5" parses as 3.5. A value with both grouping and
					// decimal separators, such as "1.234,5", becomes "1.234.5" and falls back to
					// the default.
					try { result = Float.parseFloat(replaceDecimalPoints(value.trim())); } 
					catch (NumberFormatException e) { }									
				}
				return result;
			}		
		};
		public static final STRING<Double> DOUBLE = new STRING<Double>() {			
			@Override public Double convert(String value)									{ return convert(value, (Double) null); }					
			@Override public Double convert(String value, Double defaultValue)	{ Double result = defaultValue;
				if (!isEmpty(value)) {
					try { result = Double.parseDouble(replaceDecimalPoints(value.trim())); } 
					catch (NumberFormatException e) { }									
				}
				return result;
			}		
		};
		public static final STRING<Integer> INTEGER = new STRING<Integer>() {			
			@Override public Integer convert(String value)									{ return convert(value, (Integer) null); }					
			@Override public Integer convert(String value, Integer defaultValue)	{ Integer result = defaultValue;
				if (!isEmpty(value)) {
					// No comma replacement is done for integral types, so "3,5" yields the
					// default; out-of-range values also fail parsing and fall back.
					try { result = Integer.parseInt(value.trim()); } 
					catch (NumberFormatException e) { }									
				}
				return result;
			}		
		};
		public static final STRING<Long> LONG = new STRING<Long>() {			
			@Override public Long convert(String value)										{ return convert(value, (Long) null); }					
			@Override public Long convert(String value, Long defaultValue)		{ Long result = defaultValue;
				if (!isEmpty(value)) {
					try { result = Long.parseLong(value.trim()); } 
					catch (NumberFormatException e) { }									
				}
				return result;
			}		
		};
		public static final STRING<Byte> BYTE = new STRING<Byte>() {			
			@Override public Byte convert(String value)										{ return convert(value, (Byte) null); }					
			@Override public Byte convert(String value, Byte defaultValue)		{ Byte result = defaultValue;
				if (!isEmpty(value)) {
					try { result = Byte.parseByte(value.trim()); } 
					catch (NumberFormatException e) { }									
				}
				return result;
			}		
		};
		public static final STRING<Short> SHORT = new STRING<Short>() {			
			@Override public Short convert(String value)									{ return convert(value, (Short) null); }					
			@Override public Short convert(String value, Short defaultValue)	{ Short result = defaultValue;
				if (!isEmpty(value)) {
					try { result = Short.parseShort(value.trim()); } 
					catch (NumberFormatException e) { }									
				}
				return result;
			}		
		};
		public static final STRING<Timestamp> TIMESTAMP = new STRING<Timestamp>() {			
			@Override public Timestamp convert(String value)									{ return convert(value, (Timestamp) null); }					
			@Override public Timestamp convert(String value, Timestamp defaultValue)	{ Timestamp result = defaultValue;
				if (!isEmpty(value)) {
					// Only the JDBC escape format yyyy-[m]m-[d]d hh:mm:ss[.f...] is accepted;
					// anything else keeps the default.
					try { result = Timestamp.valueOf(value.trim()); } 
					catch (IllegalArgumentException e) { }									
				}
				return result;
			}		
		};
		public static final STRING<Boolean> BOOLEAN = new STRING<Boolean>() {
			@Override public Boolean convert(String value)		{ return convert(value, (Boolean) null); }			
			@Override public Boolean convert(String value, Boolean defaultValue) {
				Boolean result = defaultValue;
				// Null or "" returns the default, but any other text yields true or false, never
				// the default.
				if (!isEmpty(value)) {
					// "true" in any letter case gives true. Other text is tried as an integer: "0"
					// gives false, "2" or "-1" gives true, and non-numeric text such as "yes"
					// gives false.
					if (Boolean.parseBoolean(value.trim())) {
						result = true;	//String is a valid representation of 'true'
					} else {
						try { result = (Integer.parseInt(value.trim()) == 0) ? false : true; } 
						catch (NumberFormatException e) { result = false; } // it is not a number - and 'false' if not 'true'
					}					
				}
				return result;
			}
		};
				
		/**
		 * Whitespace-only strings are not treated as empty here; after trimming they fail parsing
		 * and fall back to the default.
		 */
		public static final boolean isEmpty(String value) {
			return (value == null || value.equals(""));
		}
		public static final String replaceDecimalPoints(String value) {
			return value.replace(',', '.');
		}
	}
}
