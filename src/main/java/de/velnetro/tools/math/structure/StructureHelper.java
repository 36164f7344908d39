/*
 * Enumerates combinations drawn from a column-wise 2D structure. fullPermutation walks the
 * structure depth-first, choosing one row per column, and builds each complete choice through a
 * PermutationFactory until the target collection reaches maxSize.
 * getAllPermutationsWithEmptySpaces runs the same walk over columns of 0/1 to get masks, then
 * applies each mask to every input permutation. The remaining methods print results and adapt
 * nested linked lists to Structure2D.
 */
package de.velnetro.tools.math.structure;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class StructureHelper {

    /**
     * These are the two states of every mask column. Each column list is an Arrays.asList view
     * over this one shared array, which is read but never written.
     */
    private static final Object[] TWO_STATE_OBJECT_ARRAY = new Object[] {new Integer(0), new Integer(1)};

    private StructureHelper() {}

    /**
     * Prints one line per permutation: each element's toString in angle brackets, two tab
     * characters, then the same strings joined. Elements a and b give "<a><b>", the tabs, then
     * "ab".
     */
    public static <T> void printAllPermutations(Collection<Permutation<T>> permutations, PrintStream out) {
        Iterator<Permutation<T>> permIt = permutations.iterator();
        while (permIt.hasNext()) {
            Permutation<T> permutation = permIt.next();
            String permString = "";
            String permString2 = "";
            Iterator<T> objectIt = permutation.iterator();
            while (objectIt.hasNext()) {
                Object next = objectIt.next();
                permString += "<" + next.toString() + ">";
                permString2 += next.toString();
            }
            out.println(permString + "\t\t" + permString2);
        }

    }

    /**
     * Starts the walk with an empty shared path. Entries already in permutations count toward
     * maxSize.
     */
    public static <T> void fullPermutation(Structure2D<T> structure,
        Collection<Permutation<T>> permutations, PermutationFactory<T> pf, int maxSize) {
        fullPermutation(new LinkedList<Integer>(), structure, permutations, pf, maxSize);
    }

    /**
     * path holds the row chosen for each column so far, so path.size() is the column being filled.
     * Example: width 2 with heights 2 and 3 gives (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), six
     * permutations in that order.
     */
    private static <T> void fullPermutation(List<Integer> path,
            Structure2D<T> structure, Collection<Permutation<T>> permutations,
            PermutationFactory<T> pf, int maxSize) {
        for (int i = 0; i < structure.getHeight(path.size()); i++) {
            path.add(i);
            if (path.size() < structure.getWidth()) {
                fullPermutation(path, structure, permutations, pf, maxSize);
            } else {
                Permutation<T> perm= pf.createPermutation();
                for (int j = 0; j < path.size(); j++) {
                    perm.addVal(structure.get(j, path.get(j).intValue()));
                }
                // The size is checked before adding, so the collection holds at most maxSize
                // entries. The last index is dropped before returning, as the path is shared with
                // the callers.
                if (permutations.size() >= maxSize) {
                    path.remove(path.size() - 1);
                    return;
                } else {
                    permutations.add(perm);
                }
            }
            // Undoes this column's choice so the next i replaces it, leaving the shared path at
            // its entry length for the caller.
            path.remove(path.size() - 1);
        }
    }

    /**
     * Keeps the elements of each input at the positions where a mask holds 1. Example: input
     * [a,b,c] with mask 1,0,1 gives [a,c]. Each input needs an element at every index where a mask
     * holds 1.
     */
    @SuppressWarnings("unchecked")
    public static <T> void getAllPermutationsWithEmptySpaces(int lengthOfStructure,
            Collection<Permutation<T>> permutationsIn,
            Collection<Permutation<T>> permutationsOut, PermutationFactory<T> pf, int maxSize) {

        // build structure
        final LinkedList<List<Object>> statePhonemeStructure = new LinkedList<List<Object>>();
        for (int i = 0; i < lengthOfStructure; i++) {
            statePhonemeStructure.add(Arrays.asList(TWO_STATE_OBJECT_ARRAY));
        }
        Set<Permutation<Integer>> permutationsOfStates = new HashSet<Permutation<Integer>>();
        // With n columns of height 2 this makes up to 2^n masks, capped at maxSize. With n = 0,
        // getHeight(0) returns 0 and no mask is made. Masks go into a HashSet, so they are applied
        // below in no fixed order.
        fullPermutation(new LinkedList<Integer>(), new Structure2D<Integer>() {
            public Integer get(int posX, int posY) {
                return (Integer) statePhonemeStructure.get(posX).get(posY);
            }
            public int getHeight(int posX) {
                if (statePhonemeStructure.size() > posX) {
                    return statePhonemeStructure.get(posX).size();
                }
                return 0;
            }
            public int getWidth() {
                return statePhonemeStructure.size();
            }
        }, permutationsOfStates, new PermutationFactory<Integer>() {

            public Permutation<Integer> createPermutation() {
                return new Permutation<Integer>() {
                    private LinkedList<Integer> ll = new LinkedList<Integer>();

                    public void addVal(Integer val) {
                        ll.add(val);
                    }

                    public Iterator<Integer>  iterator() {
                        return ll.iterator();
                    }

                    public Integer get(int index) {
                        return ll.get(index);
                    }

                    public void setStructure(Permutation<Integer> spaceStructure) {}

                };
            }
            
        }, maxSize);

        Iterator<Permutation<T>> iterator = permutationsIn.iterator();
        while (iterator.hasNext()) {
            Permutation<T> permutation = iterator.next();
            Iterator<Permutation<Integer>> iterator2 = permutationsOfStates.iterator();
            while (iterator2.hasNext()) {
                Permutation<T> permutationWithEmptySpaces = pf.createPermutation();
                Permutation<Integer> spaceStructure = iterator2.next();
                Iterator<Integer> statesIt = spaceStructure.iterator();
                int i = 0;
                while (statesIt.hasNext()) {
                    // i advances for every state, so it stays the index into the input
                    // permutation.
                    if (statesIt.next().equals(1)) {
                        // put val only if it is not a blank
                        permutationWithEmptySpaces.addVal(permutation.get(i));
                    }
                    i++;
                }
                permutationWithEmptySpaces.setStructure(spaceStructure);
                // The break only leaves the inner loop, so the outer loop goes on with the next
                // input permutation, which stops here as well once the output holds maxSize.
                if (permutationsOut.size() >= maxSize) {
                    break;
                }
                permutationsOut.add(permutationWithEmptySpaces);
            }
        }
        // Drops outputs equal to some input, which an all-ones mask reproduces. This and the
        // empty-permutation removal rest on the equals of the type pf creates.
        permutationsOut.removeAll(permutationsIn);
        // remove every occurrence of the empty permutation
        final Permutation<T> emptyPermutation = pf.createPermutation();
        while (permutationsOut.remove(emptyPermutation)) {}
    }

    /**
     * Wraps the lists without copying: each inner list is one column, and its size is that
     * column's height.
     */
    public static <T> Structure2D<T> createStructureForEncapsulatedLinkedList(final LinkedList<LinkedList<T>> structure) {
        return new Structure2D<T>() {

            public T get(int posX, int posY) {
                return structure.get(posX).get(posY);
            }

            public int getHeight(int posX) {
                return structure.get(posX).size();
            }

            public int getWidth() {
                return structure.size();
            }
        };
    }


}
