/*
 * Polls a deadline shared through an AtomicLong once a second, calling onExpired and cancelling
 * the timer once the current time passes it. With background validity on, a span spent offline
 * (app inactive or network disconnected) pushes the deadline back by that span's length. A
 * cancelled java.util.Timer rejects new tasks, so each instance can be started only once.
 */
package com.galdarix.uhome.usdk.bind;

import com.galdarix.library.common.log.Logger;
import com.galdarix.uhome.base.service.AppStateService;
import com.galdarix.uhome.base.service.NetworkStateService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

public abstract class DeadlineTimer {

    private static final long PERIOD_MILLIS = 1000;

    private Timer timer = new Timer();

    /**
     * Held by reference, so the caller sees every extension; baseDeadline keeps the value from
     * before the current pause.
     */
    private AtomicLong deadline;
    private long baseDeadline;
    private long pausedAt = 0;

    private boolean validInBackground;

    public DeadlineTimer(AtomicLong deadline, boolean timerValidInBackground){
        this.deadline = deadline;
        this.validInBackground = timerValidInBackground;
    }

    public void start() {
        baseDeadline = deadline.get();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();

                if (deadline.get() < currentTime) {
                    onExpired();
                    stop();
                }

                if(validInBackground){
                    // 离线期间将截止时间顺延离线时长，恢复在线后继续正常计时
                    if(pausedAt == 0){
                        if(isOnline()){
                            // 如果在线则更新参照时间
                            baseDeadline = deadline.get();
                        }else{
                            // 开始暂停
                            pausedAt = currentTime;
                        }
                    }else{
                        // 加上暂停的时间
                        deadline.set(baseDeadline + (currentTime - pausedAt));
                        Logger.log("dead line add %d to:%d", currentTime - pausedAt, deadline.get());
                        if(isOnline()){
                            // Zero means not paused; the next online tick takes the extended
                            // deadline as the new base.
                            pausedAt = 0;
                        }
                    }
                }
            }
        }, 0, PERIOD_MILLIS);
    }

    public void stop() {
        timer.cancel();
    }

    public abstract void onExpired();

    private boolean isOnline(){
        return AppStateService.getInstance().isActive()
        && NetworkStateService.getInstance().isConnected();
    }
}
