/*
 * Holds one process-wide instance that carries wash UI state between screens and a set of lookup
 * helpers. The state is the two cylinder and wash program slots chosen by position, the current
 * index, the smart model protocol, and a cache of parsed program JSON keyed by type name. The
 * helpers sort wash segments by numeric id, give segment units, and turn smart model stain and
 * cloth codes into pairs of string and drawable resource ids. Recording device MACs before binding
 * lets a later device list refresh send a standby reminder once for each newly bound device. State
 * lives only on the shared instance, so a getter returns null or 0 until the matching setter has
 * run.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Intent;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineSetting;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpSmartModelProtocol;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataUtil {
    /**
     * The single shared instance; every caller reads and writes the same slots, caches and MAC
     * set.
     */
    private static DataUtil mDataUtill;
    /**
     * topCylinder and bottomCylinder, like topWashProgram and bottomWashProgram below, are the two
     * slots addressed by position: 0 picks the top slot, and any other int, such as 1 or -1, picks
     * the bottom one.
     */
    private UpCylinder topCylinder;
    private UpCylinder bottomCylinder;
    private UpSmartModelProtocol mUpSmartModelProtocol;
    private UpWashProgram topWashProgram;
    private UpWashProgram bottomWashProgram;
    /**
     * Plain value kept for callers through getCurIndex and setCurIndex; it is 0 until set.
     */
    private int curIndex;
    /**
     * Read by getBlurResId, which treats null the same as a single-cylinder washer.
     */
    private UpWashDeviceType deviceType;

    /**
     * Private so that instances come only from getInstance.
     */
    private DataUtil() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DataUtil getInstance() {
        if (mDataUtill == null) {
            synchronized (EffectUtil.class) {
                mDataUtill = new DataUtil();
            }
        }
        return mDataUtill;
    }

    /**
     * Maps each type name passed to getProgramArray to its parsed array, so each name is parsed at
     * most once per process; nothing in this class removes entries.
     */
    private Map<String, JSONArray> programCache = new HashMap<String, JSONArray>();
    /**
     * One comparator object is reused by every sort.
     */
    private ComparatorSegmentsList compare = new ComparatorSegmentsList();

    /**
     * Sorts the list in place, ascending by numeric segment id; a null list is ignored, and an
     * empty or single-element list is left as it is.
     */
    public void sortProgramSegmentsList(List<UpWashSegment> programSegmentsList) {
        if (programSegmentsList != null) {
            Collections.sort(programSegmentsList, compare);
        }

    }

    /**
     * Only DEHYDRATION_SPEED gets the rpm label; every other id gets an empty string. A null
     * segment or null id throws NullPointerException, because switching on a null enum throws.
     */
    public String getSegmentUnit(UpWashSegment segment) {
        String unit = "";
        switch (segment.getId()) {
            case DEHYDRATION_SPEED:
                unit = "转/分";
                break;
            default:
                break;
        }
        return unit;
    }

    /**
     * 旧版设备模型的洗衣参数：按参数id的值比较，只有脱水转速有单位
     */
    public String getSegmentUnit(com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment segment) {
        if (UpWashSegmentId.DEHYDRATION_SPEED.getId().equals(segment.getId().getId())) {
            return "转/分";
        }
        return "";
    }

    /**
     * Checks the string one UTF-16 char at a time and returns true at the first char that
     * isEmojiCharacter rejects, or false if every char passes. An empty string gives false and a
     * null one throws. Each half of a surrogate pair (0xD800 to 0xDFFF) is rejected, so any text
     * holding a character above U+FFFF, as most emoji are, returns true.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for NUL, tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. It returns false for
     * the other control chars, for the surrogate range and for 0xFFFE and 0xFFFF.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }


    /**
     * Drops the first character and parses the rest as a decimal int, so "x3" gives 3 and returns
     * {R.string.cloth_guojiang, R.drawable.cloth_jam}. Codes 1 to 15 each fill the pair, and any
     * other number leaves {0, 0}. An empty string throws StringIndexOutOfBoundsException, and a
     * one-char or non-numeric remainder throws NumberFormatException.
     */
    public int[] getSmartModelStainDetail(String mStainValue) {
        // Index 0 holds the string resource id and index 1 the drawable id; both stay 0 for an
        // unknown code.
        int[] reaultArrays = new int[2];

        int detailValue = Integer.valueOf(mStainValue.substring(1));
        switch (detailValue) {
            case 1:
                reaultArrays[0] = R.string.cloth_guozhi;
                reaultArrays[1] = R.drawable.cloth_juice;
                break;
            case 2:
                reaultArrays[0] = R.string.cloth_naizi;
                reaultArrays[1] = R.drawable.cloth_milk;
                break;
            case 3:
                reaultArrays[0] = R.string.cloth_guojiang;
                reaultArrays[1] = R.drawable.cloth_jam;
                break;
            case 4:
                reaultArrays[0] = R.string.cloth_hongjiu;
                reaultArrays[1] = R.drawable.cloth_redwine;
                break;
            case 5:
                reaultArrays[0] = R.string.cloth_qiaokeli;
                reaultArrays[1] = R.drawable.cloth_chocolate;
                break;

            case 6:
                reaultArrays[0] = R.string.cloth_chazi;
                reaultArrays[1] = R.drawable.cloth_tea;
                break;
            case 7:
                reaultArrays[0] = R.string.cloth_caozi;
                reaultArrays[1] = R.drawable.cloth_grass;
                break;
            case 8:
                reaultArrays[0] = R.string.cloth_xuezi;
                reaultArrays[1] = R.drawable.cloth_blood;
                break;
            case 9:
                reaultArrays[0] = R.string.cloth_kouhong;
                reaultArrays[1] = R.drawable.cloth_lipstick;
                break;
            case 10:
                reaultArrays[0] = R.string.cloth_gali;
                reaultArrays[1] = R.drawable.cloth_curry;
                break;
            case 11:
                reaultArrays[0] = R.string.cloth_caibi;
                reaultArrays[1] = R.drawable.cloth_colorpen;
                break;
            case 12:
                reaultArrays[0] = R.string.cloth_lajiaojang;
                reaultArrays[1] = R.drawable.cloth_chili_sauce;
                break;
            case 13:
                reaultArrays[0] = R.string.cloth_kafei;
                reaultArrays[1] = R.drawable.cloth_coffee;
                break;
            case 14:
                reaultArrays[0] = R.string.cloth_pengrenyou;
                reaultArrays[1] = R.drawable.cloth_cooking_oil;
                break;
            case 15:
                reaultArrays[0] = R.string.cloth_tuzi;
                reaultArrays[1] = R.drawable.cloth_soil;
                break;
            default:
                break;
        }
        return reaultArrays;

    }

    /**
     * Parses the whole string as an int, unlike the stain lookup. Codes 50000 to 50024 each fill
     * the pair, so "50009" gives the cloth_niuzaiku string and drawable. Any other number returns
     * {0, 0}, and non-numeric text throws NumberFormatException.
     */
    public int[] getSmartModelClothDetail(String mClothValueString) {
        int[] reaultArrays = new int[2];

        switch (Integer.valueOf(mClothValueString)) {
            case 50000:
                reaultArrays[0] = R.string.cloth_mianmawaitao;
                reaultArrays[1] = R.drawable.cloth_mianmawaitao;
                break;
            case 50001:
                reaultArrays[0] = R.string.cloth_mianmachangku;
                reaultArrays[1] = R.drawable.cloth_mianmachangku;
                break;
            case 50002:
                reaultArrays[0] = R.string.cloth_mianmaneiyi;
                reaultArrays[1] = R.drawable.cloth_mianmaneiyi;
                break;
            case 50003:
                reaultArrays[0] = R.string.cloth_ertongwaitao;
                reaultArrays[1] = R.drawable.cloth_ertongwaitao;
                break;
            case 50004:
                reaultArrays[0] = R.string.cloth_ertongneiyi;
                reaultArrays[1] = R.drawable.cloth_ertongneiyi;
                break;
            case 50005:
                reaultArrays[0] = R.string.cloth_yingerfu;
                reaultArrays[1] = R.drawable.cloth_yingerfu;
                break;
            case 50006:
                reaultArrays[0] = R.string.cloth_huaxianwaitao;
                reaultArrays[1] = R.drawable.cloth_huaxianwaitao;
                break;

            case 50007:
                reaultArrays[0] = R.string.cloth_huaxianchangku;
                reaultArrays[1] = R.drawable.cloth_huaxianchangku;
                break;
            case 50008:
                reaultArrays[0] = R.string.cloth_niuzaiwaitao;
                reaultArrays[1] = R.drawable.cloth_niuzaiwaitao;
                break;
            case 50009:
                reaultArrays[0] = R.string.cloth_niuzaiku;
                reaultArrays[1] = R.drawable.cloth_niuzaiku;
                break;
            case 50010:
                reaultArrays[0] = R.string.cloth_yangmaoshan;
                reaultArrays[1] = R.drawable.cloth_yangmaoshan;
                break;
            case 50011:
                reaultArrays[0] = R.string.cloth_zhensiyiwu;
                reaultArrays[1] = R.drawable.cloth_zhensiyiwu;
                break;
            case 50012:
                reaultArrays[0] = R.string.cloth_chongfengyi;
                reaultArrays[1] = R.drawable.cloth_chongfnegyi;
                break;
            case 50013:
                reaultArrays[0] = R.string.cloth_mianzhiqunzhuang;
                reaultArrays[1] = R.drawable.cloth_mianzhiqunzhuang;
                break;
            case 50014:
                reaultArrays[0] = R.string.cloth_shazhiqunzhuang;
                reaultArrays[1] = R.drawable.cloth_shazhiqunzhuang;
                break;
            case 50015:
                reaultArrays[0] = R.string.cloth_huaxianchenyi;
                reaultArrays[1] = R.drawable.cloth_huaxianchenyi;
                break;
            case 50016:
                reaultArrays[0] = R.string.cloth_mianmachenyi;
                reaultArrays[1] = R.drawable.cloth_mianmachenyi;
                break;
            case 50017:
                reaultArrays[0] = R.string.cloth_xiaofu;
                reaultArrays[1] = R.drawable.cloth_xiaofu;
                break;
            case 50018:
                reaultArrays[0] = R.string.cloth_gongzuofu;
                reaultArrays[1] = R.drawable.cloth_gongzuofu;
                break;
            case 50019:
                reaultArrays[0] = R.string.cloth_yurongfu;
                reaultArrays[1] = R.drawable.cloth_yurongfu;
                break;

            case 50020:
                reaultArrays[0] = R.string.cloth_chuangdan;
                reaultArrays[1] = R.drawable.cloth_chuangdan;
                break;
            case 50021:
                reaultArrays[0] = R.string.cloth_beizhao;
                reaultArrays[1] = R.drawable.cloth_beizhao;
                break;
            case 50022:
                reaultArrays[0] = R.string.cloth_mianzhichaunglian;
                reaultArrays[1] = R.drawable.cloth_chuanglian;
                break;
            case 50023:
                reaultArrays[0] = R.string.cloth_shazhichaunglian;
                reaultArrays[1] = R.drawable.cloth_shazhizhuanglian;
                break;
            case 50024:
                reaultArrays[0] = R.string.cloth_maotan;
                reaultArrays[1] = R.drawable.cloth_maotan;
                break;
            default:
                break;
        }
        return reaultArrays;

    }


    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }


    /**
     * Picks the blurred background for deviceType, with null mapped to the drum image. Any type
     * other than the three listed leaves imgId at 0, which is not a usable resource id.
     */
    public int getBlurResId() {
        int imgId = 0;
        if (deviceType == null) {
            imgId = R.drawable.bg_blur_drum;
        } else {
            switch (deviceType) {
                case SINGLE_CYLINDER_WASH:
                    imgId = R.drawable.bg_blur_drum;
                    break;
                case DOUBLE_CYLINDER_WASH:
                    imgId = R.drawable.bg_blur_double_drum;
                    break;
                case WAVE_WHEEL_WASH:
                    imgId = R.drawable.bg_blur_pulstor;
                    break;
                default:
                    break;
            }
        }
        return imgId;
    }

    public UpSmartModelProtocol getUpSmartModelProtocol() {
        return mUpSmartModelProtocol;
    }

    public void setUpSmartModelProtocol(UpSmartModelProtocol mUpSmartModelProtocol) {
        this.mUpSmartModelProtocol = mUpSmartModelProtocol;
    }

    /**
     * Returns null until setCylinder has stored a cylinder for that slot.
     */
    public UpCylinder getCylinder(int position) {
        return position == 0 ? topCylinder : bottomCylinder;
    }

    /**
     * Overwrites the chosen slot, so passing null clears it.
     */
    public void setCylinder(UpCylinder upCylinder, int position) {
        if (position == 0) {
            this.topCylinder = upCylinder;
        } else {
            this.bottomCylinder = upCylinder;
        }
    }

    /**
     * Uses the same position rule as setCylinder: 0 is top and anything else is bottom.
     */
    public void setWashProgram(UpWashProgram mWashProgram, int position) {
        if (position == 0) {
            this.topWashProgram = mWashProgram;
        } else {
            this.bottomWashProgram = mWashProgram;
        }
    }

    public UpWashProgram getWashProgram(int position) {
        return position == 0 ? topWashProgram : bottomWashProgram;
    }

    /**
     * Walks the cached array for programCacheNo: first element, then its "programlist" object,
     * then the entry keyed by programId. An empty array, a missing key or a non-object value
     * raises JSONException, which is printed and makes the method return null, so callers must
     * check for null.
     */
    public JSONObject getProgramInfo(String programId, String programCacheNo) {
        JSONObject jsonObject = null;
        try {
            jsonObject = getProgramArray(programCacheNo).getJSONObject(0)
                    .getJSONObject("programlist").getJSONObject(programId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Because the cache check uses containsKey, a name whose parse gave null is cached as null and
     * is not parsed again.
     */
    public JSONArray getProgramArray(String typeName) {
        JSONArray mProgramArray;
        if (programCache.containsKey(typeName)) {
            mProgramArray = programCache.get(typeName);
        } else {
            mProgramArray = JSONProgramParser.getProgramJSONArray(typeName);
            programCache.put(typeName, mProgramArray);
        }
        return mProgramArray;
    }

    /**
     * 绑定前已有设备的 mac，绑定后不在其中的设备才是新绑定的
     */
    private final Set<String> deviceMacCache = new HashSet<String>();
    /**
     * firstRegistedUserName and firstRegistedUserPsw are filled by the two setters below and live
     * on the singleton for the rest of the process.
     */
    private String firstRegistedUserName;
    private String firstRegistedUserPsw;

    /**
     * Records a MAC known before binding; the set ignores duplicates.
     */
    public void addDeviceCache(String mac) {
        deviceMacCache.add(mac);
    }

    /**
     * 设备列表刷新后，对新绑定（绑定前不在缓存中）的设备发出待机策略首次绑定提醒，提醒过的设备记入缓存
     */
    public void notifyNewStandbyStrategyDeviceOnBindSuccess(List<com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice> devices) {
        // An empty set means no pre-binding snapshot was recorded, so no device counts as new and
        // no reminder is sent.
        if (deviceMacCache.isEmpty()) {
            return;
        }
        for (com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice device : devices) {
            String mac = device.getCloudDevice().getMac();
            // The MAC is added before the reminder, so a later refresh with the same list sends no
            // second reminder. For example, with cache {A, B} and devices A, B, C, only C is
            // reminded and the cache becomes {A, B, C}.
            if (!deviceMacCache.contains(mac)) {
                deviceMacCache.add(mac);
                StandbyStrategyManager.getInstance().invokeStandbyBindNewDevice(DeviceManager.getInstance().findWashDeviceByMac(mac));
            }
        }
    }

    /**
     * 绑定时的设备名称：型号配置中的系列名，没有时为“海尔洗衣机”
     */
    public String getDeviceNameByTypeId(String typeId) {
        // This is null when no local configuration exists for typeId.
        WashingMachineSetting setting = AutoConfigureManager.getInstance().getLocalDeviceParameterByTypeId(typeId);
        // The series name is used only when the whole chain is non-null and the name is non-empty;
        // otherwise the fixed default name is returned.
        if (setting != null && setting.getBaseSetting() != null && setting.getBaseSetting().getSeries() != null
                && setting.getBaseSetting().getSeries().length() > 0) {
            return setting.getBaseSetting().getSeries();
        }
        return "海尔洗衣机";
    }

    /**
     * 高端洗开始前通知云平台这件衣物洗了一次（云端的洗衣次数和最近洗衣时间随之更新）
     */
    public void notifyHighEndWashStart(Programinfo programInfo, String clothId) {
        try {
            // A ParameterException from the manager is printed and swallowed, so the caller gets
            // no sign that the notice failed.
            HighEndWashManager.getInstance(HaierWashApplication.context).washFinishNotice(null, clothId);
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备列表有变化（如切换、解绑），通知注册的界面刷新
     */
    public void notifyDeviceListChanged() {
        NotifyCallBackManager.getInstance().onDeviceListChangeSuccess();
    }

    /**
     * 主界面（SlidingActivity）切换到设置页面
     */
    public void swtchToSettingFragment() {
        // Starts from the application context, not from an Activity.
        Intent intent = new Intent(HaierWashApplication.context, SlidingActivity.class);
        // NEW_TASK is required when an activity is started from a non-Activity context. CLEAR_TOP
        // with SINGLE_TOP reuses a running SlidingActivity in the task: it finishes any activities
        // above it and delivers this intent to onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("gotoSetting", true);
        HaierWashApplication.context.startActivity(intent);
    }

    /**
     * 记下刚注册成功的账号和密码
     */
    public void setFirstRegistedUserName(String userName) {
        this.firstRegistedUserName = userName;
    }

    public void setFirstRegistedUserPsw(String userPsw) {
        this.firstRegistedUserPsw = userPsw;
    }

    /**
     * Orders segments by parsing each id string as an int and subtracting. Ids "10" and "2" give
     * 10 - 2 = 8, so "2" sorts first, unlike string order. A non-numeric id throws
     * NumberFormatException out of the sort.
     */
    private final class ComparatorSegmentsList implements Comparator<UpWashSegment> {

        @Override
        public int compare(UpWashSegment seg1, UpWashSegment seg2) {
            return Integer.parseInt(seg1.getId().getId()) - Integer.parseInt(seg2.getId().getId());
        }
    }
}
