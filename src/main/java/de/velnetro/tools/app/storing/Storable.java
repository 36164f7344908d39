package de.velnetro.tools.app.storing;

/**
 * Interface für die Anmeldung bei DataStorer, das die Methode store definiert.
 * 
 */
public interface Storable {

    /** Speichert die Daten dieses Objekts ab. */
    public abstract void store();

}
