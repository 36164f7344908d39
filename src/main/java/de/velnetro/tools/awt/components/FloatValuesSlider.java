package de.velnetro.tools.awt.components;

import javax.swing.JSlider;

public class FloatValuesSlider extends JSlider {
	/**
	 * Serializable interface.
	 */
	private static final long serialVersionUID = -8403505883360931463L;
	/**
	 * Int Multiplier to display float stuff.
	 */
	private int mult = 100;
	
	public FloatValuesSlider(float value, float extend, float min, float max) {
		// All of these use mult at its default of 100, so a later setMultiplier does not rescale
		// values already set. The range comes first, since the slider clamps value and extent to
		// it.
		setMinimum(min);
		setMaximum(max);
		setValue(value);
		setExtend(extend);
	}
	
	public final void setMultiplier(int multVal) {
		mult = multVal;
	}
	
	/**
	 * Returns the slider value as float, divided by the multiplier.
	 */
	public final float getFloatValue() {
		// Integer value 250 with mult 100 gives 2.5f.
		return new Integer(super.getValue()).floatValue()/mult;
	}
	
	/**
	 * Sets the extent of the slider using a float value.
	 */
	public final void setExtend(float extend) {
		super.setExtent(Math.round(extend*mult));
	}
	
	public final void setValue(float value) {
		// Floats are rounded to whole ticks, e.g. 0.125 times 100 gives 13.
		super.setValue(Math.round(value*mult));
	}

	
	public final void setMinimum(float min) {
		super.setMinimum(Math.round(min*mult));
	}
	
	public final void setMaximum(float max) {
		super.setMaximum(Math.round(max*mult));
	}

}
