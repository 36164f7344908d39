package de.velnetro.tools.awt.components.calendar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Produces one fresh panel per day cell; alternating backgrounds C1 and C2 make neighbouring days
 * distinguishable.
 */
public class CalendarCellRenderer {

    private final static float FIVE_PERCENT = .05f;

    protected final static Color C1 = new Color(0xF0F0F0);

    protected final static Color C2 = new Color(0xE0E0E0);

    /**
     * Die vorliegende Methode erzeugt eine Komponente, die dann vom
     * CellRendererPane zum Zeichnen der Zelle verwendet werden soll.
     * Die Ausdehnung und die Position werden vom Calender festgelegt.
     * 
     * @param day der Tag, für den das Component erzeugt werden soll
     * @return das Component, welches für die angeforderte Zelle
     *         gezeichnet werden soll
     */
    protected final Component getCalenderCellRendererComponent(int day) {
        final String dayStr = String.valueOf(day);
        JPanel comp = new JPanel() {

            private static final long serialVersionUID = -3578548888789210997L;

            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                // Margins are five percent of the cell size, e.g. a 60x40 cell gives rightMargin 3
                // and topMargin 2.
                int rightMargin = Math.round(FIVE_PERCENT * 
                                             this.getBounds().width);
                int topMargin = Math.round(FIVE_PERCENT *
                                           this.getBounds().height);
                // Right-aligns the day number: x = width minus text width minus margin; y adds the
                // ascent because drawString takes the baseline.
                g.drawString(dayStr, 
                             this.getBounds().width 
                             - g.getFontMetrics().stringWidth(dayStr) 
                             - rightMargin,
                             topMargin + g.getFontMetrics().getAscent());
            }

        };
        // Even days get C1, odd days C2.
        comp.setBackground((day % 2 == 0) ? C1 : C2);
        return comp;
    }

}
