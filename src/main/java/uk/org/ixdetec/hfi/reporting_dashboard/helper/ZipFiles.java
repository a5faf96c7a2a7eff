/*
 * Zips every regular file found under a directory tree into one archive. zipDirectory clears the
 * shared filesListInDir, then populateFilesList fills it with absolute paths by walking the tree
 * recursively. Each path is then copied into the archive as an entry named relative to the root
 * directory.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFiles {

    public List filesListInDir = new ArrayList();

    /**
     * filesListInDir is cleared before populateFilesList appends to it. Any IOException is
     * only printed, so the method returns normally and a partly written archive may be left at
     * zipDirName.
     */
    public void zipDirectory(File dir, String zipDirName) {
        // Without this, paths gathered by an earlier call on the same instance would be zipped
        // again.
        filesListInDir.clear();
        populateFilesList(dir);

        try (FileOutputStream fileOutputStream = new FileOutputStream(zipDirName);
                ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream)) {

            for (Iterator iterator = filesListInDir.iterator(); iterator.hasNext(); ) {
                String filePathString = (String) iterator.next();
                System.out.println("Zipping " + filePathString);

                // Strips the root path and its separator. Root /data/out (length 9) and file
                // /data/out/a/b.txt give a substring from index 10, so the entry name is a/b.txt.
                ZipEntry zipEntry = new ZipEntry(filePathString.substring((dir.getAbsolutePath().length() + 1), filePathString.length()));
                zipOutputStream.putNextEntry(zipEntry);

                try (FileInputStream fileInputStream = new FileInputStream(filePathString)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, length);
                    }
                }

                zipOutputStream.closeEntry();

            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * Anything that is not a regular file is treated as a directory and recursed into. dir must be
     * a listable directory, since listFiles returns null otherwise.
     */
    public final void populateFilesList(File dir) {

        File[] filesInDir = dir.listFiles();
        for (File file : filesInDir) {
            if (file.isFile()) {
                filesListInDir.add(file.getAbsolutePath());
            } else {
                populateFilesList(file);
            }
        }
    }

}
