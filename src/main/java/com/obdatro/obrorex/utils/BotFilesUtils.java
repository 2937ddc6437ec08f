/*
 * File-system helpers: appending every regular file of a directory onto one destination file,
 * existence and directory checks that treat empty or "NULL" paths as absent, path and file-name
 * string helpers, single-level directory creation, and reading a file or stream fully into a byte
 * array. joinFiles(String,String) lists the directory and hands off to joinFiles(File,File[]),
 * which opens one appending stream and copies each non-directory source into it in turn.
 */
package com.obdatro.obrorex.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.IOUtils;

public class BotFilesUtils {

    public static void joinFiles(String sourceDirectory, String destinationFile) throws IOException {
        File folder = new File(sourceDirectory);
        // listFiles returns null when the path is not a readable directory, and the loop in
        // joinFiles then throws NullPointerException; files are joined in whatever order listFiles
        // gives, with no sorting.
        File[] listOfFiles = folder.listFiles();

        File destination = new File(destinationFile);
        joinFiles(destination, listOfFiles);
    }

    /**
     * Appends the content of the given files to the destination file.
     * 
     * @param destination
     *            The primary file where the content of the other files should be
     *            appended.
     * @param sources
     *            A list of files to append to the primary file.
     * @throws IOException
     *             If any exception occurs.
     */
    public static void joinFiles(File destination, File[] sources) throws IOException {

        // The destination is opened in append mode, so its existing content is kept;
        // try-with-resources closes the stream after the loop, which flushes the buffer.
        try (OutputStream output = createAppendableStream(destination)) {
            for (File source : sources) {

                // Subdirectories are skipped, not walked, so only the top level of the source
                // directory is joined.
                if (!source.isDirectory()) {
                    appendFile(output, source);
                }
            }
        }
    }

    private static BufferedOutputStream createAppendableStream(File destination) throws FileNotFoundException {
        return new BufferedOutputStream(new FileOutputStream(destination, true));
    }

    private static void appendFile(OutputStream output, File source) throws IOException {
        try (InputStream input = new BufferedInputStream(new FileInputStream(source))) {
            IOUtils.copy(input, output);
        }
    }

    public static boolean isDirectory(final String dirPath) {

        // BotUtils.isEmpty counts null, "" and "NULL" in any case as empty, so these return false
        // without touching the file system.
        if (BotUtils.isEmpty(dirPath)) {
            return false;
        }

        return Files.isDirectory(Paths.get(dirPath));
    }

    public static boolean fileExists(final String filePath) {

        if ((!BotUtils.isEmpty(filePath)) && Files.exists(Paths.get(filePath))) {
            return true;
        }
        return false;
    }

    public static String ensureTrailingSlash(String path) {
        // Example: "abc" becomes "abc/", while "abc/" is returned unchanged; a null path throws
        // NullPointerException.
        return path.endsWith(BotConstants.SLASH) ? path : (path + BotConstants.SLASH);
    }

    public static boolean createDirectory(File uFile, String dirName) {
        // The new directory is made beside uFile, in its parent folder; mkdir creates one level
        // only and returns false if the directory exists or the parent is missing.
        String tempDirPath = uFile.getAbsoluteFile().getParent();
        return new File(ensureTrailingSlash(tempDirPath) + dirName).mkdir();
    }

    public static String fileName(String file) {

        // Example: "dir/report.v2.txt" gives "report", since the name is cut at its first dot;
        // only "/" counts as a separator, so backslash paths keep their folders.
        String[] parts = file.split("/");
        String[] fileName = parts[parts.length - 1].split("[.]");
        return fileName[0];
    }

    public static byte[] openFeatureGeneratorBytes(File featureGenDescriptorFile) throws IOException {

        byte featureGeneratorBytes[] = null;

        // A null file returns null instead of an empty array.
        if (featureGenDescriptorFile != null) {
            try (InputStream bytesIn = new FileInputStream(featureGenDescriptorFile)) {
                featureGeneratorBytes = read(bytesIn);
            } catch (IOException e) {
                // The rethrown IOException carries only the original message, not the original
                // exception as its cause.
                throw new IOException("IO error while reading training data or indexing data: " + e.getMessage());
            }
        }

        return featureGeneratorBytes;
    }

    public static byte[] read(InputStream in) throws IOException {

        ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int length;
        // Reads 1 KB at a time until read returns -1 at end of stream; the caller owns the input
        // stream, which is not closed here.
        while ((length = in.read(buffer)) > 0) {
            byteArrayOut.write(buffer, 0, length);
        }
        byteArrayOut.close();

        return byteArrayOut.toByteArray();
    }

    public static boolean createDirectory(String tempDirPath, String dirName) {
        return new File(ensureTrailingSlash(tempDirPath) + dirName).mkdir();
    }

    public static boolean createDirectory(String dirName) {
        return new File(ensureTrailingSlash(dirName)).mkdir();
    }

}
