/*
 * Holds a single millisecond count, read as a time of day. When built from a Date,
 * DateUtils.getTimeZoneCorrectedTime shifts the instant into local time and the part since local
 * midnight is kept. The add methods change the count freely. The hour, minute, second and
 * millisecond getters split it with remainders, so the hours wrap at 24.
 */
package de.velnetro.tools.datetime;

import java.io.Serializable;
import java.util.Date;

public class Time implements Serializable, Comparable<Time> {

	private static final long serialVersionUID = 1030108855528878418L;

	/**
	 * May grow past one day after the add methods run, because only the getters reduce it.
	 */
	private long timeInMilliseconds = 0;

	public Time() {
		this(new Date());
	}

	public Time(Date d) {
		setTime(d);
	}

	/**
	 * A null source gives midnight (0).
	 */
	public Time(Time t) {
		if (t != null) {
			this.timeInMilliseconds = t.getTime();
		} else {
			this.timeInMilliseconds = 0;
		}
	}

	public Time(long time) {
		this.timeInMilliseconds = time;
	}

	public Time(long hours, long minutes, long seconds, long milli) {
		// For example, (1, 30, 0, 0) gives 3600000 + 1800000 = 5400000.
		this.timeInMilliseconds = hours * 1000 * 60 * 60 + minutes * 1000 * 60 + seconds * 1000 + milli;
	}

	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof Time) {
			Time t = (Time) o;
			return t.getTime() == this.getTime();
		}

		return false;
	}

	@Override
	public int hashCode() {
		// The cast keeps the low 32 bits, so equal times always give equal hashes.
		return (int) this.getTime();
	}

	@Override
	public String toString() {
		return new String(getHours() + ":" + getMinutes() + ":" + getSeconds() + "." + getMilliseconds());
	}

	public int compareTo(Time t) {
		if (t != null) {
			if (t.getTime() == this.getTime()) {
				return 0;
			}

			if (t.getTime() < this.getTime()) {
				return 1;
			}

			if (t.getTime() > this.getTime()) {
				return -1;
			}
		}

		// null can't be compared, therefore return 1
		return 1;
	}

	/**
	 * Converts to milliseconds and delegates, with no wrap at one day.
	 */
	public final void addHours(long hours) {
		addMilliseconds(hours * 1000 * 60 * 60);
	}

	public final void addMinutes(long minutes) {
		addMilliseconds(minutes * 1000 * 60);
	}

	public final void addSeconds(long seconds) {
		addMilliseconds(seconds * 1000);
	}

	public final void addMilliseconds(long milliseconds) {
		this.timeInMilliseconds = getTime() + milliseconds;
	}

	public final long getHours() {
		// For example, 90000000 (25 h) % 86400000 = 3600000, and dividing by 3600000 gives hour 1.
		return (this.timeInMilliseconds % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
	}

	public final long getMilliseconds() {
		return this.timeInMilliseconds % 1000;
	}

	public final long getMinutes() {
		return (this.timeInMilliseconds % (1000 * 60 * 60)) / (1000 * 60);
	}

	public final long getSeconds() {
		return (this.timeInMilliseconds % (1000 * 60)) / 1000;
	}

	public final long getTime() {
		return this.timeInMilliseconds;
	}

	public final void setTime(Date d) {
		if (d != null) {
			// Shifts the instant to the local time of its date, then keeps only the part since
			// midnight. For example, 23:30 UTC at +1h gives 1800000 (0:30).
			setTime(Math.floorMod(DateUtils.getTimeZoneCorrectedTime(d), 24 * 60 * 60 * 1000));
		} else {
			setTime(0);
		}
	}

	public final void setTime(long l) {
		this.timeInMilliseconds = l;
	}
}
