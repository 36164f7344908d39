package de.velnetro.tools.app.storing;

/**
 * AbstrakteKlasse, die das Storable Interface vollständig implementiert. Einzig
 * die Methode store muss von Subklassen realisiert werden. Zusätzlich wird
 * jedes Objekt, das von dieser Klasse erbt, im Konstruktor zur Persistierung
 * angemeldet.
 * 
 */
public abstract class AbstractStorable implements Storable {

    /**
     * Standardkonstruktor, der das Objekt zur Persistierung anmeldet.
     */
    public AbstractStorable() {
        // Registers this in the constructor, before the subclass constructor has run, so store()
        // may be called on a partly built object if saveData() runs concurrently.
        DataStorer.addStorable(this);
    }

    /**
     * Diese Methode muss in einer Subklasse von AbstractStorable
     * realisiert werden. Sie soll die Daten des Objekts dauerhaft speichern.
     */
    @Override
    public abstract void store();

}
