/*
 * Runs queued Runnables in submission order on one background thread, held by an eagerly created
 * singleton, so tasks never overlap.
 */
package com.galdarix.uhome.wash.data.db.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Type: DatabaseAsyncTask
 * Description: 数据库操作的异步类, 保证单线程
 */
public class DatabaseAsyncTask {

    private static DatabaseAsyncTask mSingleInstance = new DatabaseAsyncTask();

    private ExecutorService mTaskExecutor;

    private DatabaseAsyncTask() {
        mTaskExecutor = Executors.newSingleThreadExecutor();
    }

    public static DatabaseAsyncTask getInstance() {
        return mSingleInstance;
    }

    /**
     * FunctionName: addTask
     * Description: 将要执行的任务加入队列中
     *
     */
    public void addTask(Runnable task) {
        // The Future from submit is discarded, so an exception thrown by a task is swallowed and
        // later tasks still run.
        mTaskExecutor.submit(task);
    }
}
