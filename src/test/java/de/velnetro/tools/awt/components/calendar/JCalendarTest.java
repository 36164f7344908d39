/*
 * Paints a calendar into an image and reads pixels to check that the spinners pick the month shown
 * and that the first day lands under its weekday for the locale's first day of week. It also
 * checks that each column header holds text. Cells are located with the fixed geometry below.
 */
package de.velnetro.tools.awt.components.calendar;

import static de.velnetro.tools.SupportForTests.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;

import org.junit.Test;

public class JCalendarTest {

	/** Width 350 and height 300 give cells of 50 x 37 below a header from y 37 to 67. */
	private static final int CELL_WIDTH = 50;
	private static final int CELL_HEIGHT = 37;
	private static final int HEADER_TOP = 37;
	private static final int HEADER_HEIGHT = 30;

	@Test
	public void spinnersChooseTheMonthThatTheGridShowsUnderTheWeekdayNames() throws Exception {
		final JFrame frame = new JFrame();
		try {
			BufferedImage image = onEdt(() -> {
				JCalendar calendar = new JCalendar(new Dimension(350, 300));
				frame.add(calendar);
				frame.pack();
				assertEquals("Kalender f\u00fcr Monat: ", ((JLabel) calendar.getComponent(0)).getText());
				JSpinner month = (JSpinner) calendar.getComponent(1);
				// The spinners sit at child indices 1 and 3, after the label at 0.
				JSpinner year = (JSpinner) calendar.getComponent(3);
				assertEquals(21, month.getPreferredSize().height);
				// February 2021 begins on a Monday and has 28 days
				year.setValue(new GregorianCalendar(2021, Calendar.MAY, 3).getTime());
				// The year spinner gets a date in 2021 and the month spinner one in 2020, yet the
				// calendar shows February 2021: each spinner sets only its own field.
				month.setValue(new GregorianCalendar(2020, Calendar.FEBRUARY, 3).getTime());
				assertEquals(2021, calendar.getCalendar().get(Calendar.YEAR));
				assertEquals(Calendar.FEBRUARY, calendar.getCalendar().get(Calendar.MONTH));
				BufferedImage painted = new BufferedImage(350, 300, BufferedImage.TYPE_INT_RGB);
				calendar.paint(painted.getGraphics());
				return painted;
			});
			// The column of Monday counted from the locale's first weekday: Sunday-first gives (2
			// - 1 + 7) % 7 = 1, Monday-first gives 0.
			int firstColumn = (Calendar.MONDAY - new GregorianCalendar().getFirstDayOfWeek() + 7) % 7;
			// The 1st is expected in C2 and the other days in C1; cell firstColumn + 28 would be
			// the 29th, which February 2021 lacks, so it shows the background.
			assertEquals(CalendarCellRenderer.C2.getRGB(), cellColour(image, firstColumn));
			assertEquals(CalendarCellRenderer.C1.getRGB(), cellColour(image, firstColumn + 1));
			assertEquals(CalendarCellRenderer.C1.getRGB(), cellColour(image, firstColumn + 27));
			int background = cellColour(image, firstColumn + 28);
			assertNotEquals(CalendarCellRenderer.C1.getRGB(), background);
			assertNotEquals(CalendarCellRenderer.C2.getRGB(), background);
			for (int column = 0; column < 7; column++) {
				assertTrue("weekday name " + column, hasText(image, column));
			}
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void theFirstStandsUnderItsWeekdayWhereTheWeekStartsOnSaturday() throws Exception {
		Locale locale = Locale.getDefault();
		Locale.setDefault(new Locale("en", "EG"));
		try {
			BufferedImage image = onEdt(() -> {
				JCalendar calendar = new JCalendar(new Dimension(350, 300));
				calendar.setSize(350, 300);
				assertEquals(Calendar.SATURDAY, calendar.getCalendar().getFirstDayOfWeek());
				// October 2024 begins on a Tuesday, the fourth column from Saturday
				calendar.getCalendar().set(2024, Calendar.OCTOBER, 1);
				BufferedImage painted = new BufferedImage(350, 300, BufferedImage.TYPE_INT_RGB);
				calendar.paint(painted.getGraphics());
				return painted;
			});
			// With Saturday in column 0, column 2 is the Monday before the 1st and shows the
			// background, while Tuesday the 1st in column 3 is C2 and the 2nd in column 4 is C1.
			int background = cellColour(image, 2);
			assertNotEquals(CalendarCellRenderer.C1.getRGB(), background);
			assertNotEquals(CalendarCellRenderer.C2.getRGB(), background);
			assertEquals(CalendarCellRenderer.C2.getRGB(), cellColour(image, 3));
			assertEquals(CalendarCellRenderer.C1.getRGB(), cellColour(image, 4));
		} finally {
			// Restores the default locale so later tests see the original.
			Locale.setDefault(locale);
		}
	}

	/** The colour near the bottom left of the cell, away from the day number. */
	private static int cellColour(final BufferedImage image, final int cell) {
		// Cell 8, for instance, lies in row 1, column 1: x = 53 and y = 37 + 30 + 37 + 34 = 138.
		int x = (cell % 7) * CELL_WIDTH + 3;
		int y = HEADER_TOP + HEADER_HEIGHT + (cell / 7) * CELL_HEIGHT + CELL_HEIGHT - 3;
		return image.getRGB(x, y);
	}

	/**
	 * Scans one column's header band inside a 2 pixel margin and reports text if any pixel has red
	 * below 128, taken as dark.
	 */
	private static boolean hasText(final BufferedImage image, final int column) {
		for (int x = column * CELL_WIDTH + 2; x < (column + 1) * CELL_WIDTH - 2; x++) {
			for (int y = HEADER_TOP + 2; y < HEADER_TOP + HEADER_HEIGHT - 2; y++) {
				if (new Color(image.getRGB(x, y)).getRed() < 128) {
					return true;
				}
			}
		}
		return false;
	}
}
