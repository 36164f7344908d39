/*
 * Mutable angle held as whole degrees, minutes and seconds, with conversion to decimal degrees and
 * a text form. The setters store values without range checks, so negative values and minutes or
 * seconds of 60 or more are kept as given. equals and hashCode both use all three fields and are
 * final.
 */
package de.velnetro.tools.math.degree;

public class DMS {

	private static final int PRIME = 31;

	private int degrees;
	private int minutes;
	private int seconds;

	public DMS() {
		// nothing to do
	}

	public DMS(final int degreesVal, final int minutesVal, final int secondsVal) {
		this.setDegrees(degreesVal);
		this.setMinutes(minutesVal);
		this.setSeconds(secondsVal);
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact classes, so an instance of a subclass never equals a plain DMS.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DMS other = (DMS) obj;
		if (degrees != other.degrees) {
			return false;
		}
		if (minutes != other.minutes) {
			return false;
		}
		if (seconds != other.seconds) {
			return false;
		}
		return true;
	}

	public final double getDecimalDegree() {
		// For 51, 30, 36 the result is 51 + 0.5 + 0.01 = 51.51. Each part is added with its own
		// sign.
		return degrees + ((double) minutes / 60.0) + ((double) seconds / 3600.0);
	}

	public final int getDegrees() {
		return degrees;
	}

	private String getIntWithLeadingZero(final int val) {
		// Values below 10 get one "0" in front, so 7 becomes "07".
		if (val < 10) {
			return "0" + val;
		} else {
			return val + "";
		}
	}

	public final int getMinutes() {
		return minutes;
	}

	public final int getSeconds() {
		return seconds;
	}

	@Override
	public final int hashCode() {
		// For 1, 2, 3 the steps are 32, then 994, then 30817.
		int result = 1;
		result = PRIME * result + degrees;
		result = PRIME * result + minutes;
		result = PRIME * result + seconds;
		return result;
	}

	public final void setDegrees(final int degreesVal) {
		this.degrees = degreesVal;
	}

	public final void setMinutes(final int minutesVal) {
		this.minutes = minutesVal;
	}

	public final void setSeconds(final int secondsVal) {
		this.seconds = secondsVal;
	}

	// prints e.g. "DMS 51 degrees30'26''"
	@Override
	public final String toString() {
		return "DMS " + this.getDegrees() + " degrees" +
				this.getIntWithLeadingZero(this.getMinutes()) + "'" + this.getIntWithLeadingZero(this.getSeconds()) +
				"''";
	}

}
