package de.velnetro.tools.awt;

/**
 * Einfacher Zähler für die Arbeit mit GridBagConstraints.
 * 
 */
public class CounterForGBC {

	/**
	 * Der interne Zählvariable.
	 */
	private int val = 0;
	
	/**
	 * Nächster Wert für eine Zeile oder Spalte.
	 * 
	 * @return aktueller Wert, danach wird der Zähler erhöht.
	 */
	public final int next(){
		// Post-increment: the first call returns 0, then 1, and so on.
		return val++;
	}
}
