/*
 * Small static helpers that read and write whole files or streams in memory. None of them buffers
 * in chunks, so a very large file is loaded into a single byte array.
 */
package cl.cgr.sistradoc.firma.tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lectura y escritura de archivos y streams completos.
 */
public class FileHelper {

    // Copia el stream completo al archivo indicado y cierra el stream.
    public static void toDisk(InputStream is, String path) throws IOException {
        // Both the given stream and the file are closed on exit, even when the copy fails;
        // transferTo copies until end of stream.
        try (InputStream in = is; OutputStream os = new FileOutputStream(path)) {
            in.transferTo(os);
        }
    }

    public static byte[] readFile(String path) throws IOException {
        // The whole file is read into one array; a missing path raises FileNotFoundException.
        try (InputStream is = new FileInputStream(path)) {
            return is.readAllBytes();
        }
    }

    // Lee el stream completo; no lo cierra.
    public static byte[] readFile(InputStream is) throws IOException {
        return is.readAllBytes();
    }

    public static void writeFile(byte[] bytes, String path) throws IOException {
        // An existing file at path is overwritten, not appended to.
        try (OutputStream os = new FileOutputStream(path)) {
            os.write(bytes);
        }
    }

    public static ByteArrayOutputStream bytesToByteArrayOutputStream(byte[] bytes) {
        // Sized to exactly bytes.length; a null array raises NullPointerException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes.length);
        baos.write(bytes, 0, bytes.length);
        return baos;
    }

    public static String getFileName(File file) {
        return file.getName();
    }
}
