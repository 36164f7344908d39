package de.velnetro.tools.awt.components.plotter;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws the x and y axes through its centre and every added {@link FunctionToPlot} as a line in
 * the function's colour.
 */
public class PlotterPanel extends JPanel {

    private static final long serialVersionUID = 4311707623722155208L;

    /** The functions to draw, in the order they were added. */
    private List<FunctionToPlot> functions = new ArrayList<FunctionToPlot>();

    /** Pixels per unit on both axes. */
    private double scale;

    /**
     * @param scaleVal pixels per unit on both axes, e.g. 200 shows x from -2 to 2 on 800 pixels
     */
    public PlotterPanel(final double scaleVal) {
        // Pixels per unit is used for both axes, so circles stay round.
        this.scale = scaleVal;
    }

    /**
     * Adds a function and repaints.
     * 
     * @param function the function to draw
     */
    public final void addFunction(final FunctionToPlot function) {
        this.functions.add(function);
        repaint();
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        g.setColor(Color.GRAY);
        g.drawLine(0, centerY, getWidth(), centerY);
        g.drawLine(centerX, 0, centerX, getHeight());

        for (FunctionToPlot function : this.functions) {
            g.setColor(function.getColor());
            // Cleared at the start of each function, so its first point is not joined to the
            // previous function's last y.
            boolean connected = false;
            int lastY = 0;
            for (int x = 0; x < getWidth(); x++) {
                // Turns the pixel column into a unit x. With width 800 and scale 200, x = 0 gives
                // -2 and x = 800 gives 2.
                double y = function.f((x - centerX) / this.scale);
                // x where f is undefined (NaN) is left out, so the line breaks there
                if (Double.isNaN(y)) {
                    connected = false;
                    continue;
                }
                // Subtracted because screen y grows downward. With centerY 300 and scale 200, y =
                // 1 lands on pixel 100.
                int pixelY = (int) Math.round(centerY - y * this.scale);
                if (connected) {
                    // Joins the previous column's point to this one, so the curve has no gaps
                    // between columns.
                    g.drawLine(x - 1, lastY, x, pixelY);
                }
                lastY = pixelY;
                connected = true;
            }
        }
    }

}
