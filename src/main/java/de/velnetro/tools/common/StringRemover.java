/*
 * Strips comments, blank lines, tabs and line breaks from text, and reads or writes whole files as
 * strings. Line-based methods split on "\n", filter the lines, then rejoin them through one shared
 * helper. File errors are printed to standard error rather than thrown, so callers get partial or
 * empty results.
 */
package de.velnetro.tools.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.LinkedList;

/**
 * Entfernt gezielt Strings aus Zeichenketten.
 */
@SuppressWarnings("unchecked")
public final class StringRemover {
	
	/**
	 * Only "\n" separates lines, so a "\r" stays at the end of each kept line, though trim ignores
	 * it when lines are tested.
	 */
	public static final String LINE_SEPARATOR = "\n";
	public static final String TAB = "\t";
	public static final String COMMENT_NEEDLE_1 = "/*";
	public static final String COMMENT_NEEDLE_2 = "*/";
	public static final String COMMENT_NEEDLE_SINGLE_LINE = "//";
	
	private StringRemover() {}

	public static String removeCommentsFromString(String str, String needle1, String needle2) {
		//entfernt Kommentare aus str
		String string = str;
		int ne1;
		int ne2;
		String tmpStr = null;
		
		// Each pass cuts one span from the first needle1 to the first needle2 after it. If no
		// needle2 follows, the span runs to the end of the string.
		while ((ne1 = string.indexOf(needle1)) != -1) {
			ne2  = string.indexOf(needle2, ne1 + needle1.length());
			tmpStr = string.substring(0, ne1);
			if (ne2 != -1) {
				tmpStr = tmpStr + string.substring(ne2 + needle2.length());
			}
			string = tmpStr;			
		}
				
		return string;
	}
	
	public static String removeSingleLinesStartingWithExpressionFromString(String str, String expression) {
		//entfernt einzelne Zeilen aus str, die mit expression beginnen, wird zum Entfernen von Kommentaren (COMMENT_NEEDLE_SINGLE_LINE) benutzt
		String lines[] = str.split(LINE_SEPARATOR);
		LinkedList<String> linesList = new LinkedList<String>();
		for (int i=0; i<lines.length; i++) {
			// Leading whitespace is ignored, so an indented "// note" line is dropped, while code
			// followed by a trailing comment is kept.
			if (lines[i].trim().startsWith(expression)) {
				continue;				
			}
			linesList.add(lines[i]);
		}
		return makeStringContainingLineBreaksFromLinkedList(linesList);
	}
	
	public static String removeEmptyLinesFromString(String str) {
		//entfernt leere Zeilen aus str
		String lines[] = str.split(LINE_SEPARATOR);
		LinkedList<String> linesList = new LinkedList<String>();
		for (int i=0; i<lines.length; i++) {
			// matches("") is true only for a line that is empty after trimming, so whitespace-only
			// lines are dropped as well.
			if (lines[i].trim().matches("")) {
				continue;				
			}
			linesList.add(lines[i]);
		}
		return makeStringContainingLineBreaksFromLinkedList(linesList);
	}
	
	/**
	 * Puts a separator between lines and none after the last; because split also discards trailing
	 * empty entries, a final line break is lost, e.g. "a\n//x\nb\n" yields "a\nb".
	 */
	private static String makeStringContainingLineBreaksFromLinkedList(LinkedList linesList) {		
		StringBuffer strBuffer = new StringBuffer();
		for (int i=0; i<linesList.size(); i++) {
			strBuffer.append(linesList.get(i));
			if (i < linesList.size() - 1) {
				strBuffer.append(LINE_SEPARATOR);
			}
		}
		return strBuffer.toString();
	}
	
	public static String removeLineBreaksFromString(String str) {
		// replaceAll reads its argument as a regex, but a newline or tab has no special meaning
		// there and matches literally.
		return str.replaceAll(LINE_SEPARATOR, "");
	}
	
	public static String removeTabsFromString(String str) {
		return str.replaceAll(TAB, "");
	}
	
	public static String removeTabsAndLineBreaksFromString(String str) {
		return removeTabsFromString(removeLineBreaksFromString(str));
	}
	
	public static String getFileContentAsString(String path) {
		StringBuffer fileContent = new StringBuffer();
		// The reader uses the platform default charset, and every line, including the last, gets a
		// trailing "\n".
		try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path)))) {
			String line;

			while ((line = br.readLine()) != null) {
				fileContent.append(line + LINE_SEPARATOR);				
			}
		} catch (Exception e) {
			System.err.println(e);
		}
		return fileContent.toString();
	}
	
	public static void writeStringContentToFile(String content, String path) {		
		try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(path)))) {
			bw.write(content);
			bw.flush();
		} catch (Exception e) {
			System.err.println(e);
		}
	}
}
