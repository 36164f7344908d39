/*
 * Turns every regular file in a fixed directory into rows of one output file. The file name gives
 * a hall, a line starting with S opens a stand, and the x,y lines that follow are gathered into
 * sorted sets. Gathering ends at the next S line or at a line starting with V, Z or v. printValues
 * writes the bounding-box centre and area and clears the sets, while standOpen carries over
 * between lines of one file.
 */
package de.velnetro.tools.parser;

import de.velnetro.tools.streams.StreamHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SDFParser {

    private static final String PATH_TO_DIR = "res/cebit/geo";

    private static final Log LOG = LogFactory.getLog(SDFParser.class);
    
    public static void main(String[] args) {
        File file = new File(PATH_TO_DIR);
        String[] files = file.list();
        FileOutputStream fos;
        try {
            // The output goes into a csv subdirectory that must already exist. That subdirectory
            // is not a regular file, so the isFile test below skips it.
            fos = new FileOutputStream(PATH_TO_DIR + "/csv/output.csv");
        } catch (FileNotFoundException e1) {
            LOG.error(e1.getLocalizedMessage(), LOG.isDebugEnabled() ? e1 : null);
            return;
        }
        // numberOfUnknownStands is declared with the loop, so nameless stands are numbered
        // UNKNOWN0, UNKNOWN1 and onward across all files, not per file.
        for (int i = 0, numberOfUnknownStands = 0; i < files.length; i++) {
            File file2 = new File(PATH_TO_DIR + "/" + files[i]);
            if (file2.isFile()) {
                // The hall is the second underscore-separated part, e.g. "a_007_b" gives "007",
                // which becomes "7" below. A part made only of zeros becomes empty.
                String[] fileNameParts = files[i].split("\\_");
                String hall = fileNameParts[1];
                // get canonical hall name
                while (hall.startsWith("0")) {
                    hall = hall.substring(1);
                }
    
                String content;
                try {
                    content = StreamHelper.readStringFromStream(new FileInputStream(file2));
                } catch (FileNotFoundException e) {
                    LOG.error(e.getLocalizedMessage(), LOG.isDebugEnabled() ? e : null);
                    continue;
                }
                TreeSet<Float> xValues = new TreeSet<Float>();
                TreeSet<Float> yValues = new TreeSet<Float>();
                boolean done = false;
                boolean standOpen = false;
                
                // StringTokenizer treats runs of newlines as one delimiter, so empty lines never
                // reach the loop.
                StringTokenizer st = new StringTokenizer(content, "\n");
                try {
                    while (st.hasMoreElements()) {
                        String elem = st.nextElement().toString();
                        if (elem.startsWith("S")) {
                            // Finishes the previous stand before this one's name is written. Each
                            // row reads "name";"hall";x;y;area.
                            printValues(fos, xValues, yValues, standOpen);
                            standOpen = true;
                            fos.write("\"".getBytes());
                            String standName = elem.substring(1).trim();
                            if (standName.equals("")) {
                                standName = "UNKNOWN" + numberOfUnknownStands;
                                numberOfUnknownStands++;
                            }
                            fos.write(standName.getBytes());
                            fos.write("\";".getBytes());
                            fos.write("\"".getBytes());
                            fos.write(hall.getBytes());
                            fos.write("\";".getBytes());
                        } else if (elem.startsWith("V") || elem.startsWith("Z") || elem.startsWith("v")) {
                            printValues(fos, xValues, yValues, standOpen);
                            done = true;
                            break;
                        } else {
                            // A coordinate line is read as x,y. The TreeSets drop duplicate values
                            // and keep the smallest and largest at first and last.
                            String[] parts = elem.split("\\,");
                            xValues.add(Float.parseFloat(parts[0]));
                            yValues.add(Float.parseFloat(parts[1]));
                        }
                    }
                    if (!done) {
                        // else it is has been printed already
                        printValues(fos, xValues, yValues, standOpen);
                    }
                } catch (IOException e) {
                    LOG.error(e.getLocalizedMessage(), LOG.isDebugEnabled() ? e : null);
                }
            }
        }
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            LOG.error(e.getLocalizedMessage(), LOG.isDebugEnabled() ? e : null);
        }
    }

    private static void printValues(FileOutputStream fos, TreeSet<Float> xValues, TreeSet<Float> yValues,
            boolean standOpen) throws IOException {
        // While either set is empty no values are written, and an open stand with no coordinates
        // only gets its line ending after its name and hall.
        if (xValues.size() > 0 && yValues.size() > 0) {
            // Computes the centre and area of the bounding box. Example: x values {1,3,5} and y
            // values {2,6} give x 3.0, y 4.0 and area (5-1)*(6-2) = 16.0.
            float x = (xValues.first() + xValues.last()) / 2;
            float y = (yValues.first() + yValues.last()) / 2;
            float area = Math.abs((xValues.last() - xValues.first()) * (yValues.last() - yValues.first()));
            fos.write(new Float(x).toString().getBytes());
            fos.write(";".getBytes());
            fos.write(new Float(y).toString().getBytes());
            fos.write(";".getBytes());
            fos.write(new Float(area).toString().getBytes());
            fos.write("\n".getBytes());
            // The sets are cleared only on this branch, where both held values.
            xValues.clear();
            yValues.clear();
        } else if (standOpen) {
            fos.write("\n".getBytes());
        }
    }
}
