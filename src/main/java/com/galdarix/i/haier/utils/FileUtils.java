/*
 * Writes a string to a file as UTF-8 and reports success as a boolean, creating missing parent
 * directories first and logging I/O errors through L instead of throwing them.
 */
package com.galdarix.i.haier.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * 文件读写
 */
public class FileUtils {

    /**
     * 把 content 写入 filePath, append 为 true 时追加; 内容为空或写失败时返回 false
     */
    public static boolean writeFile(String filePath, String content, boolean append) {
        if (filePath == null || content == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        // The FileOutputStream below cannot open a file whose directory is missing; a null parent
        // means a bare file name.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStreamWriter writer = null;
        try {
            // append false truncates an existing file; true writes after its current end.
            writer = new OutputStreamWriter(new FileOutputStream(file, append), Charset.forName("UTF-8"));
            writer.write(content);
            return true;
        } catch (IOException e) {
            L.e(e.toString());
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    L.e(e.toString());
                }
            }
        }
    }
}
