/*
 * Keeps track of which card and which clothing item are in use on each drum of a washing device,
 * and converts card programs to and from the device's segment-based wash programs. The current
 * card id and cloth id are stored through SharepreferanceUtil, keyed by the device MAC and a
 * cylinder id, and read back for the device's current cylinder. The card-to-program converters
 * start from the current cylinder's program, work on its clone(), and copy card fields into
 * segments found by id. The program-to-card converters walk the editable segment list and write
 * values into a WashCardProgram: the caller's object for machine and user cards, a new one for
 * geek cards.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.interfaces.drum;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.WashCardProgram;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.youngman.CardManager;
import com.galdarix.uhome.wash.ui.commons.L;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡片滚筒洗衣机特有操作接口实现类
 */
public class UpCardDrumWashImpl implements UpCardDrumWashInterface {

    /**
     * Context passed to the SharepreferanceUtil, CardManager and HighEndWashManager singletons on
     * every call.
     */
    private Context mContext;
    /**
     * Device whose MAC and current cylinder key the stored ids and supply the programs; it also
     * maps dirt and rinse levels. Most methods dereference it without a null check.
     */
    private UpWashDevice washDevice;

    /**
     * Static, so every instance shares one log tag, and each constructor that gets a non-null
     * device overwrites it with that device's class name.
     */
    private static String tag = UpCardDrumWashImpl.class.getSimpleName();

    /**
     * The device is stored as given; a null device only skips the tag update here and fails later
     * in the methods that call it.
     */
    public UpCardDrumWashImpl(Context context, UpWashDevice washDevice) {
        super();
        this.mContext = context;
        this.washDevice = washDevice;
        // Keeps the previous tag when there is no device or its class has an empty simple name,
        // which anonymous classes have.
        if (washDevice != null && !TextUtils.isEmpty(washDevice.getClass().getSimpleName())) {
            tag = washDevice.getClass().getSimpleName();
        }
    }

    /**
     * Reads the card id saved for this device's MAC and its current cylinder, then resolves it to
     * a Card from the local card store.
     */
    @Override
    public Card getCurrentCard() {
        String cardId = SharepreferanceUtil.getInstance(mContext)
                .getCurrentWashingCardId(washDevice.getMac(), washDevice.getCurrentCylinder().getId());
        L.d(tag, " ********* getCurrentCard before ******cardId: " + cardId);
        // An empty or null id short-circuits to null, so the local card store is not queried when
        // no card was saved.
        return TextUtils.isEmpty(cardId) ? null : CardManager.getInstance(mContext).queryLocalCardByCardID(cardId);
    }

    /**
     * Saves the card id under the cylinder id given by the caller, not the current one;
     * getCurrentCard only finds it once that cylinder is current.
     */
    @Override
    public void setCurrentCard(String cardId, String defCylinderId) {
        // The cylinder id goes last here, while the getter passes it with the MAC before any card
        // id.
        SharepreferanceUtil.getInstance(mContext).setCurrentWashingCardId(washDevice.getMac(), cardId, defCylinderId);
        L.d(tag, " *********\u3000setCurrentCard finish ******");
    }

    /**
     * Mirrors getCurrentCard for clothing: the cloth id stored for MAC and current cylinder is
     * resolved against the globally held user id.
     */
    @Override
    public UserClothingInfo getCurrentCloth() {
        String clothId = SharepreferanceUtil.getInstance(mContext)
                .getCurrentWashingClothId(washDevice.getMac(), washDevice.getCurrentCylinder().getId());
        L.d(tag, " ********* getCurrentCloth before ******clothId: " + clothId);
        // An empty id returns null without a lookup; otherwise the result depends on
        // NetConstants.userId being set to the logged-in user at call time.
        return TextUtils.isEmpty(clothId) ? null : HighEndWashManager.getInstance(mContext)
                .queryUserClothByClothId(NetConstants.userId, clothId);
    }

    /**
     * Stores the cloth id under the caller's cylinder id, so getCurrentCloth sees it only while
     * that cylinder is current.
     */
    @Override
    public void setCurrentCloth(String clothId, String cylinderId) {
        SharepreferanceUtil.getInstance(mContext).setCurrentWashingClothId(washDevice.getMac(), clothId, cylinderId);
        L.d(tag, " *********\u3000setCurrentCloth finish ******");
    }

    /**
     * Builds a runnable machine-card program: it takes the current cylinder's program whose name
     * equals cardProgram.program, clones it, and overwrites twelve segments with the card's
     * values. It returns null for a null card, no cylinder, or any exception along the way.
     */
    @Override
    public UpWashProgram convertCurrentMachineCardProgramToWashProgram(WashCardProgram cardProgram) {

        L.d(tag, "****** convertCurrentMachineCardProgramToWashProgram START ******");
        // Start time for the elapsed-milliseconds log near the end.
        long start = System.currentTimeMillis();
        try {
            UpCylinder currentCylinder = washDevice.getCurrentCylinder();
            // Both are needed: the card names the base program, and the cylinder owns the program
            // list searched by that name.
            if (cardProgram == null || currentCylinder == null) {
                return null;
            }
            String currentCardProgramName = cardProgram.program;
            L.d(tag, "currentCardProgram name: " + currentCardProgramName);
            // Matching is by program name, so the card's program string must equal a name in this
            // cylinder's list.
            UpWashProgram baseProgram = currentCylinder.findProgramByName(currentCardProgramName);
            // Segments are set on the clone, so the program looked up from the cylinder is not the
            // object these setValue calls write to.
            UpWashProgram targetProgram = baseProgram.clone();

            UpWashSegment segment = null;

            // 预约
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);
            // Each step follows the same pattern: look up a segment by id, then copy one card
            // field as a string. A segment id missing from this program makes the lookup feed a
            // null into setValue, and the resulting exception lands in the catch below.
            segment.setValue(cardProgram.appointment);
            L.d(tag, "card-->wash program: 预约 : " + cardProgram.appointment + "-->" + segment.getValue());
            // 烘干
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.HONGGAN_PROGRAM);
            segment.setValue(cardProgram.dry);
            L.d(tag, "card-->wash program: 烘干 : " + cardProgram.dry + "-->" + segment.getValue());

            // 洗涤剂自动投放
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDIJI_PROGRAM);
            segment.setValue(cardProgram.detergentPreDose);
            L.d(tag, "card-->wash program:洗涤剂自动投放 : " + cardProgram.detergentPreDose + "--->" + segment.getValue());
            // 柔顺剂自动投放
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.ROUSHUNJI_PROGRAM);
            segment.setValue(cardProgram.softenerPreDose);
            L.d(tag, "card-->wash program:柔顺剂自动投放 : " + cardProgram.softenerPreDose + "--->" + segment.getValue());
            // 童锁
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.CHILD_LOCK_PROGRAM);
            segment.setValue(cardProgram.kidLock);
            L.d(tag, "card-->wash program:童锁 : " + cardProgram.kidLock + "--->" + segment.getValue());
            // 温度档位设定（温度）
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
            // The temperature is copied like the other fields, but unlike them it is not logged.
            segment.setValue(cardProgram.heatingTemperature);
            // 洗涤时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
            segment.setValue(cardProgram.washingTotalTime);
            L.d(tag, "card-->wash program:洗涤时间 : " + cardProgram.washingTotalTime + "--->" + segment.getValue());
            // 脱水速度
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.FINALHIGHSPEED_PROGRAM);
            segment.setValue(cardProgram.finalHighSpeed);
            L.d(tag, "card-->wash program:脱水速度 : " + cardProgram.finalHighSpeed + "--->" + segment.getValue());
            // 漂洗次数
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
            segment.setValue(cardProgram.rinsingCount);
            L.d(tag, "card-->wash program:漂洗次数 : " + cardProgram.rinsingCount + "--->" + segment.getValue());

            // 脱水时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME);
            segment.setValue(cardProgram.finalHighTime);
            L.d(tag, "card-->wash program:脱水时间 : " + cardProgram.finalHighTime + "--->" + segment.getValue());

            // 高水位
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.GAOSHUIWEI_PROGRAM);
            segment.setValue(cardProgram.waterLevel);
            L.d(tag, "card-->wash program:高水位 : " + cardProgram.waterLevel + "--->" + segment.getValue());

            // 浸泡洗
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.QINPAOXI_PROGRAM);
            segment.setValue(cardProgram.soakingWash);
            L.d(tag, "card-->wash program:浸泡洗 : " + cardProgram.soakingWash + "--->" + segment.getValue());
            // 夜洗
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.YEXI_PROGRAM);
            segment.setValue(cardProgram.nightWash);
            L.d(tag, "card-->wash program:夜洗 : " + cardProgram.nightWash + "--->" + segment.getValue());
            L.d(tag, "****** convertCurrentMachineCardProgramToWashProgram END ******");
            L.d(tag, "convertCurrentMachineCardProgramToWashProgram耗时：" + String.valueOf(System.currentTimeMillis() - start));

            // The clone now holds the card values for the twelve segments set above; every other
            // segment keeps the base program's value.
            return targetProgram;
        } catch (Exception e) {
            // Logs only the array's identity string, not the frames; the full trace goes to
            // standard error on the next line.
            L.e(tag, e.getStackTrace().toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a program from a user card. It always starts from the cylinder's USERCARD_PROGRAM,
     * not from a name on the card, and copies about thirty soak, heat, wash, rinse and spin
     * fields. It also rebuilds the allowed ranges of the temperature and spin-speed segments
     * around the card's values.
     */
    @Override
    public UpWashProgram convertCurrentUserCardProgramToWashProgram(WashCardProgram cardProgram) {
        L.d(tag, "****** convertCurrentUserCardProgramToWashProgram BEGIN ******");
        long start = System.currentTimeMillis();
        try {
            UpCylinder currentCylinder = washDevice.getCurrentCylinder();
            if (cardProgram == null || currentCylinder == null) {
                return null;
            }

            // The card's program name is ignored here; every user card maps onto this one program
            // id.
            UpWashProgram baseProgram = currentCylinder.findProgramById(UpWashProgramId.USERCARD_PROGRAM);
            // As in the machine-card path, every write below goes to the clone.
            UpWashProgram targetProgram = baseProgram.clone();

            UpWashSegment segment = null;

            // 进水时转速
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.FILLWASHSPEED_PROGRAM);
            // Each block pairs one segment id with one card field; the same lookup-then-set shape
            // repeats down to the night-wash option.
            segment.setValue(cardProgram.fillWashSpeed);
            L.d(tag, "card-->wash program:进水时转速 : " + cardProgram.fillWashSpeed + "--->" + segment.getValue());
            // 进水时转动时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.FILLWASHCYCLERUNTIME_PROGRAM);
            segment.setValue(cardProgram.fillWashCycleRunTime);
            L.d(tag, "card-->wash program:进水时转动时间 : " + cardProgram.fillWashCycleRunTime + "--->"
                    + segment.getValue());
            // 进水时停止时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.FILLWASHCYCLEPAUSETIME_PROGRAM);
            segment.setValue(cardProgram.fillWashCyclePauseTime);
            L.d(tag, "card-->wash program:进水时停止时间 : " + cardProgram.fillWashCyclePauseTime + "--->"
                    + segment.getValue());
            // 水位(洗涤时为进水水位)
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.SHUIWEI_PROGRAM);
            // The card's fill water level goes into the general water-level segment, while the
            // card's waterLevel field is set later on the high-water segment.
            segment.setValue(cardProgram.fillWashWater);
            L.d(tag, "card-->wash program:洗涤时水位（进水水位） : " + cardProgram.fillWashWater + "--->" + segment.getValue());
            // 浸泡/预洗阶段选择（UI展示为：浸泡洗）
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.SOAKING_SELECT);
            // Two soaking segments are written: this selection segment from card.soaking, and the
            // soak-wash segment from card.soakingWash. The user-card reverse conversion reads back
            // only this selection segment.
            segment.setValue(cardProgram.soaking);
            L.d(tag, "card-->wash program:浸泡/预洗阶段选择（UI展示为：浸泡洗） : " + cardProgram.soaking + "--->"
                    + segment.getValue());
            // 浸泡洗（UI不展示）
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.QINPAOXI_PROGRAM);
            segment.setValue(cardProgram.soakingWash);
            L.d(tag, "card-->wash program:浸泡洗（UI不展示） : " + cardProgram.soakingWash + "--->" + segment.getValue());

            // 浸泡时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.JINPAOTIME_PROGRAM);
            segment.setValue(cardProgram.soakingTotalTime);
            L.d(tag, "card-->wash program:浸泡时间 : " + cardProgram.soakingTotalTime + "--->" + segment.getValue());

            // 浸泡转速
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.SOAKINGSPEED);
            segment.setValue(cardProgram.soakingSpeed);
            L.d(tag, "card-->wash program:浸泡转速 : " + cardProgram.soakingSpeed + "--->" + segment.getValue());

            // 浸泡转动时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.SOAKINGRUNTIME);
            segment.setValue(cardProgram.soakingRunTime);
            L.d(tag, "card-->wash program:浸泡转动时间 : " + cardProgram.soakingRunTime + "--->" + segment.getValue());

            // 浸泡停止时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.SOAKINGPAUSETIME);
            segment.setValue(cardProgram.soakingPauseTime);
            L.d(tag, "card-->wash program:浸泡停止时间 : " + cardProgram.soakingPauseTime + "--->" + segment.getValue());

            // 浸泡温度
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.SOAKINGTEMPERATURE);
            segment.setValue(cardProgram.soakingTemperature);
            L.d(tag, "card-->wash program:浸泡温度 : " + cardProgram.soakingTemperature + "--->" + segment.getValue());

            // 洗涤水温设定（温度）
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
            // The temperature value must be set before the range is built, because the range below
            // is derived from segment.getValue().
            segment.setValue(cardProgram.heatingTemperature);
            // Insertion-ordered map of "0" minimum, "1" maximum and "2" step, per the STEP rule in
            // the existing comment; re-putting "1" keeps its first position.
            Map<String, Double> heatingtem = new LinkedHashMap<>();

            // Only STEP-type segments get a new range; for any other type the map stays empty and
            // is still installed by setValueMap below.
            switch (segment.getValueType()) {
            // STEP类型：最小0，最大为当前值+30（上限90），步长10
            case STEP:
                // Minimum is always 0.
                heatingtem.put("0", 0d);
                long v = 0;
                // With no value, the maximum ends as 0; the earlier put of "1" is overwritten by
                // the same 0 from v.
                if (TextUtils.isEmpty(segment.getValue())) {
                    heatingtem.put("1", 0d);
                } else {
                    try {
                        // Example: "40" gives 70 and stays; "70" gives 100, which is clamped to
                        // 90. A non-numeric value throws inside this inner try, which swallows it,
                        // so v stays 0 and the maximum becomes 0.
                        v = Long.parseLong(segment.getValue()) + 30;
                        if (v > 90) {
                            v = 90;
                        }
                    } catch (Exception e) {
                    }
                }
                // Written in every STEP case, so the maximum ends up as v whichever branch ran.
                heatingtem.put("1", (double) v);
                heatingtem.put("2", 10D);
                break;
            default:
                break;
            }

            // Replaces the segment's value map with the range just built.
            segment.setValueMap(heatingtem);

            L.d(tag,
                    "card-->wash program:洗涤水温设定（温度） : " + cardProgram.heatingTemperature + "--->"
                            + segment.getValue());
            // 加热转速
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.HEATINGSPEED);
            segment.setValue(cardProgram.heatingSpeed);
            L.d(tag, "card-->wash program:加热转速 : " + cardProgram.heatingSpeed + "--->" + segment.getValue());

            // 加热转动时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.HEATINGRUNTIME);
            segment.setValue(cardProgram.heatingRunTime);
            L.d(tag, "card-->wash program:加热转动时间 : " + cardProgram.heatingRunTime + "--->" + segment.getValue());

            // 加热停止时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.HEATINGPAUSETIME);
            segment.setValue(cardProgram.heatingPauseTime);
            L.d(tag, "card-->wash program:加热停止时间 : " + cardProgram.heatingPauseTime + "--->" + segment.getValue());

            // 主洗时间（洗涤时间）
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
            segment.setValue(cardProgram.washingTotalTime);
            L.d(tag, "card-->wash program:主洗时间（洗涤时间） : " + cardProgram.washingTotalTime + "--->" + segment.getValue());

            // 主洗转速
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_SPEED_PROGRAM);
            segment.setValue(cardProgram.washingSpeed);
            L.d(tag, "card-->wash program:主洗转速 : " + cardProgram.washingSpeed + "--->" + segment.getValue());

            // 主洗转动时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_RUNTIME_PROGRAM);
            segment.setValue(cardProgram.washingRunTime);
            L.d(tag, "card-->wash program:主洗转动时间 : " + cardProgram.washingRunTime + "--->" + segment.getValue());

            // 主洗停止时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_PAUSETIME_PROGRAM);
            segment.setValue(cardProgram.washingPauseTime);
            L.d(tag, "card-->wash program:主洗停止时间 : " + cardProgram.washingPauseTime + "--->" + segment.getValue());
            // 是否恒温选项
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.THERMOSTATIC);
            segment.setValue(cardProgram.thermostatic);
            L.d(tag, "card-->wash program:是否恒温选择 : " + cardProgram.thermostatic + "--->" + segment.getValue());

            // 漂洗时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.PIAOXITIME_PROGRAM);
            segment.setValue(cardProgram.rinsingTime);
            L.d(tag, "card-->wash program:漂洗时间 : " + cardProgram.rinsingTime + "--->" + segment.getValue());
            // 漂洗次数
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
            segment.setValue(cardProgram.rinsingCount);
            L.d(tag, "card-->wash program:漂洗次数 : " + cardProgram.rinsingCount + "--->" + segment.getValue());

            // 漂洗转速
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.RINSINGSPEED);
            segment.setValue(cardProgram.rinsingSpeed);
            L.d(tag, "card-->wash program:漂洗转速 : " + cardProgram.rinsingSpeed + "--->" + segment.getValue());
            // 漂洗转动时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.RINSINGRUNTIME);
            segment.setValue(cardProgram.rinsingRunTime);
            L.d(tag, "card-->wash program:漂洗转动时间 : " + cardProgram.rinsingRunTime + "--->" + segment.getValue());

            // 漂洗停止时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.RINSINGPAUSETIME);
            segment.setValue(cardProgram.rinsingPauseTime);
            L.d(tag, "card-->wash program:漂洗停止时间 : " + cardProgram.rinsingPauseTime + "--->" + segment.getValue());

            // 脱水时间
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME);
            segment.setValue(cardProgram.finalHighTime);
            L.d(tag, "card-->wash program:脱水时间设定 : " + cardProgram.finalHighTime + "--->" + segment.getValue());
            // 转速档位设定（脱水转速）
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.FINALHIGHSPEED_PROGRAM);
            // As with temperature, the speed value is set first so the range is built from the
            // card's value.
            segment.setValue(cardProgram.finalHighSpeed);
            // STEP类型：最小0，最大为当前值+20（上限140），步长10
            Map<String, Double> finalHighSpeedmap = new LinkedHashMap<String, Double>();
            switch (segment.getValueType()) {
            case STEP:
                finalHighSpeedmap.put("0", 0d);
                long finalHighSpeedVal = 0;
                if (TextUtils.isEmpty(segment.getValue())) {
                    finalHighSpeedmap.put("1", 0d);
                } else {
                    try {
                        // Example: "120" gives 140; "130" gives 150, which is clamped to 140. A
                        // non-numeric value is swallowed and leaves a maximum of 0.
                        finalHighSpeedVal = Long.parseLong(segment.getValue()) + 20;
                        if (finalHighSpeedVal > 140) {
                            finalHighSpeedVal = 140;
                        }
                    } catch (Exception e) {
                    }
                }
                // Empty or unparsable values fall through to 0 here as well, which overwrites the
                // "1" entry added in the empty case.
                finalHighSpeedmap.put("1", (double) (finalHighSpeedVal));
                finalHighSpeedmap.put("2", 10D);
                break;
            default:
                break;
            }
            // A non-STEP segment gets an empty map here too.
            segment.setValueMap(finalHighSpeedmap);
            L.d(tag, "card-->wash program:脱水速度 : " + cardProgram.finalHighSpeed + "--->" + segment.getValue());

            // 预约
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);
            // The remaining options (appointment, dosing, child lock, water level, night wash)
            // match the machine-card conversion field for field.
            segment.setValue(cardProgram.appointment);
            L.d(tag, "card-->wash program: 预约 : " + cardProgram.appointment + "-->" + segment.getValue());
            // 洗涤剂自动投放
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDIJI_PROGRAM);
            segment.setValue(cardProgram.detergentPreDose);
            L.d(tag, "card-->wash program:洗涤剂自动投放开启/关闭 : " + cardProgram.detergentPreDose + "--->"
                    + segment.getValue());
            // 柔顺剂自动投放
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.ROUSHUNJI_PROGRAM);
            segment.setValue(cardProgram.softenerPreDose);
            L.d(tag, "card-->wash program:柔顺剂自动投放开启/关闭 : " + cardProgram.softenerPreDose + "--->"
                    + segment.getValue());

            // 童锁
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.CHILD_LOCK_PROGRAM);
            segment.setValue(cardProgram.kidLock);
            L.d(tag, "card-->wash program:童锁 : " + cardProgram.kidLock + "--->" + segment.getValue());
            // 高水位
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.GAOSHUIWEI_PROGRAM);
            segment.setValue(cardProgram.waterLevel);
            L.d(tag, "card-->wash program:高水位 : " + cardProgram.waterLevel + "--->" + segment.getValue());

            // 夜洗
            segment = targetProgram.findWashSegmentInListById(UpWashSegmentId.YEXI_PROGRAM);
            segment.setValue(cardProgram.nightWash);
            L.d(tag, "card-->wash program:夜洗 : " + cardProgram.nightWash + "--->" + segment.getValue());

            L.d(tag, "convertCurrentUserCardProgramToWashProgram耗时：" + String.valueOf(System.currentTimeMillis() - start));
            L.d(tag, "****** convertCurrentUserCardProgramToWashProgram END ******");
            // Any exception in the blocks above, including a lookup that finds no segment, skips
            // this return and ends in the catch, which returns null.
            return targetProgram;
        } catch (Exception e) {
            L.e(tag, e.getStackTrace().toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes values edited in a wash program back into a machine card. It mutates
     * needModifyProgram in place and returns that same object, or null when either argument is
     * null. Dirt level and rinse level become a wash time and a rinse count; seven other segments
     * are copied verbatim.
     */
    @Override
    public WashCardProgram convertCurrentWashProgramToMachineCardProgram(WashCardProgram needModifyProgram,
            UpWashProgram baseProgram) {
        L.d(tag, "****** convertCurrentWashProgramToMachineCardProgram START ******");
        WashCardProgram targetCardProgram = null;
        // A null card yields null; baseProgram is checked only after this.
        if (needModifyProgram != null) {

            String currentCardProgramName = needModifyProgram.program;
            L.d(tag, "currentCardProgram name: " + currentCardProgramName);

            // Null base program: the card is left untouched and null is returned.
            if (baseProgram == null) {
                L.e(tag, "convertCurrentWashProgramToMachineCardProgram# program is null!!!");
                return null;
            }

            // Reads come from the clone's segments; baseProgram itself is only cloned.
            UpWashProgram targetProgram = baseProgram.clone();
            // Only segments in the editable list reach the card; fields with no matching editable
            // segment keep their previous card values.
            List<UpWashSegment> editableSegments = targetProgram.getEnableEditableSegmentList();

            if (editableSegments != null) {
                for (UpWashSegment segment : editableSegments) {
                    if (segment == null) {
                        continue;
                    }

                    // The dirt-level segment is not copied itself; it sets washingTotalTime using
                    // the program's wash-time segment as the middle value.
                    if (UpWashSegmentId.ZANGWUDU_PROGRAM == segment.getId()) {
                        // 脏污度，处理洗涤时间,计算规则：UI变更出来的洗涤时间为中间，然后计算左右洗涤时间；
                        UpWashSegment xidiSegment = targetProgram.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
                        String originalXidiTime = xidiSegment.getValue();
                        // Parsed outside any try, so a non-numeric wash time throws out of this
                        // method.
                        long originalValue = Long.parseLong(originalXidiTime);
                        String newValue = "0";
                        // A wash time of 0 or less skips the mapping and sets the card's wash time
                        // to "0".
                        if (originalValue > 0) {
                            long midValue = originalValue;
                            long upValue = midValue + 10;
                            final long finalUpValue = upValue;
                            // Example: a wash time of 40 gives 35 for light, 40 for normal and 50
                            // for heavy dirt; a time of 3 gives a light value of 0, because 3-5 is
                            // not positive.
                            long downValue = midValue - 5 <= 0 ? 0 : midValue - 5;
                            final long finalDownValue = downValue;
                            // The device receives the dirt segment, the original time and the
                            // label-to-minutes map built in the initializer block; its return
                            // value becomes the card's wash time.
                            newValue = washDevice.parseWashSegmentListValue(segment, originalXidiTime,
                                    new HashMap<String, String>() {
                                        private static final long serialVersionUID = 1L;
                                        {

                                            put("轻污", String.valueOf(finalDownValue));
                                            put("一般", String.valueOf(midValue));
                                            put("重污", String.valueOf(finalUpValue));
                                        }
                                    });
                        }
                        // With a non-positive original time this is still "0"; otherwise it is
                        // whatever the device returned.
                        needModifyProgram.washingTotalTime = newValue;
                        L.d(tag, "wash->card program:  洗涤时间:  origial " + xidiSegment.getValue() + ",脏污度："
                                + segment.getValue() + "--->" + needModifyProgram.washingTotalTime);
                        continue;

                        // 漂净度
                    } else if (UpWashSegmentId.PIAOJINGDU_PROGRAM == segment.getId()) {
                        // 漂净度，处理漂洗次数
                        UpWashSegment piaoxiSegment = targetProgram
                                .findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
                        String originalPiaoxiTime = piaoxiSegment.getValue();
                        // The rinse count must parse as a long or the method throws; unlike the
                        // dirt branch, there is no positive-value guard.
                        long originalValue = Long.parseLong(originalPiaoxiTime);
                        String newValue = "1";
                        long midValue = originalValue;
                        long upValue = midValue + 1;
                        final long finalUpValue = upValue;
                        // Example: a count of 2 gives 1, 2 and 3 for the three rinse levels; a
                        // count of 1 gives 1 for both the light and normal levels, since the lower
                        // value never drops below 1.
                        long downValue = midValue - 1 <= 0 ? 1 : midValue - 1;
                        final long finalDownValue = downValue;
                        // Here the device receives the literal "1" held in newValue rather than
                        // the segment's original count, together with the label-to-count map.
                        newValue = washDevice.parseWashSegmentListValue(segment, newValue,
                                new HashMap<String, String>() {
                                    private static final long serialVersionUID = 1L;
                                    {

                                        put("简漂", String.valueOf(finalDownValue));
                                        put("常规", String.valueOf(midValue));
                                        put("洁净", String.valueOf(finalUpValue));
                                    }
                                });
                        // The device's return value replaces the card's rinse count.
                        needModifyProgram.rinsingCount = newValue;
                        L.d(tag, "wash->card program:  漂洗次数:" + "original: " + piaoxiSegment.getValue() + "漂净度："
                                + segment.getValue() + "--->" + needModifyProgram.rinsingCount);
                        continue;

                        // 高水位
                    } else if (UpWashSegmentId.GAOSHUIWEI_PROGRAM == segment.getId()) {
                        // The remaining branches copy the segment's string value unchanged into
                        // the card field with the same meaning.
                        needModifyProgram.waterLevel = segment.getValue();
                        L.d(tag, "wash->card program:  高水位: " + segment.getValue() + "--->"
                                + needModifyProgram.waterLevel);
                        continue;

                        // 浸泡洗
                    } else if (UpWashSegmentId.QINPAOXI_PROGRAM == segment.getId()) {
                        needModifyProgram.soakingWash = segment.getValue();
                        L.d(tag, "wash->card program:  浸泡洗: " + segment.getValue() + "--->"
                                + needModifyProgram.soakingWash);
                        continue;

                        // 夜洗
                    } else if (UpWashSegmentId.YEXI_PROGRAM == segment.getId()) {
                        needModifyProgram.nightWash = segment.getValue();
                        L.d(tag, "wash->card program:  夜洗: " + segment.getValue() + "--->"
                                + needModifyProgram.nightWash);
                        continue;

                        // 童锁
                    } else if (UpWashSegmentId.CHILD_LOCK_PROGRAM == segment.getId()) {
                        needModifyProgram.kidLock = segment.getValue();
                        L.d(tag, "wash->card program:  童锁: " + segment.getValue() + "--->" + needModifyProgram.kidLock);
                        continue;

                        // 预约
                    } else if (UpWashSegmentId.YUYUE_PROGRAM == segment.getId()) {
                        needModifyProgram.appointment = segment.getValue();
                        L.d(tag, "wash->card program:  预约: " + segment.getValue() + "--->"
                                + needModifyProgram.appointment);
                        continue;

                        // 终脱速度
                    } else if (UpWashSegmentId.FINALHIGHSPEED_PROGRAM == segment.getId()) {
                        needModifyProgram.finalHighSpeed = segment.getValue();
                        L.d(tag, "wash->card program:  终脱速度: " + segment.getValue() + "--->"
                                + needModifyProgram.finalHighSpeed);
                        continue;

                        // 温度
                    } else if (UpWashSegmentId.WENDU_PROGRAM == segment.getId()) {
                        needModifyProgram.heatingTemperature = segment.getValue();
                        L.d(tag, "wash->card program:  温度: " + segment.getValue() + "--->"
                                + needModifyProgram.heatingTemperature);
                        continue;
                    }

                }
            }

            // The caller's object itself is returned, so any reference the caller already holds
            // sees these changes.
            targetCardProgram = needModifyProgram;
            L.d(tag, "****** convertCurrentWashProgramToMachineCardProgram END ******");
        } else {
            // Already null; this branch only makes the null-input case explicit.
            targetCardProgram = null;
        }
        return targetCardProgram;
    }

    // 极客卡片程序模板
    @Override
    public UpWashProgram getWashCardProgramTemplate() {
        // Returns the cylinder's GEEKCARD_PRGORAM program as found, without cloning, so the caller
        // gets the cylinder's own object.
        UpCylinder currentCylinder = washDevice.getCurrentCylinder();
        UpWashProgram program = null;
        if (currentCylinder != null) {
            program = currentCylinder.findProgramById(UpWashProgramId.GEEKCARD_PRGORAM);
            // Logs "null" when findProgramById finds nothing.
            L.d(tag, "getWashCardProgramTemplate: " + program);
        }
        // Null when the device has no current cylinder or the cylinder has no such program.
        return program;
    }

    /**
     * User-card counterpart of the machine-card reverse conversion: it mutates and returns
     * needModifyProgram. It copies eight segments verbatim, including the wash mode and soak
     * selection, and derives nothing from dirt or rinse levels.
     */
    @Override
    public WashCardProgram convertCurrentWashProgramToUserCardProgram(WashCardProgram needModifyProgram,
            UpWashProgram baseProgram) {
        L.d(tag, "****** convertCurrentWashProgramToUserCardProgram BEGIN ******");
        WashCardProgram targetCardProgram = null;

        // The log text names the machine-card method, but this check guards the user-card path.
        if (needModifyProgram == null || baseProgram == null) {
            L.e(tag, "convertCurrentWashProgramToMachineCardProgram# program or needModify is null!!!");
            return null;
        }

        // Editable segments are read from the clone, so baseProgram is not modified here.
        UpWashProgram targetProgram = baseProgram.clone();
        List<UpWashSegment> editableSegments = targetProgram.getEnableEditableSegmentList();

        // A null editable list returns null here, while the machine-card method returns the
        // unchanged card in that case.
        if (editableSegments == null) {
            return null;
        }
        // Each editable segment updates at most one card field; unmatched ids are skipped.
        for (UpWashSegment segment : editableSegments) {
            if (segment == null) {
                continue;
            }
            // 高水位
            if (UpWashSegmentId.GAOSHUIWEI_PROGRAM == segment.getId()) {
                needModifyProgram.waterLevel = segment.getValue();
                L.d(tag, "wash->card program:  高水位: " + segment.getValue() + "--->" + needModifyProgram.waterLevel);
                continue;

                // 浸泡/预洗阶段选择
            } else if (UpWashSegmentId.SOAKING_SELECT == segment.getId()) {
                needModifyProgram.soaking = segment.getValue();
                L.d(tag, "wash->card program:  浸泡洗（浸泡/预洗阶段选择） " + segment.getValue() + "--->" + needModifyProgram.soaking);
                continue;

                // 夜洗
            } else if (UpWashSegmentId.YEXI_PROGRAM == segment.getId()) {
                needModifyProgram.nightWash = segment.getValue();
                L.d(tag, "wash->card program:  夜洗: " + segment.getValue() + "--->" + needModifyProgram.nightWash);
                continue;
                // 童锁
            } else if (UpWashSegmentId.CHILD_LOCK_PROGRAM == segment.getId()) {
                needModifyProgram.kidLock = segment.getValue();
                L.d(tag, "wash->card program:  童锁: " + segment.getValue() + "--->" + needModifyProgram.kidLock);
                continue;

                // 预约
            } else if (UpWashSegmentId.YUYUE_PROGRAM == segment.getId()) {
                needModifyProgram.appointment = segment.getValue();

                L.d(tag, "wash->card program:  预约: " + segment.getValue() + "--->" + needModifyProgram.appointment);
                continue;

                // 洗涤模式
            } else if (UpWashSegmentId.WASH_MODEL == segment.getId()) {

                // Wash mode is transferred only in the user-card path; the machine-card method
                // ignores this segment.
                needModifyProgram.washModel = segment.getValue();
                L.d(tag, "wash->card program:  洗衣模式: " + segment.getValue() + "--->" + needModifyProgram.washModel);
                continue;
                // 温度
            } else if (UpWashSegmentId.WENDU_PROGRAM == segment.getId()) {
                needModifyProgram.heatingTemperature = segment.getValue();
                L.d(tag, "wash->card program:  温度: " + segment.getValue() + "--->"
                        + needModifyProgram.heatingTemperature);
                continue;

                // 终脱速度
            } else if (UpWashSegmentId.FINALHIGHSPEED_PROGRAM == segment.getId()) {
                needModifyProgram.finalHighSpeed = segment.getValue();
                L.d(tag, "wash->card program:  终脱速度: " + segment.getValue() + "--->"
                        + needModifyProgram.finalHighSpeed);
                continue;
            }

        }

        L.d(tag, "****** convertCurrentWashProgramToUserCardProgram END ******");
        // Same object the caller passed in, now updated.
        targetCardProgram = needModifyProgram;

        return targetCardProgram;
    }

    /**
     * Builds a new geek card from a wash program: it starts from fixed default values and
     * overwrites up to eight fields from the program's editable segments. Unlike the other reverse
     * converters, it neither takes an existing card nor clones the program, since it only reads
     * from it.
     */
    @Override
    public WashCardProgram convertWashProgramToGeekCardProgram(UpWashProgram baseProgram) {
        WashCardProgram targetCardProgram = null;
        // A null program is logged and yields null.
        if (baseProgram == null) {
            L.d(tag, "转换的极客卡片washprogram不能为空");
        } else {
            // 极客卡片默认参数
            targetCardProgram = new WashCardProgram(1, "极客卡片", "0", "0", "0", "0", "0", "0", "0", "2",
                    "40", "0", "10", "10", "0", "0", "30", "45", "6", "50", "30", "0", "45", "25", "5", "0", "0", "0",
                    "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "5", "0", "45", "15", "10", "0", "0",
                    "0", "0", "0", "0", "0", "0", "0", true, "0", true, "0", true, "0", true, "0", true, "0", true, "0",
                    true, "0", true, "常规", true, "0");
            // The editable segments are read from baseProgram directly, because nothing on the
            // program is written.
            List<UpWashSegment> editableSegments = baseProgram.getEnableEditableSegmentList();

            // A missing editable list discards the defaults just built and returns null.
            if (editableSegments == null) {
                targetCardProgram = null;
            } else {
                // Null entries are skipped; any field without a matching segment keeps its
                // constructor default.
                for (UpWashSegment segment : editableSegments) {
                    if (segment != null) {

                        // 洗涤水温<==>加热温度
                        if (UpWashSegmentId.WENDU_PROGRAM == segment.getId()) {
                            // Each branch copies one segment's string as-is; there is no range
                            // check or unit conversion on this path.
                            targetCardProgram.heatingTemperature = segment.getValue();
                            L.d(tag, "wash->geek card program: ID文档:洗涤水温<==>服务器：加热温度: " + segment.getValue() + "--->"
                                    + targetCardProgram.heatingTemperature);
                            // 洗涤时间<==>主洗时间
                        } else if (UpWashSegmentId.XIDI_TIME == segment.getId()) {

                            // The program's wash time goes straight into the card's main wash
                            // time; no dirt-level spread is applied for geek cards.
                            targetCardProgram.washingTotalTime = segment.getValue();
                            L.d(tag, "wash->geek card program:  洗涤时间: " + segment.getValue() + "--->"
                                    + targetCardProgram.washingTotalTime);

                            // 漂洗次数<==>漂洗次数
                        } else if (UpWashSegmentId.PIAOXI_TIME == segment.getId()) {
                            targetCardProgram.rinsingCount = segment.getValue();
                            L.d(tag, "wash->geek card program:  漂洗次数: " + segment.getValue() + "--->"
                                    + targetCardProgram.rinsingCount);

                            // 洗涤转速<==>主洗转速
                        } else if (UpWashSegmentId.XIDIPIAOXI_SPEED_PROGRAM == segment.getId()) {
                            targetCardProgram.washingSpeed = segment.getValue();
                            L.d(tag, "wash->geek card program:  洗涤转速（主洗转速）: " + segment.getValue() + "--->"
                                    + targetCardProgram.washingSpeed);
                            // 洗涤时转动时间<==>主洗转动时间
                        } else if (UpWashSegmentId.XIDIPIAOXI_RUNTIME_PROGRAM == segment.getId()) {
                            targetCardProgram.washingRunTime = segment.getValue();
                            L.d(tag, "wash->geek card program:  主洗转动时间: " + segment.getValue() + "--->"
                                    + targetCardProgram.washingRunTime);
                            // 洗涤时停止时间<==>主洗停止时间
                        } else if (UpWashSegmentId.XIDIPIAOXI_PAUSETIME_PROGRAM == segment.getId()) {
                            targetCardProgram.washingPauseTime = segment.getValue();
                            L.d(tag, "wash->geek card program:  主洗停止时间: " + segment.getValue() + "--->"
                                    + targetCardProgram.washingPauseTime);

                            // 终脱转速<==>终脱速度
                        } else if (UpWashSegmentId.FINALHIGHSPEED_PROGRAM == segment.getId()) {
                            targetCardProgram.finalHighSpeed = segment.getValue();

                            L.d(tag,
                                    "wash->geek card program:  脱水转速（ID：终脱速度<==>服务器：终脱速度） " + segment.getValue()
                                            + "--->" + targetCardProgram.finalHighSpeed);

                            // 脱水时间<==>终脱时间
                        } else if (UpWashSegmentId.TUOSHUI_TIME == segment.getId()) {
                            targetCardProgram.finalHighTime = segment.getValue();
                            L.d(tag, "wash->geek card program:  脱水时间（最终高速脱水时间）: " + segment.getValue() + "--->"
                                    + targetCardProgram.finalHighTime);
                        }
                    }
                }
            }
        }
        // Either null or a new WashCardProgram that the caller owns.
        return targetCardProgram;
    }

}
