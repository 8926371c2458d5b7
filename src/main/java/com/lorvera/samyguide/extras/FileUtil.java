package com.lorvera.samyguide.extras;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked or captured image URI into a file the compressor and the uploads can read.
 */
public class FileUtil {

    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Copies the content behind the URI into a new file in the app's cache, named after the
     * source (its extension kept) and left there for the caller.
     */
    public static File from(Context context, Uri uri) throws IOException {
        String fileName = Utility.getFileName(context, uri);
        String prefix = fileName;
        String suffix = "";
        // dot > 0 keeps a name like ".nomedia" whole as the prefix, with no suffix.
        int dot = fileName.lastIndexOf('.');
        if (dot > 0) {
            prefix = fileName.substring(0, dot);
            suffix = fileName.substring(dot);
        }
        // createTempFile needs a prefix of at least three characters.
        while (prefix.length() < 3) {
            prefix = prefix.concat("_");
        }
        // A null suffix makes createTempFile use ".tmp". The random part put between prefix and
        // suffix keeps two picks of the same name from clashing.
        File tempFile = File.createTempFile(prefix, suffix.isEmpty() ? null : suffix, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(tempFile)) {
            // A provider may answer null rather than throw; throwing here also sends the empty
            // temp file through the delete below.
            if (in == null) {
                throw new FileNotFoundException("No content for " + uri);
            }
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
            // The partly written file is already gone, so a failed copy leaves nothing in the
            // cache.
            throw e;
        }
        return tempFile;
    }
}
