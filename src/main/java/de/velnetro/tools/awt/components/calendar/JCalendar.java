package de.velnetro.tools.awt.components.calendar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.swing.CellRendererPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Month view with six rows of seven cells, laid out from the preferred size given at construction;
 * the layout is not recomputed when the size changes.
 */
public class JCalendar extends JPanel {

    /** Ab dieser Breite werden die langen Namen der Wochentage angezeigt */
    private static final int MINIMUM_WIDTH_FOR_LONG_WEEKDAYS = 400;

    private static final int DAYS_IN_WEEK = 7;

    private static final int SPINNER_HEIGHT = 21;

    private static final int SPINNER_WIDTH = 100;

    /** generated serial version UID */
    private static final long serialVersionUID = 6398587806794960832L;

    /** Die Anzahl der Spalten */
    private static final int NUMBER_OF_COLUMNS = DAYS_IN_WEEK;

    /** Die Anzahl der Zeilen */
    private static final int NUMBER_OF_ROWS = 6;

    /** enthält die Namen der Wochentage */
    private HashMap<Integer, String> days;

    /** Die präferierte Größe der Anzeige */
    private Dimension preferredSize;

    /** Die Höhe für die Beschreibung der Wochentage */
    private int headerHeight;

    /** Der Abstand oberhalb der Kopfzeile */
    private int headersTopMargin;

    /** Die Höhe für den unteren Rand */
    private int bottomMargin;

    /** Den verbleibenden Höhenbereich */
    private int remainingHeight;

    /** Die Breite der Zelle (für jeden Tag eine) */
    private int cellWidth;

    /** Die Höhe der Zelle (für jeden Tag eine) */
    private int cellHeight;

    /**
     * Erzeugt die Zuordnung zwischen den Zahlen für die Wochentage und 
     * ihren Namen.
     * @param width die Breite der Anzeige, nach der lange oder kurze
     *        Namen gewählt werden
     * @return die Zuordnung von Wochentag zu Name
     */
    private static HashMap<Integer, String> createDays(int width) {
        String[] weekdays;
        // Long weekday names only above 400 pixels of preferred width; narrower calendars use the
        // short names.
        if (width > MINIMUM_WIDTH_FOR_LONG_WEEKDAYS) {
            weekdays = new DateFormatSymbols().getWeekdays();
        } else {
            weekdays = new DateFormatSymbols().getShortWeekdays();
        }
        HashMap<Integer, String> days = new HashMap<Integer, String>();
        // DateFormatSymbols arrays are indexed by the Calendar constants (index 0 is unused), so
        // each Calendar day constant maps directly to its name.
        days.put(new Integer(Calendar.MONDAY), weekdays[Calendar.MONDAY]);
        days.put(new Integer(Calendar.TUESDAY), weekdays[Calendar.TUESDAY]);
        days.put(new Integer(Calendar.WEDNESDAY), 
                 weekdays[Calendar.WEDNESDAY]);
        days.put(new Integer(Calendar.THURSDAY), weekdays[Calendar.THURSDAY]);
        days.put(new Integer(Calendar.FRIDAY), weekdays[Calendar.FRIDAY]);
        days.put(new Integer(Calendar.SATURDAY), weekdays[Calendar.SATURDAY]);
        days.put(new Integer(Calendar.SUNDAY), weekdays[Calendar.SUNDAY]);
        return days;
    }

    /**
     * Der CellRendererPane, der für das Zeichnen der
     * einzelnen Zellen zuständig ist.
     */
    private CellRendererPane cellRendererPane = new CellRendererPane();

    /** Der Renderer, der für das Zeichnen der Zellen zuständig ist */
    private CalendarCellRenderer calenderCellRenderer = 
        new CalendarCellRenderer();

    /** Der Calendar, welcher für den aktuell angezeigten Monat steht */
    private Calendar calendar;

    /**
     * Implementiert einen simplen Screen
     * 
     * @param preferredSizeVal gewünschte Größe der Anzeige (die tatsächliche 
     *        Größe kann aufgrund von Rundungsfehlern abweichen)
     * @param background Die Zeichenfarbe für die Hintergrundfarbe
     */
    public JCalendar(Dimension preferredSizeVal, Color background) {
        this(preferredSizeVal);
        this.setBackground(background);
    }

    /**
     * Implementiert einen simplen Screen
     * 
     * @param preferredSizeVal gewünschte Größe der Anzeige (die tatsächliche 
     *        Größe kann aufgrund von Rundungsfehlern abweichen)
     */
    public JCalendar(Dimension preferredSizeVal) {
        // The calendar must exist before addMenu, because the spinners are seeded from its current
        // time.
        this.calendar = new GregorianCalendar();
        this.preferredSize = preferredSizeVal;
        this.setPreferredSize(preferredSizeVal);
        this.days = createDays(preferredSizeVal.width);
        this.addMenu();
        // Height split, e.g. 300: header 30, top margin 37, bottom margin 6, remaining 227, cell
        // height 37 (integer division drops the rest).
        this.headerHeight = preferredSizeVal.height / 10;
        this.headersTopMargin = preferredSizeVal.height / 8;
        this.bottomMargin = preferredSizeVal.height / 50;
        this.remainingHeight = preferredSizeVal.height - this.headerHeight
                               - this.headersTopMargin - this.bottomMargin;
        this.cellHeight = this.remainingHeight / NUMBER_OF_ROWS;
        // Width 350 gives cellWidth 50; any remainder below seven pixels is not drawn.
        this.cellWidth = preferredSizeVal.width / NUMBER_OF_COLUMNS;
    }

    protected final void addMenu() {
        this.add(new JLabel("Kalender f\u00fcr Monat: "));
        this.add(createMonthSpinner());
        this.add(new JLabel("Jahr: "));
        this.add(createYearSpinner());
    }

    /**
     * Liefert den Kalender, der für den aktuell angezeigten Monat steht
     * und über die Spinner für Monat und Jahr eingestellt wird.
     */
    public final Calendar getCalendar() {
        return this.calendar;
    }

    private JSpinner createYearSpinner() {
        JSpinner spin = new JSpinner(new SpinnerDateModel(
                this.calendar.getTime(), null, null, Calendar.YEAR));
        spin.setEditor(new JSpinner.DateEditor(spin, "yyyy"));
        spin.addChangeListener(new ChangeListener() {

            @SuppressWarnings("deprecation")
            public void stateChanged(ChangeEvent evt) {
                // Date.getYear counts from 1900, so 1900 is added back to get the calendar year.
                JCalendar.this.calendar.set(Calendar.YEAR, 
                        ((Date) ((JSpinner) evt.getSource()).getValue()).getYear() + 1900);
                JCalendar.this.repaint();
                // getParent returns null until the calendar is added to a container; a change
                // before that throws here.
                JCalendar.this.getParent().repaint();
            }
        });
        spin.setPreferredSize(new Dimension(SPINNER_WIDTH, SPINNER_HEIGHT));
        return spin;
    }

    private JSpinner createMonthSpinner() {
        JSpinner spin = new JSpinner(new SpinnerDateModel(
                this.calendar.getTime(), null, null, Calendar.MONTH));
        spin.setEditor(new JSpinner.DateEditor(spin, "MMMM"));
        spin.addChangeListener(new ChangeListener() {

            @SuppressWarnings("deprecation")
            public void stateChanged(ChangeEvent evt) {
                // Date.getMonth is zero-based like Calendar.MONTH, so it is passed through
                // unchanged.
                JCalendar.this.calendar.set(Calendar.MONTH, 
                        ((Date) ((JSpinner) evt.getSource()).getValue()).getMonth());
                JCalendar.this.repaint();
                JCalendar.this.getParent().repaint();
            }
        });
        spin.setPreferredSize(new Dimension(SPINNER_WIDTH, SPINNER_HEIGHT));
        return spin;
    }

    /**
     * Zeichnet die Komponente auf den angegebenen Bereich (Bild)
     * 
     * @param g das auf welches Zeichnen
     */
    public final void paintComponent(Graphics g) {
        super.paintComponent(g);
        int xOffSet = 0;
        // Centres the grid horizontally only when the panel is wider than its preferred width;
        // narrower panels draw from x = 0.
        if (this.getBounds().width > this.preferredSize.width) {
            xOffSet = (this.getBounds().width - this.preferredSize.width) / 2;
        }
        int calWidth = NUMBER_OF_COLUMNS * this.cellWidth;

        // Die einzelnen Tage des Monats eintragen
        drawDays(g, xOffSet);
        // Die Wochentage, die oben angezeigt werden, eintragen
        drawDayNames(g, xOffSet, calWidth);
    }

    /**
     * Die vorliegende Methode zeichnet (über einen Renderer)
     * die einzelnen Tage des Monats in den Kalender
     * 
     * @param g das auf welches Zeichnen
     * @param xOffSet der horizontale Versatz, ab dem gezeichnet werden soll 
     */
    private void drawDays(Graphics g, int xOffSet) {
        int drawnDays;
        int dayOfWeek;
        int cellX;
        int row;
        int rowY;
        boolean drawDay;

        drawDay = false;
        drawnDays = 0;
        row = 0;
        rowY = this.headersTopMargin + this.headerHeight;
        while (row < JCalendar.NUMBER_OF_ROWS) {
            // Column counter starts at the locale's first weekday and runs seven steps, so it may
            // exceed 7 (e.g. Monday 2 runs to 8 for Sunday).
            dayOfWeek = this.calendar.getFirstDayOfWeek();
            cellX = xOffSet;
            // die Spalte durchlaufen
            while (dayOfWeek < this.calendar.getFirstDayOfWeek() + DAYS_IN_WEEK) {
                // Drawing starts at the cell whose weekday, taken back into 1 to 7, matches the 1st
                // of the month; once set, drawDay stays true for all later cells and rows.
                if ((dayOfWeek - 1) % DAYS_IN_WEEK + 1 == getFirstDayInMonth()) {
                    drawDay = true;
                }
                // Wenn die richtige Stelle im Monat erreicht ist
                // und der Monat nicht zu Ende ist, zeichne den Tag ein
                if ((drawDay) 
                     && (drawnDays < this.calendar.getActualMaximum(
                             Calendar.DAY_OF_MONTH))) {
                    this.drawDay(g, new Rectangle(cellX, rowY, 
                                             this.cellWidth, this.cellHeight),
                            drawnDays + 1);
                    drawnDays++;
                }
                dayOfWeek++;
                cellX = cellX + this.cellWidth;
            }
            row++;
            rowY = rowY + this.cellHeight;
        }
    }

    private void drawDay(Graphics g, Rectangle rect, int day) {
        this.cellRendererPane
            .paintComponent(g,
                    this.getCalenderCellRenderer()
                    .getCalenderCellRendererComponent(day), 
                    this, rect.x, rect.y, rect.width, rect.height);
    }

    /**
     * Zeichnet die Namen der Wochentage
     * 
     * @param g das auf welches Zeichnen
     * @param xOffSet der horizontale Versatz, ab dem gezeichnet werden soll
     * @param calWidth die Breite der Spalten insgesamt
     */
    private void drawDayNames(Graphics g, int xOffSet, int calWidth) {
        int column;
        int dayPos;
        int dayNumber;
        String dayname;

        g.drawRect(0 + xOffSet, this.headersTopMargin, calWidth, 
                this.headerHeight);
        // Centres the text baseline vertically in the header band using the font ascent.
        dayPos = this.headersTopMargin 
                 + (this.headerHeight + g.getFontMetrics().getAscent()) / 2;
        column = 0;
        dayNumber = this.calendar.getFirstDayOfWeek();
        while (column < JCalendar.NUMBER_OF_COLUMNS) {
            // Values above 7 wrap back into the Calendar range, e.g. 8 becomes SUNDAY (1).
            if (dayNumber < DAYS_IN_WEEK + 1) {
                dayname = this.days.get(new Integer(dayNumber));
            } else {
                dayname = this.days.get(new Integer(dayNumber - DAYS_IN_WEEK));
            }
            g.drawString(dayname, (this.cellWidth 
                                   - g.getFontMetrics().stringWidth(dayname))
                    / 2
                    + column * this.cellWidth + xOffSet, dayPos);
            column++;
            dayNumber++;
        }

    }

    private int getFirstDayInMonth() {
        // Side effect: moves the shared calendar to day 1 of its month; it is called for every
        // cell while painting.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        return this.calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Liefert den CellRenderer für das Rendern der Zellen
     */
    public final CalendarCellRenderer getCalenderCellRenderer() {
        return calenderCellRenderer;
    }

    /**
     * Legt den CellRenderer fest, der für das Rendern der Zellen des
     * Kalenders zuständig ist (wird benötigt, wenn man die Art 
     * und Weise wie ein Feld im Kalender dargestellt werden soll,
     * ändern will)
     * @param calenderCellRendererVal der neue CellRenderer
     */
    public final void setCalenderCellRenderer(CalendarCellRenderer
                                              calenderCellRendererVal) {
        this.calenderCellRenderer = calenderCellRendererVal;
    }

}
