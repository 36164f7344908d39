package de.velnetro.tools.awt.components.raster;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Raster that follows the size of a component: every resize or show event passes the new size to
 * setMaxDimension and repaints.
 */
public class DynamicRaster extends StaticRaster {

    /** Die Komponente, auf der das Raster gezeichnet wird */
    private Component container;

    /**
     * Erzeugt ein über eine Komponente verwaltetes Raster
     *
     * @param containerVal die Komponente auf der das Raster gezeichnet
     *        wird
     * @param maxSize Die maximale Größe die das Raster erreichen
     *        darf
     * @param rasterSize Die Größe eines Rasterelements
     * @param lineColor Die Farbe, in der die Linien gezogen werden
     *        sollen
     * @param center Bestimmt, ob das Raster auf der Komponente 
     *        zentriert werden soll
     * @param resize Bestimmt, ob sich das Raster an die Größe
     *        der Komponente anpassen soll
     */
    public DynamicRaster(Component containerVal, Dimension maxSize, 
                         Dimension rasterSize, Color lineColor, 
                         boolean center, boolean resize) {
        super(maxSize, rasterSize, lineColor, center, resize);
        this.container = containerVal;
        // The listener stays registered for the lifetime of the component; this raster is never
        // removed from it.
        this.container.addComponentListener(createComponentListener());
    }

    protected ComponentAdapter createComponentListener() {
        return new ComponentAdapter() {

            public void componentResized(ComponentEvent evt) {
                // The parent repaint also redraws areas outside the component's own bounds; the
                // null check covers components not yet added.
                setMaxDimension(evt.getComponent().getSize());
                container.repaint();
                if (container.getParent() != null)
                    container.getParent().repaint();
            }

            public void componentShown(ComponentEvent evt) {
                setMaxDimension(evt.getComponent().getSize());
                container.repaint();
                if (container.getParent() != null)
                    container.getParent().repaint();
            }
        };
    }

}
