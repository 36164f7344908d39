package de.velnetro.tools.math.structure;

/**
 * This interface represents a structure of objects in form of a 2-Dimensional
 * frame.<br/>
 * <code>--------<br/>
 * |0,0|0,1|0,2|<br/>
 * |1,0|1,1|1,2|<br/>
 * |2,0|2,1|2,2|<br/>
 * --------<br/></code>
 */
public interface Structure2D<T> {

    /**
     * This method returns the value of the element which is placed
     * on position <code>(posX, posY)</code>.
     * @param posX the first index of the element
     * @param posY the second index of the element
     * @return the object from within the struture with the coordinates (posX, posY)
     */
    T get(int posX, int posY);

    /**
     * This method returns the width of the structure.<br/>
     * <i>The width should be at least 1!</i>
     * @return the width of the structure
     */
    int getWidth();

    /**
     * This method returns the height of the line at position <code>posX</code>.<br/>
     * <i>The height should be at least 1!</i>
     * @param posX the line from within the structure
     * @return the height of the line <code>posX</code>
     */
    int getHeight(int posX);
}
