package de.velnetro.tools.awt.components.plotter;

import java.awt.Color;

/**
 * Jedes Objekt, welches diese Schnittstelle implementiert, 
 * kann von einem Plotter visualisiert werden.
 */
public interface FunctionToPlot {

    /**
     * Berechnet f(x) und liefert das Ergebnis.
     * 
     * @param x Das x, für das der Wert f(x) berechnet werden soll
     * @return f(x)
     */
    public double f(double x);

    /**
     * Die Farbe, mit der diese Funktion gezeichnet werden
     * soll (sofern der Plotter die Farbe über diesen Weg
     * ermitteln will).
     * 
     * @return die Farbe für diese Funktion
     */
    public Color getColor();

}
