package com.galdarix.uhome.wash.utils;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Keeps a static, app-wide list of activities so that close can finish them all at once.
 */
public class CloseActivityUtil {
	private static LinkedList<Activity> acys = new LinkedList<Activity>();
	
	public CloseActivityUtil(){
		
	}
	public static void add(Activity activity){
		acys.add(activity);
	}
	
	public static void remove(Activity activity){
		acys.remove(activity);
	}
	
	public static void close(){
		while(acys.size() != 0){
			// poll empties the list as it goes; activities already finishing are not finished
			// again.
			Activity activity = acys.poll();
			if(!activity.isFinishing()){
				activity.finish();
			}
		}
	}
}
