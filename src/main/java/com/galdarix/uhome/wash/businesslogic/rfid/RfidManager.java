/*
 * Collects the clothing items that washing machines report over RFID during an identification
 * round, and relays start, finish, result and clear events to subscribed screens. The singleton
 * registers itself as one of its own recommendation listeners, so each invoke call that passes the
 * initialization check reaches this class's onStartIdentify, onFinishIdentify or onResultChange.
 * Results are decoded on a new thread against code tables that the constructor loads from a raw
 * JSON resource. They are stored per device id in a shared list guarded by its own lock, checked
 * for conflicts through RfidConflictManager, and handed to view listeners through a Handler. A
 * round begins by clearing that device's list.
 */
package com.galdarix.uhome.wash.businesslogic.rfid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.enums.RfidConflictType;
import com.galdarix.uhome.wash.businesslogic.model.RfidBrand;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloColor;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloMaterial;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloStyle;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloth;
import com.galdarix.uhome.wash.businesslogic.model.RfidResultInfo;
import com.galdarix.uhome.wash.businesslogic.rfid.interfaces.RFIDClothRecommendListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpRFIDCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.ui.activity.rfid.RFIDMainActivity;
import com.galdarix.uhome.wash.ui.activity.rfid.RFIDViewListener;
import com.galdarix.uhome.wash.ui.view.RFIDDialog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 洗衣机RFID智能识别衣物管理类：
 * 1、订阅者管理，订阅者为推荐方案管理类和RFID衣物识别接口--RFIDViewListener
 */
public class RfidManager implements RFIDClothRecommendListener, WashDeviceChangeNotificationCallback {

    private static final String TAG = RfidManager.class.getSimpleName();

    /**
     * Message code that the identification thread sends and mHandler matches to deliver a decoded
     * RfidCloth.
     */
    private static final int WHAT_RFIDCLOTH = 17;

    private static RfidManager instance;
    /**
     * Code tables parsed from the JSON resource. parseRfidResultInfo2RfidCloth indexes this list
     * with 0 or 1, so the 1 case needs at least two entries.
     */
    private List<UpRFIDCylinder> mRFIDCylinders;

    /**
     * Holds the manager itself from construction onward, so clearing this list also stops the
     * manager's own handling of device events.
     */
    private List<RFIDClothRecommendListener> recommendListeners = new ArrayList<>();
    private List<RFIDViewListener> mRFIDViewListeners = new ArrayList<>();

    /**
     * Each element is a single-entry map from device id to one cloth, which keeps arrival order
     * across all devices in one list. Both the identification threads and callers of getRfidCloths
     * or clearRfidClothList touch it, so every access locks on the list.
     */
    private List<Map<String, RfidCloth>> allList = new ArrayList<>();

    private RfidManager() {
        // Self-subscription is what routes invokeStartIdentify, invokeFinishIdentify and
        // invokeOnResultChange into this class's own handlers.
        subscribeRFIDRecoListener(this);
        // Reads the code tables once per instance; the table choice does not depend on the device
        // passed in.
        initRFIDCylinderList();

    }

    public static RfidManager getInstance() {
        // The first call builds the instance, which also subscribes it and loads the code tables.
        if (instance == null) {
            synchronized (RfidManager.class) {
                instance = new RfidManager();
            }
        }
        return instance;
    }

    @Override
    public void onStartIdentify(final UpWashDevice washDevice) {
        printLog("************** onStartIdentify BEGIN ***********");
        //开始识别--时，清空本轮识别的单件衣物。
        if (washDevice != null) {
            printLog(washDevice.getDeviceName() + washDevice.getDeviceId() + ":  开始识别衣物");

            // Drops the cloths and conflict state left from the previous round for this device
            // only.
            clearRfidClothList(washDevice.getDeviceId());
        }

        // When the RFID main screen is on top, its listeners are told, filtered to the current
        // device. Otherwise a dialog opens, but only if the reporting device is the current one.
        if (HaierWashApplication.getTopActivity().getClass() == RFIDMainActivity.class) {
            invokeStartIdentifyforUI(washDevice.getDeviceId());
        } else if (TextUtils.equals(washDevice.getDeviceId(), DeviceManager.getInstance().getCurrentWashDevice().getDeviceId())) {
            showIdentifyDialog();  //显示UI透明弹窗
        }

        printLog("************** onStartIdentify END ***********");
    }

    private void showIdentifyDialog() {
        //显示弹窗
        printLog("显示“去查看”弹窗");
        Intent intent = new Intent(HaierWashApplication.context, RFIDDialog.class);
        // The application context has no activity task of its own, so starting an activity from it
        // needs the new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HaierWashApplication.getContext().startActivity(intent);
    }

    @Override
    public void onFinishIdentify(final UpWashDevice washDevice) {
        printLog("************** onFinishIdentify BEGIN ***********");

        if (washDevice != null) {
            printLog(washDevice.getDeviceName() + washDevice.getDeviceId() + "识别结束");
        }

        // Unlike the start path, no dialog is shown here; the UI callback still only fires for the
        // current device.
        invokeFinishIdentifyforUI(washDevice.getDeviceId());
        printLog("************** onFinishIdentify END ***********");
    }


    @Override
    public void onResultChange(final UpWashDevice washDevice, final RfidResultInfo cloInfo) {
        printLog("************** onResultChange BEGIN***********");

        // A result that arrives while the device is in one of the listed link states and powered
        // off is treated as the end of a round. The device's list is cleared and the result is
        // ignored. In any other status, or when power is not OFF, processing continues.
        if (washDevice != null) {
            switch (washDevice.getDeviceStatus()) {
                case STATUS_UNCONNECT:
                case STATUS_OFFLINE:
                case STATUS_CONNECTING:
                case STATUS_CONNECTED:
                case STATUS_READY:
                    switch (washDevice.getPowerStatus()) {
                        case OFF:
                            printLog(washDevice.getDeviceName() + "关机");
                            clearRfidClothList(washDevice.getDeviceId());
                            return;
                    }
                    break;
            }
        }

        if (cloInfo != null && washDevice != null) {

            //重复ID过滤
            int cloId = cloInfo.getClothSerialId();

            // A tag that is read again in the same round carries the same serial id, so it is
            // counted only once per device.
            if (alreadyContainedById(cloId, washDevice.getDeviceId())) return;

            // Decoding and conflict checking run off the calling thread; the UI is reached later
            // through mHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, RfidCloth> resultMap = new HashMap();
                    // Decoding happens before the lock on allList is taken, so the list is locked
                    // only for the short add.
                    RfidCloth result = parseRfidResultInfo2RfidCloth(washDevice, cloInfo);

                    resultMap.put(washDevice.getDeviceId(), result);
                    //存入寄存器中
                    synchronized (allList) {// 识别线程与界面线程同时读写
                        // The cloth is stored even when the device is not the current one, so its
                        // list and conflicts stay current for a later switch.
                        allList.add(resultMap);
                    }

                    //冲突检测
                    checkCloConflict(washDevice.getDeviceId());

                    //非当前设备的识别结果不回调UI
                    if (!DeviceManager.getInstance().getCurrentWashDevice().getDeviceId().equals(washDevice.getDeviceId())) {
                        printLog("不是当前设备，不回调UI中的开始识别方法！");
                        return;
                    }

                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putSerializable("RfidCloth", result);
                    msg.setData(b);
                    msg.what = WHAT_RFIDCLOTH;
                    // Sends the cloth to the thread that owns mHandler's looper, where view
                    // listeners are called.
                    mHandler.sendMessage(msg);

                }
            }).

                    start();

        }

    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the manager.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null && msg.getData() != null) {
                switch (msg.what) {
                    case WHAT_RFIDCLOTH:
                        // The cloth travels through the Bundle as a Serializable under the same
                        // key it was put with.
                        RfidCloth cloInfo = (RfidCloth) msg.getData().getSerializable("RfidCloth");
                        if (cloInfo != null) {
                            invokeResultChangeforUI(cloInfo);
                        }
                        printLog("************** onResultChange END ***********");
                        break;
                }
            }
        }
    };

    /**
     * Scans the device's current round; for example, if serial ids 3 and 7 are stored, a new
     * report with id 7 returns true.
     */
    private boolean alreadyContainedById(int cloId, String deviceId) {
        List<RfidCloth> rfidClothList = getRfidCloths(deviceId);
        for (RfidCloth clo : rfidClothList) {
            if (clo.getCloId() == cloId) {
                printLog("ID为：" + cloId + "的衣物重复");
                return true;
            }
        }
        return false;
    }


    /**
     * Builds one RfidCloth with count 1 from a raw report. Material, color, style and brand are
     * each taken from the first code-table entry whose code matches; an attribute with no match
     * stays unset on the cloth.
     */
    private RfidCloth parseRfidResultInfo2RfidCloth(UpWashDevice washDevice, RfidResultInfo cloInfo) {
        printLog("开始解析底板上报最新的衣服信息");
        RfidCloth cloth = new RfidCloth();
        cloth.setCloId(cloInfo.getClothSerialId());

        // ClothesInfoAnalysis is one shared instance that stores the decoded fields between
        // analysisData and the getters. Locking its class keeps two identification threads from
        // mixing one report's fields with another's.
        synchronized (ClothesInfoAnalysis.class) {
        ClothesInfoAnalysis.getInstance().analysisData(cloInfo);

        int index = getCurrentCylinder(washDevice);
        // Each cylinder in the JSON carries its own code tables, so the same raw code can map to
        // different entries per cylinder.
        UpRFIDCylinder rfidCylinder = mRFIDCylinders.get(index);
        printLog("获取当前洗衣机的筒为:" + index);

        // 码表中的编码为二进制字符串，按二进制解析后与底板数据比对
        long material = ClothesInfoAnalysis.getInstance().getCloMaterial();
        printLog("衣物材质编码为(from ClothesInfoAnalysis)：" + material);
        for (RfidCloMaterial cloMaterial : rfidCylinder.getRfidCloMaterials()) {
            // Table codes are binary strings: for a code of "101", the parsed value is 5, which
            // matches a decoded material of 5.
            if (material == Integer.valueOf(cloMaterial.getCode(), 2)) {
                cloth.setCloMaterial(cloMaterial);
                cloth.setCloPicUrl(cloMaterial.getPicUrl());
                printLog("衣物图片为：" + cloMaterial.getPicUrl());
                break;
            }
        }

        long color = ClothesInfoAnalysis.getInstance().getCloColor();
        printLog("衣物颜色编码为(from ClothesInfoAnalysis)：" + color);
        for (RfidCloColor rfidCloColor : rfidCylinder.getRfidCloColors()) {
            if (color == Integer.parseInt(rfidCloColor.getCode(), 2)) {
                cloth.setCloColor(rfidCloColor);
                break;
            }
        }

        long style = ClothesInfoAnalysis.getInstance().getCloStyle();
        printLog("衣物款式编码为(from ClothesInfoAnalysis)：" + style);
        for (RfidCloStyle rfidCloStyle : rfidCylinder.getRfidCloStyles()) {
            if (style == Integer.parseInt(rfidCloStyle.getCode(), 2)) {
                cloth.setCloStyle(rfidCloStyle);
                break;
            }
        }
        ClothesInfoAnalysis.getInstance().getCloSpec();
        long brand = ClothesInfoAnalysis.getInstance().getCloBrand();
        printLog("衣物品牌编码为(from ClothesInfoAnalysis)：" + brand);
        // Brand uses the same binary-string matching as material, color and style.
        for (RfidBrand rfidBrand : rfidCylinder.getRfidBrands()) {
            printLog("ClothesInfoAnalysis:" + Integer.parseInt(rfidBrand.getCode(), 2));
            if (brand == Integer.parseInt(rfidBrand.getCode(), 2)) {
                cloth.setCloBrand(rfidBrand);
                break;
            }

        }
        }
        // Every report stands for a single item; duplicates were already rejected by serial id.
        cloth.setCloCount(1);
        printLog("最新的衣服信息识别完成！！！识别衣物信息为:" + cloth.toString());
        return cloth;
    }

    /**
     * Maps the device to an index into mRFIDCylinders. Single-cylinder and wave-wheel machines
     * always give 1. Other machines give 0 when their current cylinder id is anything other than
     * "1", for example "2", and give 1 when the id is "1" or no current cylinder is set.
     */
    private int getCurrentCylinder(UpWashDevice washDevice) {
        //单筒洗衣机、波轮洗衣机
        if (washDevice.getWashDeviceType() == UpWashDeviceType.SINGLE_CYLINDER_WASH
                || washDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH) {
            return 1;
        }
        //其余机型：当前筒id不为"1"时取0
        if (washDevice != null
                && washDevice.getCurrentCylinder() != null
                && !washDevice.getCurrentCylinder().getId().equals("1")) {
            return 0;
        }
        return 1;
    }

    /**
     * Drops only the static reference. The next getInstance builds a fresh manager with empty
     * lists, a new self-subscription and reloaded tables.
     */
    public static void destoryManager() {
        instance = null;
    }

    /**
     * #对外提供
     * 清空本轮识别MAC的衣物列表
     *
     * @param mac -设备的mac
     */
    public void
    clearRfidClothList(String mac) {

        printLog("mac为" + mac + "的衣物列表清空");
        // Removal goes through the iterator so that entries can be deleted while the list is being
        // walked. Every entry for this device goes, and entries for other devices keep their
        // order.
        synchronized (allList) {
        if (allList.size() > 0) {
            Iterator<Map<String, RfidCloth>> it = allList.iterator();
            while (it.hasNext()) {
                Map<String, RfidCloth> map = it.next();
                if (map.containsKey(mac)) {
                    it.remove();
                }
            }
        }
        }

        // Conflict results belong to the cloth list, so they are reset together with it.
        RfidConflictManager.getIntance().clearConflict(mac);
    }

    private void initRFIDCylinderList() {
        mRFIDCylinders = loadRFIDCylinderListFromFile();
    }


    /**
     * A failure on close is ignored, so cleanup in a finally block cannot throw.
     */
    public void closeStreamQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // eat it
            }
        }
    }

    /**
     * Sends a fresh copy of the device's cloths, so the conflict check never walks allList itself.
     */
    public void checkCloConflict(String deviceId) {
        RfidConflictManager.getIntance().conflictCheck(deviceId, getRfidCloths(deviceId));
    }

    //对外获取冲突状态
    public List<RfidConflictType> getConflicts(String deviceId) {
        return RfidConflictManager.getIntance().getConflicts(deviceId);
    }

    //调用所有recommendListeners的对应方法
    public void invokeStartIdentify(final UpWashDevice washDevice) {
        // Events are dropped until the device's parameters report SUCCESS_INIT, so no round starts
        // before then. The same guard appears in the finish and result variants.
        if (!recommendListeners.isEmpty() && washDevice != null) {
            if (washDevice.getParamInitStatus() != UpWashDeviceParamInitStatus.SUCCESS_INIT) {
                return;
            }
            // Walks the live list without its lock, so subscribing or unsubscribing from another
            // thread during the loop is not coordinated.
            for (RFIDClothRecommendListener listener : recommendListeners) {
                if (listener != null)
                    listener.onStartIdentify(washDevice);
            }
        }
    }

    public void invokeFinishIdentify(UpWashDevice washDevice) {
        if (!recommendListeners.isEmpty() && washDevice != null) {
            if (washDevice.getParamInitStatus() != UpWashDeviceParamInitStatus.SUCCESS_INIT) {
                return;
            }
            for (RFIDClothRecommendListener listener : recommendListeners) {
                if (listener != null)
                    listener.onFinishIdentify(washDevice);
            }
        }
    }

    public void invokeOnResultChange(UpWashDevice washDevice, RfidResultInfo cloInfo) {
        if (!recommendListeners.isEmpty() && washDevice != null) {
            if (washDevice.getParamInitStatus() != UpWashDeviceParamInitStatus.SUCCESS_INIT) {
                return;
            }
            for (RFIDClothRecommendListener listener : recommendListeners) {
                if (listener != null)
                    listener.onResultChange(washDevice, cloInfo);
            }
        }

    }

    /**
     * Ignores null and repeated listeners, so each listener is called at most once per event.
     */
    private void subscribeRFIDRecoListener(RFIDClothRecommendListener recommendListener) {
        synchronized (recommendListeners) {
            if (recommendListener != null && !recommendListeners.contains(recommendListener)) {
                recommendListeners.add(recommendListener);
            }
        }
    }

    //释放recommendListener
    public void unScribeRFIDRecoListener(RFIDClothRecommendListener recommendListener) {
        synchronized (recommendListeners) {
            if (recommendListener != null && recommendListeners.contains(recommendListener)) {
                recommendListeners.remove(recommendListener);
            }
        }
    }

    /**
     * Also removes the manager itself. subscribeRFIDRecoListener is private and is called only
     * from the constructor, so the manager's own handlers stay unsubscribed until a new instance
     * is built.
     */
    public void unScribeALLRFIDRecoListeners() {
        synchronized (recommendListeners) {
            if (recommendListeners != null) {
                recommendListeners.clear();
            }
        }
    }

    //对外提供订阅RFID接口
    public void subscribeRFIDViewListener(RFIDViewListener RFIDViewListener) {
        // Null and repeated subscriptions are ignored, so each screen is called at most once per
        // event.
        synchronized (mRFIDViewListeners) {
            if (RFIDViewListener != null && !mRFIDViewListeners.contains(RFIDViewListener)) {
                mRFIDViewListeners.add(RFIDViewListener);
            }
        }
    }

    //退订
    public void unScribeRFIDViewListener(RFIDViewListener RFIDViewListener) {
        synchronized (mRFIDViewListeners) {
            if (RFIDViewListener != null && mRFIDViewListeners.contains(RFIDViewListener)) {
                mRFIDViewListeners.remove(RFIDViewListener);
            }
        }
    }

    public void unScribeALLRFIDViewListeners() {
        synchronized (mRFIDViewListeners) {
            if (mRFIDViewListeners != null) {
                mRFIDViewListeners.clear();
            }
        }
    }

    private void invokeStartIdentifyforUI(String deviceId) {
        // Only events from the device selected in DeviceManager reach the screens.
        if (!DeviceManager.getInstance().getCurrentWashDevice().getDeviceId().equals(deviceId)) {
            printLog("不是当前设备，不回调UI中的开始识别方法！");
            return;
        }

        if (!mRFIDViewListeners.isEmpty()) {
            for (RFIDViewListener listener : mRFIDViewListeners) {
                if (listener != null)
                    listener.onStartIdentify();
            }
        }
    }

    private void invokeFinishIdentifyforUI(String deviceId) {

        if (!DeviceManager.getInstance().getCurrentWashDevice().getDeviceId().equals(deviceId)) {
            printLog("不是当前设备，不回调UI中的结束识别方法！");
            return;
        }

        if (!mRFIDViewListeners.isEmpty()) {
            // a copy: a screen unsubscribes itself when identification ends
            for (RFIDViewListener listener : new ArrayList<>(mRFIDViewListeners)) {
                if (listener != null)
                    listener.onFinishIdentify();
            }
        }
    }

    /**
     * Public entry for telling the screens that the current device's clothes were cleared. It does
     * not touch allList; clearRfidClothList does that.
     */
    public void invokeClearClothesforUI(String deviceId) {
        if (!DeviceManager.getInstance().getCurrentWashDevice().getDeviceId().equals(deviceId)) {
            printLog("不是当前设备，不回调UI中的衣物清空方法！");
            return;
        }
        if (!mRFIDViewListeners.isEmpty()) {
            for (RFIDViewListener listener : mRFIDViewListeners) {
                if (listener != null)
                    listener.onClearClothes();
            }
        }
    }

    /**
     * No device check here, because onResultChange returns before posting when the device is not
     * the current one.
     */
    private void invokeResultChangeforUI(RfidCloth cloInfo) {
        if (!mRFIDViewListeners.isEmpty()) {
            for (RFIDViewListener listener : mRFIDViewListeners) {

                if (listener != null) {
                    printLog("调用订阅者的onResultChange接口");
                    listener.onResultChange(cloInfo);
                }
            }
        }
    }


    /**
     * Returns a new list in arrival order, so callers can change or iterate it without holding the
     * lock. An unknown id gives an empty list.
     */
    public ArrayList<RfidCloth> getRfidCloths(String mac) {
        ArrayList<RfidCloth> rfidClothes = new ArrayList<>();
        synchronized (allList) {
        for (Map<String, RfidCloth> map : allList) {
            if (map.containsKey(mac)) {
                rfidClothes.add(map.get(mac));
            }
        }
        }
        return rfidClothes;
    }


    /**
     * ======================= Device Change Notification BEGIN==============================================
     */
    @Override
    public void onDeviceAttributeChange(UpWashDevice device) {

    }

    /**
     * The manager does not act on alarms, online-status changes or info changes. Identification
     * events arrive only through the invoke methods.
     */
    @Override
    public void onDeviceAlarm(UpWashDevice device, List<WashingMachineAlarm> alarms) {

    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice device, UWDeviceStatusConst currentDeviceStatus, int deviceError) {

    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice device) {

    }
    /**
     * ================================ Device Change Notification END ==============================================================
     */


    private List<UpRFIDCylinder> loadRFIDCylinderListFromFile() {
        //1.读取文件流
        InputStream in = null;
        // Reads the whole resource into memory before parsing, because Gson is given a complete
        // string.
        ByteArrayOutputStream out = null;
        String json = null;
        try {
            in = HaierWashApplication.context.getResources().openRawResource(getRFIDModelConfigResId(DeviceManager.getInstance().getCurrentWashDevice()));
            out = new ByteArrayOutputStream();
            // Reads in chunks of 8192 bytes until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int readed;
            while ((readed = in.read(buffer)) != -1) {
                out.write(buffer, 0, readed);
            }
            out.flush();
            // The code table is decoded as UTF-8 text.
            json = new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether the read succeeded or threw.
            closeStreamQuietly(in);
            closeStreamQuietly(out);
        }

        // A failed read leaves json null, and an empty file gives "", so in both cases the method
        // returns null instead of parsing.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        // The TypeToken subclass keeps the generic element type, so Gson builds UpRFIDCylinder
        // objects rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<List<UpRFIDCylinder>>() {
        }.getType());

    }

    /**
     * Ignores its argument: every device type gets the same raw resource.
     */
    private int getRFIDModelConfigResId(UpWashDevice upWashDevice) {
        //所有机型共用同一份码表配置
        return R.raw.rfid_cloth_wisdom_calculation;
    }

    private void printLog(String logMsg) {
        printLog(TAG, logMsg);
    }

    /**
     * The body is empty, so no printLog call in the class writes any output.
     */
    private void printLog(String tag, String logMsg) {
    }
}
