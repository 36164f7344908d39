package de.velnetro.tools.math.structure;

import java.util.Iterator;

/**
 * This interface represents the generics permutation of values of
 * an arbitrary type. Additionally it adds an structure which could
 * be helful to recognize the element of the permutation as some kind of
 * table or matrix (2D-structure).
 */
public interface Permutation<T> {

    /**
     * This method adds an arbitrary value to this
     * permutation-type.
     * @param value that has to be added.
     */
    void addVal(T value);

    /**
     * This method returns an iterator for this permutation. The iterator should return
     * the values of the datatype in the same sequence as they are used on passing the values
     * to the {@link #addVal(T)}-method. 
     * @return an iterator on this.
     */
    Iterator<T> iterator();

    /**
     * This method return the value of this permutation at index <code>index</code>.
     * @param index for the requested elements
     * @return value at the specified index
     */
    T get(int index);

    /**
     * This method should only be obtain from the
     * structure-object where the permutation is presented! Otherwise it could not
     * be ensured that the this methods assigns just the elements from within the
     * permutation to the space-structure.
     * @param spaceStructure the structure of this permutation in 2D
     */
    void setStructure(Permutation<Integer> spaceStructure);

}
