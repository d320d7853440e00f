/*
 * Helpers for plain files: read a whole text file, create the parent folders of a path, overwrite
 * a file with text, and delete a file or folder tree. writeFile calls createParentDirs so that a
 * path in a folder that does not exist yet can still be written. Read and write errors are
 * rethrown as unchecked RuntimeException, while deleteRecursively reports problems only through
 * its return value.
 */
package com.ralnorel.mall.data.helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * File operation utility class.
 */
public final class FileUtils {

    /**
     * Read all text from the file.
     */
    public static StringBuilder readFile(File file, String charset) {
        // Stays null unless file is an existing regular file read to the end, so a missing path or
        // a directory returns null rather than an empty builder.
        StringBuilder result = null;
        StringBuilder sb = new StringBuilder("");

        if (file.isFile()) {
            BufferedReader br = null;
            try {
                InputStreamReader in = new InputStreamReader(
                        new FileInputStream(file), charset);
                br = new BufferedReader(in);
                String temp;
                while ((temp = br.readLine()) != null) {
                    // Lines are joined with CRLF, and the last line gets no terminator. A
                    // separator is added only once something non-empty has been appended, so
                    // leading empty lines are dropped: content "\n\nab" reads back as "ab".
                    if (!sb.toString().equals("")) {
                        sb.append("\r\n");
                    }
                    sb.append(temp);
                }
                br.close();

                result = sb;
            } catch (IOException e) {
                throw new RuntimeException("IOException occurred. ", e);
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    public static boolean createParentDirs(String sPath) {
        if (!StringUtils.isEmpty(sPath)) {
            // Strips the last path segment: "/a/b/c.txt" becomes "/a/b". A name with no separator,
            // or "/c.txt", leaves an empty path and the method returns false.
            int lastIndexOfFolder = sPath.lastIndexOf(File.separator);
            if (lastIndexOfFolder == -1) {
                sPath = "";
            } else {
                sPath = sPath.substring(0, lastIndexOfFolder);
            }
        }
        boolean flag = false;
        if (!StringUtils.isEmpty(sPath)) {
            File parentPath = new File(sPath);
            // An existing regular file at the parent path also takes the mkdirs branch, where
            // mkdirs returns false.
            if (!parentPath.exists() || !parentPath.isDirectory()) {
                flag = parentPath.mkdirs();
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Write text to the file.
     */
    public static boolean writeFile(String file, String conent) {
        boolean result = false;
        FileWriter fw = null;

        // Empty content writes nothing and returns false, and any existing file is left as it was.
        if (!StringUtils.isEmpty(conent)) {
            try {
                // If the folders can't be created, the FileWriter constructor below throws an
                // IOException, and that surfaces as RuntimeException.
                createParentDirs(file);
                // true = append file
                fw = new FileWriter(file, false);
                fw.write(conent);
                fw.close();

                result = true;
            } catch (IOException e) {
                throw new RuntimeException("IOException occurred. ", e);
            } finally {
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Delete a file or directory;
     *
     * @param file can be either a dir or a file
     * @return boolean
     */
    public static boolean deleteRecursively(String file) {
        // A blank or non-existent path counts as success. Only a failed listing or delete of the
        // top-level path returns false; failures inside a directory are not reported.
        boolean result = true;
        if (!StringUtils.isBlank(file)) {
            File f = new File(file);
            if (f.exists()) {
                if (f.isFile()) {
                    if (!f.delete()) {
                        result = false;
                    }
                } else if (f.isDirectory()) {
                    //Delete the files in a directory;
                    File[] children = f.listFiles();
                    // listFiles returns null when the folder can't be listed; the method then
                    // stops before deleting anything.
                    if (children == null) {
                        return false;
                    }
                    for (File eachFile : children) {
                        if (eachFile.isFile()) {
                            eachFile.delete();
                        } else if (eachFile.isDirectory()) {
                            // Nested folders are emptied and removed by recursion. A child that
                            // survives makes the delete of this folder below fail, and that
                            // failure does return false.
                            deleteRecursively(eachFile.getAbsolutePath());
                        }
                    }

                    //Delete the empty directory;
                    if (!f.delete()) {
                        result = false;
                    }
                } else {
                    // An existing path that is neither a regular file nor a folder counts as a
                    // failure.
                    result = false;
                }
            }
        }

        return result;
    }
}
