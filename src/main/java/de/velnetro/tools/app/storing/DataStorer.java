/*
 * Collects Storable objects in a static registry; saveData calls store on each in the order added.
 */
package de.velnetro.tools.app.storing;

import java.util.LinkedList;
import java.util.List;

public final class DataStorer {

    private DataStorer() {
        super();
    }

    /**
     * Duplicates are kept, so an object added twice is stored twice.
     */
    private static List<Storable> storables = new LinkedList<>();

    public static void addStorable(Storable storable) {
        storables.add(storable);
    }

    public static void saveData() {
        for (Storable storable : storables) {
            storable.store();
        }
    }
}
