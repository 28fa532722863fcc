/*
 * Sends formatted log messages to Logcat and, when file logging is on, collects them in memory so
 * they can be appended to a file on external storage. The four level methods format their
 * arguments, drop anything below logLevel, add a prefix with caller details, and emit the result.
 * bufferLine queues the same text. Once the batch reaches bufferSizeLimit, a WriteLogTask on
 * writeExecutor calls back into writeToFileInternal, which writes and rotates the file. All state
 * is static and shared by every caller, and the public settings fields are read again on each
 * call.
 */
package com.galdarix.analytics.common.log;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.analytics.common.util.DeviceInfo;
import com.galdarix.analytics.common.util.ExceptionUtils;
import com.galdarix.analytics.common.util.StorageUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Logger {

    public static final String TAG = "uAnalytics";

    /**
     * Placed after TAG in every prefixed line. It is never assigned here, so lines show "null"
     * until a caller sets it.
     */
    public static String appTag;

    /**
     * Indexed by level number. The public methods pass 1 to 4, so index 0 is never reached through
     * them.
     */
    private static final String[] levelNames = {"N", "D", "I", "W", "E"};

    protected static String logFileName = "uAnalytics.log";

    protected static String oldLogFileName = "uAnalytics.log.old";

    /**
     * The minimum level that is emitted. With the default 2, debug (1) calls are dropped while
     * info, warn and error pass.
     */
    public static int logLevel = 2;

    /**
     * Starts off. writeToFileInternal sets it back to false when free space falls below
     * minFreeSpaceMb, after which lines go to Logcat only.
     */
    public static boolean fileLoggingEnabled = false;

    /**
     * 4 * 1024 * 1024 = 4,194,304. It is compared with File.length(), so the file rotates once it
     * holds that many bytes.
     */
    public static int maxLogFileSize = 1024 * 1024 * 4;

    /**
     * Evaluated once when the class loads. A later assignment takes effect on the next write,
     * because writeToFileInternal builds its File objects from this field each time.
     */
    public static String logDirectory = Environment.getExternalStorageDirectory().getPath();

    /**
     * Measured in chars of the StringBuffer: 8 * 1024 = 8,192.
     */
    private static int bufferSizeLimit = 8 * 1024;

    /**
     * Compared directly with StorageUtils.getSdcardFreeSize(), so it must use the same unit as
     * that method returns.
     */
    private static float minFreeSpaceMb = 500.0f;

    private static StringBuffer buffer = new StringBuffer();

    /**
     * Holds lines that arrive while buffer is already above the limit. bufferLine moves them back,
     * in order, once buffer has room again.
     */
    private static StringBuffer overflowBuffer = new StringBuffer();

    private static BackgroundExecutor writeExecutor = new BackgroundExecutor();

    /**
     * Package-private entry point used by WriteLogTask. Passing true writes whatever is buffered,
     * even below the limit.
     */
    static void writeToFile(boolean forceWrite) {
        writeToFileInternal(forceWrite);
    }

    /**
     * Falls back to the raw template when String.format throws. For example, info("100%") has a
     * dangling specifier and logs "100%" unchanged. The template is always parsed, so "%%" with no
     * args still becomes "%".
     */
    private static String format(String template, Object... args) {
        try {
            return String.format(template, args);
        } catch (Exception e) {
            return template;
        }
    }

    public static void debug(String logContent, Object... args) {
        log(format(logContent, args), 1);
    }

    public static void info(String logContent, Object... args) {
        log(format(logContent, args), 2);
    }

    public static void warn(String logContent, Object... args) {
        log(format(logContent, args), 3);
    }

    public static void error(String logContent, Object... args) {
        log(format(logContent, args), 4);
    }

    // level indexes levelNames: 1 = debug, 2 = info, 3 = warn, 4 = error
    private static void log(String logContent, int level) {
        if (TextUtils.isEmpty(logContent)) {
            return;
        }
        if (level < 0 || level > 4) {
            return;
        }
        // Higher numbers are more severe. A message passes only when its level is at least
        // logLevel.
        if (logLevel > level) {
            return;
        }
        // The text sent to Logcat and the text buffered for the file are the same prefixed line.
        logContent = formatLine(levelNames[level], logContent);
        if (fileLoggingEnabled) {
            bufferLine(logContent);
        }
        switch (level) {
            case 1:
                Log.d(TAG, logContent);
                break;
            case 2:
                Log.i(TAG, logContent);
                break;
            case 3:
                Log.w(TAG, logContent);
                break;
            case 4:
                Log.e(TAG, logContent);
                break;
            default:
                break;
        }
    }

    private static String formatLine(String level, String logContent) {
        String lineInfo;
        // The frames are [0] formatLine, [1] log, [2] the level method, and [3] the code that
        // called it, so index 3 supplies the caller's file and line. With fewer frames, the bare
        // message is used.
        StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length >= 4) {
            lineInfo = "[" + TAG + " " + appTag + "]"
                    + "[" + DeviceInfo.getSummary() + "]"
                    + "[" + level + "]"
                    + "[" + stackTraceElements[3].getFileName() + " : " + stackTraceElements[3].getLineNumber() + "]"
                    + "[" + logContent + "]";
        }
        else {
            lineInfo = logContent;
        }
        return lineInfo;
    }

    private static void bufferLine(String line) {
        // while the main buffer is over the limit, new lines wait in the overflow buffer
        if (buffer.length() > bufferSizeLimit) {
            overflowBuffer.append(line).append("\n");
        }
        else {
            // Overflow is appended ahead of the new line, so the file keeps the order in which
            // calls were made.
            if (overflowBuffer.length() > 0) {
                buffer.append(overflowBuffer.toString());
                overflowBuffer.delete(0, overflowBuffer.length());
            }
            buffer.append(line).append("\n");
        }
        // Example: buffer holds 8,180 chars and a 20-char line arrives, giving 8,202, which is at
        // least 8,192, so a task is queued. The next line sees 8,202 > 8,192 and waits in
        // overflowBuffer until a write empties buffer.
        if (buffer.length() >= bufferSizeLimit) {
            Log.i(TAG, "begin write log to file.");
            writeExecutor.execute(new WriteLogTask());
        }
    }

    /**
     * Synchronized so that queued tasks and forced writes run one at a time. A task that runs
     * after another has drained buffer finds it below the limit and returns without touching the
     * file.
     */
    private static synchronized void writeToFileInternal(boolean forceWrite) {
        if (forceWrite || buffer.length() >= bufferSizeLimit) {
            // If storage is not mounted, buffer is kept, so its lines are tried again on the next
            // write.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.w(TAG, "write log to file fail,because sdcard not mounted.");
                return;
            }
            // Low space turns file logging off and discards the buffered text.
            if (StorageUtils.getSdcardFreeSize() < minFreeSpaceMb) {
                fileLoggingEnabled = false;
                buffer.delete(0, buffer.length());
                Log.i(TAG, "write log to file fail,because sdcard free size is " + StorageUtils.getSdcardFreeSize());
                return;
            }
            File newFile;
            File directory = new File(logDirectory);
            File logFile = new File(logDirectory, logFileName);
            // buffer is copied and cleared before any file work. The batch is therefore gone even
            // if the write below throws, and lines logged meanwhile start a new batch.
            String logStr = buffer.toString();
            buffer.delete(0, buffer.length());
            FileWriter fileWriter = null;
            try {
                if (directory.exists() || directory.mkdirs()) {
                    if (!logFile.exists()) {
                        if (!logFile.createNewFile()) {
                            return;
                        }
                    }
                    else {
                        long logFileSize = logFile.length();
                        Log.i(TAG, "log file size is " + logFileSize);
                        // Size is checked before appending, so the file can pass maxLogFileSize by
                        // up to one batch before a later write renames it to oldLogFileName.
                        if (logFileSize >= maxLogFileSize) {
                            newFile = new File(directory, oldLogFileName);
                            boolean rename = logFile.renameTo(newFile);
                            Log.i(TAG, "log file is full,so rename " + logFile.getName() + " to " + newFile.getName() + " : " + rename);
                        }
                        // Rebuilt from the name so that, after a rename, the append goes to a
                        // fresh file. Without a rename it points at the same existing file.
                        logFile = new File(directory, logFileName);
                        if (!logFile.exists()) {
                            if (!logFile.createNewFile()) {
                                return;
                            }
                        }
                    }
                    // Append mode keeps earlier batches in the file.
                    fileWriter = new FileWriter(logFile, true);
                    fileWriter.write(logStr);
                    fileWriter.flush();
                    return;
                }
                return;
            } catch (Exception e) {
                Log.e(TAG, "Logger.writeLog2File catch exception--->" + ExceptionUtils.toStackTraceString(e));
            } finally {
                // Also runs after the returns inside the try, so the writer is closed whenever it
                // was opened.
                if (null != fileWriter) {
                    try {
                        fileWriter.close();
                    } catch (IOException e) {
                        Log.e(TAG, "log stream close error!!");
                    }
                }
                Log.i(TAG, "write log work done!");
            }
        }
    }
}
