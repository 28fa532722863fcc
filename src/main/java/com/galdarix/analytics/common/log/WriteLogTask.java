/*
 * Runs a non-forced Logger write, which skips unless a full batch remains.
 */
package com.galdarix.analytics.common.log;

final class WriteLogTask implements Runnable {

    @Override
    public void run() {
        Logger.writeToFile(false);
    }
}
