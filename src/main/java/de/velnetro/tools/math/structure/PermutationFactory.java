package de.velnetro.tools.math.structure;

/**
 * This is a helper interface for creating a new instance of the
 * Permutation-interface.
 */
public interface PermutationFactory<T> {

    /**
     * This method return a <i>new</i> instance of the 
     * Permutation-interface.
     * @return a permutation-instance
     */
    Permutation<T> createPermutation();
}
