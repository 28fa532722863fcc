/*
 * Loads alarm definitions from the XML files in the app's "alarm" assets folder into the alarm
 * content provider table, on a background thread. Callers use the shared instance's initAlarmData,
 * which starts one AlarmThread at a time. The thread first decides whether a reload is needed: the
 * table is empty, or the version saved in SharePreferenceUtil is below WARNING_FILE_VERSION. If
 * so, it clears the table, parses each .xml asset with PullParser and inserts one row per
 * AlarmInformation. The version is saved only when no file threw, so a partly failed load is
 * redone on a later start.
 */
package com.galdarix.uhome.wash.receiver;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.galdarix.uhome.wash.model.AlarmInformation;
import com.galdarix.uhome.wash.parsexml.PullParser;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 告警信息管理器
 */
public class AlarmDataManager {

    public static final String TAG = " _AlarmData";

    private static final String CLASSNAME = AlarmDataManager.class
            .getSimpleName();

    /**
     * Compared with the saved version to force a reload; for example, a saved 8 against 9 wipes
     * and refills the table on the next start.
     */
    private static int WARNING_FILE_VERSION = 9;// 项目当前告警描述文件的版本号

    private static final int WARNING_FILE_NEWAUTO = 9;

    private static final String ALARM_PATH = "alarm";

    private static AlarmDataManager alarmDataManager = new AlarmDataManager();

    private AlarmThread alarmThread;

    private AlarmDataManager() {
    }

    /**
     * 得到告警信息管理器单例
     * 
     * @return AlarmDataManager
     */
    public static final synchronized AlarmDataManager getInstance() {
        return alarmDataManager;
    }

    /**
     * 初始化告警信息
     * 
     */
    public synchronized void initAlarmData(Context context) {

        // While a load is still running, a second call only logs; run clears this field when it
        // ends, so a later call can start a new load.
        if (alarmThread == null) {
            log.d(CLASSNAME, "start AlarmThread" + TAG);
            alarmThread = new AlarmThread(context);
            alarmThread.start();
        } else {
            log.i(CLASSNAME, "already start AlarmThread" + TAG);
        }
    }

    private class AlarmThread extends Thread {

        private SharePreferenceUtil sp;
        private Context mContext;

        /**
         * 构造函数
         */
        public AlarmThread(Context context) {
            sp = new SharePreferenceUtil(context);
            mContext = context;
        }

        @Override
        public void run() {

            if (checkNeedInit(mContext)) {
                List<String> files = getFiles();
                parseAlarmFile(files);
            }

            // Cleared in every case, including when no reload was needed, so the next
            // initAlarmData call can start a new thread.
            alarmThread = null;
        }

        /**
         * Returns true when the query gives no cursor or no rows, or when the saved version is
         * lower. Before returning true it deletes every alarm row, so the reload does not add
         * duplicates.
         */
        private boolean checkNeedInit(Context context) {
            boolean isNeedInit = false;

            ContentResolver cr = context.getContentResolver();
            Cursor cursor = cr.query(PushContract.Alarm.CONTENT_URI, null, null, null, null);

            if (cursor == null || !cursor.moveToFirst()) {
                log.i(CLASSNAME, "init AlarmDatas because null" + TAG);
                isNeedInit = true;
            } else {
                // 当前版本比已存在的版本还高 需要更新
                if (sp.getWarningFileVersion() < WARNING_FILE_VERSION) {
                    log.i(CLASSNAME, "init AlarmDatas because update" + TAG);
                    isNeedInit = true;
                }
            }

            // The cursor is closed before the delete below.
            if (cursor != null) {
                cursor.close();
            }

            if (isNeedInit) {
                cr.delete(PushContract.Alarm.CONTENT_URI, null, null);
            } else {
                log.i(CLASSNAME, "no need to init AlarmDatas" + TAG);
            }

            return isNeedInit;
        }

        /**
         * Returns the .xml names inside the alarm folder, without the folder prefix. Returns null
         * if listing the assets throws, and an empty list if no names match.
         */
        private List<String> getFiles() {
            String[] files = null;
            try {
                files = mContext.getAssets().list(ALARM_PATH);
            } catch (IOException e) {
                log.e(CLASSNAME, "IOException msg: " + e.toString() + TAG);
            }

            List<String> list = null;
            if (files != null) {
                list = new ArrayList<String>();
                String array[] = files;
                for (String file : array) {
                    if (!TextUtils.isEmpty(file) && file.endsWith(".xml")) {
                        list.add(file);
                    }
                }
            }

            return list;
        }

        private void parseAlarmFile(List<String> list) {
            // A null list means the assets could not be listed, so nothing is parsed and the
            // version is not saved.
            if (list == null) {
                return;
            }
            // Stays true only if every file opens, parses and inserts without an exception.
            boolean suc = true;
            for (String fileName : list) {
                try {
                    // The asset path is the folder name joined with the file name, as getFiles
                    // returns bare names.
                    InputStream inputStream = mContext.getAssets().open(
                            ALARM_PATH + File.separator + fileName);
                    PullParser parser = new PullParser();
                    List<AlarmInformation> infos = parser.parse(inputStream);
                    insertInfoToDatabase(infos);

                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    suc = false;
                    e.printStackTrace();
                }
            }

            // Saving the version here means a run with any failed file leaves the old version, so
            // checkNeedInit reloads again later.
            if (suc) {
                if (sp != null) {
                    sp = new SharePreferenceUtil(mContext);
                }

                sp.setWarning_File_Version(WARNING_FILE_VERSION);
            }
        }

        private void insertInfoToDatabase(List<AlarmInformation> infos) {
            // A null or empty parse result inserts nothing and is not counted as a failure.
            if (infos != null && infos.size() > 0) {
                for (AlarmInformation info : infos) {
                    insertValues(info);
                }
            }
        }

        private void insertValues(AlarmInformation info) {

            ContentValues values = new ContentValues();
            // The type id is stored in lower case; a null id throws here, which parseAlarmFile
            // catches and counts as a failed file.
            values.put("type_id", info.getTypeId().toLowerCase());
            values.put("type_name", info.getTypeName());
            values.put("alarm_id", info.getErrorId());
            values.put("alarm_code", info.getErrorCode());
            values.put("alarm_name", info.getAlarmName());
            values.put("alarm_type", info.getErrorType());
            values.put("style_target", info.getStyleTarget());
            values.put("dev_icon", info.getDeviceIcon());
            values.put("dialog_is_force", info.isForce());
            values.put("dialog_hide_time", info.getHideDialogTime());
            values.put("button_text", info.getButtonText());
            values.put("button_color", info.getButtonColor());
            values.put("button_text_color", info.getButtonColor());
            values.put("button_pop_class", info.getDialogPop());
            values.put("sound_type", info.getSoundType());
            values.put("sound_times", info.getSoundfrequency());
            values.put("sound_is_force", info.getSoundIsForce());
            values.put("alarm_description", info.getDialogDescription());
            values.put("alarm_description_en",
                    info.getDialogDescriptionEn());
            values.put("alarm_suggest", info.getDialogSuggestion());
            values.put("alarm_suggest_en", info.getDialogSuggestionEn());
            values.put("alarm_after_sale", info.isNotify());
            values.put("alarm_detail_color", info.getAlarmDetailColor());

            // One insert per alarm; rows left from earlier in the same run stay even if a later
            // file fails.
            mContext.getContentResolver().insert(PushContract.Alarm.CONTENT_URI, values);
        }
    }
}
