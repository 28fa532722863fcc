/*
 * Base for notifications ordered by an integer priority: compareTo sorts lower priorities first,
 * and subclasses supply handleNofification.
 */
package com.galdarix.uhome.wash.push;

public abstract class SDKNotification implements Comparable<SDKNotification>{
    
    private int mPriority;
    
    SDKNotification(int newPriority) {
        mPriority = newPriority;
    }
    
    public abstract boolean handleNofification();
    
    /**
     * Compares with > and < rather than subtraction, so extreme priorities cannot overflow; equal
     * priorities return 0.
     */
    @Override
    public int compareTo(SDKNotification another) {
        if (this.mPriority > another.mPriority) {
            return 1;
        } else if(this.mPriority < another.mPriority){
            return -1;
        } else {
            return 0;
        }
    }

}
