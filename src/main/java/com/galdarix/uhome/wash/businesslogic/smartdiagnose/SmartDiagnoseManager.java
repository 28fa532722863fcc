/*
 * Opens the smart-diagnosis tip dialog as an activity and keeps a shared list of listeners that
 * are told to start diagnosing. The singleton holds the application context, so
 * startDiagnoseDialog works from code outside any activity. Subscribe and unsubscribe lock on the
 * list. invokeDiagnoseListeners copies the list under that lock and calls startDiagnose outside
 * it, so a listener can subscribe or unsubscribe during its callback without a
 * ConcurrentModificationException.
 */
package com.galdarix.uhome.wash.businesslogic.smartdiagnose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.ui.activity.smartdiagnose.SmartDiagnoseTipDialog;

import java.util.ArrayList;
import java.util.List;

public class SmartDiagnoseManager {
    private static final String TAG = SmartDiagnoseManager.class.getSimpleName();
    /**
     * These are type codes for startDiagnoseDialog; the chosen value goes into the Intent extras
     * under the key "type".
     */
    public final static int SMART_DIAGNOSE_FIRST_USE        = 0x1000;
    public final static int SMART_DIAGNOSE_FIRST_RUN_PROGRAM= 0x1001;

    private static SmartDiagnoseManager instance;
    private Context mContext ;
    private List<SmartDiagnoseListener> smartDiagnoseListeners = new ArrayList<SmartDiagnoseListener>();
    private SmartDiagnoseManager(){
        mContext =  HaierWashApplication.context;
    }
    public static SmartDiagnoseManager getInstance(){
        if(instance == null){
            synchronized (SmartDiagnoseManager.class){
                instance = new SmartDiagnoseManager();
            }
        }
        return instance;
    }

    /**
     * 拉起诊断对话框
     * @param type 此参数为拉起诊断对话框的Type
     */
    public void startDiagnoseDialog(int type){
        Intent intent = new Intent(mContext, SmartDiagnoseTipDialog.class);
        intent.putExtras(createBundle(type));
        // mContext is the application context, not an Activity, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK to launch the dialog.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private Bundle createBundle(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        return bundle;
    }

    /**
     * 订阅诊断监听器 监听诊断状态
     */
    public void subScribeDiagnoseListener(SmartDiagnoseListener diagnoseListener){
        synchronized (smartDiagnoseListeners){
            // The duplicate check uses equals, so adding the same listener twice still notifies it
            // only once.
            if(!smartDiagnoseListeners.contains(diagnoseListener)) {
                smartDiagnoseListeners.add(diagnoseListener);
            }
        }
    }

    /**
     * 反订阅诊断监听器
     */
    public void unSubScribeDiagnoseListener(SmartDiagnoseListener diagnoseListener){
        synchronized (smartDiagnoseListeners){
            if(smartDiagnoseListeners.contains(diagnoseListener)){
                smartDiagnoseListeners.remove(diagnoseListener);
            }
        }
    }

    public void unSubScribeAllDiagnoseListener(){
        synchronized (smartDiagnoseListeners){
            if(smartDiagnoseListeners.size() > 0) {
                smartDiagnoseListeners.clear();
            }
        }
    }

    public void invokeDiagnoseListeners(){
        List<SmartDiagnoseListener> listeners;
        synchronized (smartDiagnoseListeners){
            listeners = new ArrayList<SmartDiagnoseListener>(smartDiagnoseListeners);
        }
        for(SmartDiagnoseListener listener : listeners) {
            // subScribeDiagnoseListener does not reject null, so a null entry can sit in the list
            // and is skipped here.
            if (listener != null) {
                listener.startDiagnose();
            }
        }
    }

    public interface SmartDiagnoseListener{
          void startDiagnose();
    }
}
