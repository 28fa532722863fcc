/*
 * Flags RFID-tagged clothes that should not be washed together and records, per device, which
 * kinds of conflict were found. conflictCheck runs the style, material and color checks in that
 * order over one list; each compares pairs of clothes by category, marks the one with the lower
 * category, and stores the conflict type in conflictTypes. Records pile up across calls for a
 * device until clearConflict removes them, and getConflicts reads them back. The checks change the
 * RfidCloth objects passed in.
 */
package com.galdarix.uhome.wash.businesslogic.rfid;

import com.galdarix.uhome.wash.businesslogic.enums.RfidConflictType;
import com.galdarix.uhome.wash.businesslogic.model.RfidCloth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RfidConflictManager {

    private static RfidConflictManager mIntance;
    private static final String TAG = RfidConflictManager.class.getSimpleName();
    /**
     * Each element is a one-entry map from device id to conflict type; saveConflictType keeps each
     * device and type pair at most once, so a device has one entry per type found.
     */
    private List<Map<String, RfidConflictType>> conflictTypes = new ArrayList<>();

    public static RfidConflictManager getIntance() {
        synchronized (RfidConflictManager.class) {
            if (mIntance == null) {
                mIntance = new RfidConflictManager();
            }
            return mIntance;
        }
    }

    private RfidConflictManager() {

    }

    /**
     * Returns the device's types in the order first recorded; an unknown device gives an empty
     * list, not null.
     */
    public List<RfidConflictType> getConflicts(String deviceId) {
        List<RfidConflictType> list = new ArrayList<>();
        for (Map<String, RfidConflictType> map : conflictTypes) {
            if (map.containsKey(deviceId)) {
                list.add(map.get(deviceId));
            }
        }
        return list;
    }

    /**
     * The list must not be null; an empty list runs all three checks without marking anything.
     * Earlier records for the device are not cleared here.
     */
    public void conflictCheck(String deviceId, ArrayList<RfidCloth> cloths) {

        // 材质，颜色衣物的标签中没有相应信息，按正常处理
        printLog("*****************冲突检测  开始******************");
        styleConflictCheck(deviceId, cloths);
        materialsConflictCheck(deviceId, cloths);
        colorConflictCheck(deviceId, cloths);
        printLog("*****************冲突检测  结束******************");
    }

    public void clearConflict(String deviceId) {
        printLog("清空冲突数据");
        // Removing through the iterator avoids ConcurrentModificationException and drops every
        // entry for the device, whatever its type.
        Iterator<Map<String, RfidConflictType>> iterator = conflictTypes.iterator();
        while (iterator.hasNext()) {
            Map<String, RfidConflictType> value = iterator.next();
            if (value.containsKey(deviceId)) {
                iterator.remove();
            }
        }
    }

    /**
     * 材质的冲突检测
     */
    private void materialsConflictCheck(String deviceId, ArrayList<RfidCloth> cloths) {

        printLog("******** 材质冲突检测  开始 ********");
        for (RfidCloth cloth : cloths) {
            // Clothes without material data are skipped both here and as the inner item, so they
            // are never compared.
            if (cloth.getCloMaterial() == null) {
                continue;
            }

            // 类别为-1表示不宜水洗
            if (cloth.getCloMaterial().getCategory() == -1) {
                // CONFLICT_NOT_WASH is set outright, with no ordinal comparison, replacing any
                // type an earlier check gave; the cloth is then skipped as an outer item but still
                // meets others as an inner item.
                cloth.setConflict(true);
                cloth.setCloSuggestTip("不宜水洗");
                cloth.setConflictType(RfidConflictType.CONFLICT_NOT_WASH);
                saveConflictType(deviceId, RfidConflictType.CONFLICT_NOT_WASH);
                continue;
            }

            // Visits every ordered pair, so each pair is compared twice; both visits mark the same
            // cloth, since marking picks the lower category.
            for (RfidCloth itemClo : cloths) {

                if (itemClo.getCloMaterial() == null) {
                    continue;
                }

                if (itemClo.equals(cloth)) {
                    continue;
                }

                // A gap of two or more is a conflict: categories 1 and 3 differ by 2 and the
                // category-1 cloth is marked, while 1 and 2 differ by 1 and nothing happens.
                if (Math.abs(cloth.getCloMaterial().getCategory() - itemClo.getCloMaterial().getCategory()) >= 2) {
                    makeMaterialConflictCloth(itemClo, cloth);
                    saveConflictType(deviceId, RfidConflictType.CONFLICT_MATERIAL);
                }
            }
        }

        printLog("******** 材质冲突检测  结束 ********");

    }

    /**
     * Works like the material check on style categories, but a style clash is marked and recorded
     * as CONFLICT_MATERIAL, so getConflicts cannot tell it from a material clash.
     */
    private void styleConflictCheck(String deviceId, ArrayList<RfidCloth> cloths) {

        printLog("******** 款式冲突检测  开始 ********");

        for (RfidCloth cloth : cloths) {
            if (cloth.getCloStyle() == null) {
                continue;
            }

            // 类别为-1表示不宜水洗
            if (cloth.getCloStyle().getCategory() == -1) {
                // Like the material check, this sets the flag, the tip and conflictType directly.
                cloth.setConflict(true);
                cloth.setCloSuggestTip("不宜水洗");
                cloth.setConflictType(RfidConflictType.CONFLICT_NOT_WASH);
                saveConflictType(deviceId, RfidConflictType.CONFLICT_NOT_WASH);
                continue;
            }

            for (RfidCloth itemClo : cloths) {

                if (itemClo.getCloStyle() == null) {
                    continue;
                }

                if (itemClo.equals(cloth)) {
                    continue;
                }

                if (Math.abs(cloth.getCloStyle().getCategory() - itemClo.getCloStyle().getCategory()) >= 2) {
                    makeStyleConflictCloth(itemClo, cloth);
                    saveConflictType(deviceId, RfidConflictType.CONFLICT_MATERIAL);
                }
            }
        }

        printLog("******** 款式冲突检测  结束 ********");
    }

    /**
     * Same pairwise scheme on color categories without a not-washable case, so a color category of
     * -1 is compared like any other.
     */
    private void colorConflictCheck(String deviceId, ArrayList<RfidCloth> cloths) {

        printLog("******** 颜色冲突检测  开始 ********");
        for (RfidCloth cloth : cloths) {

            printLog("外层" + cloth.toString());

            if (cloth.getCloColor() == null) {
                printLog("外层，衣物颜色为null");
                continue;
            }

            for (RfidCloth itemClo : cloths) {

                printLog("内层" + cloth.toString());

                if (itemClo.getCloColor() == null) {
                    printLog("内层，衣物颜色为null");
                    continue;
                }


                if (itemClo.equals(cloth)) {
                    continue;
                }

                // Equal categories give 0 and are never marked; colors 4 and 1 give 3, and the
                // category-1 cloth is marked.
                int diff = Math.abs(cloth.getCloColor().getCategory() - itemClo.getCloColor().getCategory());
                printLog("绝对值" + diff);

                if (diff >= 2) {
                    makeColorConflictCloth(itemClo, cloth);
                    saveConflictType(deviceId, RfidConflictType.CONFLICT_COLOR);
                }
            }
        }
        printLog("******** 颜色冲突检测  结束 ********");
    }

    /**
     * 标记材质差值不小于2的两件衣服中类别较小的一件
     */
    private void makeMaterialConflictCloth(RfidCloth cloth1, RfidCloth cloth2) {

        printLog("***** 标记【材质】差值大于2的两件衣服 开始 *****");
        if (cloth1.getCloMaterial().getCategory() < cloth2.getCloMaterial().getCategory()) {

            // An existing type is replaced only when its ordinal is below CONFLICT_MATERIAL's, so
            // the constant declared later in RfidConflictType wins whatever the check order; a
            // cloth with no type takes it directly, and the flag is set either way.
            if (cloth1.getConflictType() != null) {
                if (cloth1.getConflictType().ordinal() < RfidConflictType.CONFLICT_MATERIAL.ordinal()) {
                    cloth1.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                    cloth1.setCloSuggestTip("不宜混洗");
                }
            } else {
                cloth1.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                cloth1.setCloSuggestTip("不宜混洗");
            }
            cloth1.setConflict(true);
        } else {

            if (cloth2.getConflictType() != null) {
                if (cloth2.getConflictType().ordinal() < RfidConflictType.CONFLICT_MATERIAL.ordinal()) {
                    cloth2.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                    cloth2.setCloSuggestTip("不宜混洗");
                }
            } else {
                cloth2.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                cloth2.setCloSuggestTip("不宜混洗");
            }
            cloth2.setConflict(true);
        }
        printLog("***** 标记【材质】差值大于2的两件衣服 结束 *****");
    }

    /**
     * 标记颜色差值不小于2的两件衣服中类别较小的一件
     */
    private void makeColorConflictCloth(RfidCloth cloth1, RfidCloth cloth2) {
        printLog("***** 标记【颜色】差值大于2的两件衣服 开始 *****");
        if (cloth1.getCloColor().getCategory() < cloth2.getCloColor().getCategory()) {
            if (cloth1.getConflictType() != null) {
                if (cloth1.getConflictType().ordinal() < RfidConflictType.CONFLICT_COLOR.ordinal()) {
                    cloth1.setConflictType(RfidConflictType.CONFLICT_COLOR);
                    cloth1.setCloSuggestTip("易串色");
                }
            } else {
                cloth1.setConflictType(RfidConflictType.CONFLICT_COLOR);
                cloth1.setCloSuggestTip("易串色");
            }

            cloth1.setConflict(true);
        } else {
            if (cloth2.getConflictType() != null) {
                if (cloth2.getConflictType().ordinal() < RfidConflictType.CONFLICT_COLOR.ordinal()) {
                    cloth2.setConflictType(RfidConflictType.CONFLICT_COLOR);
                    cloth2.setCloSuggestTip("易串色");
                }
            } else {
                cloth2.setConflictType(RfidConflictType.CONFLICT_COLOR);
                cloth2.setCloSuggestTip("易串色");

            }

            cloth2.setConflict(true);
        }
        printLog("***** 标记【颜色】差值大于2的两件衣服 结束 *****");
    }

    /**
     * Compares style categories but assigns CONFLICT_MATERIAL and the same suggestion text as the
     * material marking.
     */
    private void makeStyleConflictCloth(RfidCloth cloth1, RfidCloth cloth2) {

        printLog("***** 标记【款式】差值大于2的两件衣服 开始 *****");
        if (cloth1.getCloStyle().getCategory() < cloth2.getCloStyle().getCategory()) {

            if (cloth1.getConflictType() != null) {
                if (cloth1.getConflictType().ordinal() < RfidConflictType.CONFLICT_MATERIAL.ordinal()) {
                    cloth1.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                    cloth1.setCloSuggestTip("不宜混洗");
                }
            } else {
                cloth1.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                cloth1.setCloSuggestTip("不宜混洗");
            }
            cloth1.setConflict(true);
        } else {

            if (cloth2.getConflictType() != null) {
                if (cloth2.getConflictType().ordinal() < RfidConflictType.CONFLICT_MATERIAL.ordinal()) {
                    cloth2.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                    cloth2.setCloSuggestTip("不宜混洗");
                }
            } else {
                cloth2.setConflictType(RfidConflictType.CONFLICT_MATERIAL);
                cloth2.setCloSuggestTip("不宜混洗");
            }
            cloth2.setConflict(true);
        }
        printLog("***** 标记【款式】差值大于2的两件衣服 结束 *****");
    }

    private void saveConflictType(String deviceId, RfidConflictType type) {

        // A fresh HashMap equals a stored one holding the same single entry, so contains finds an
        // earlier identical record and no duplicate is added.
        Map<String, RfidConflictType> map = new HashMap<>();
        map.put(deviceId, type);
        if (!conflictTypes.contains(map)) {
            conflictTypes.add(map);
        }
    }

    private void printLog(String logMsg) {

        printLog(TAG, logMsg);
    }

    // 日志输出已关闭
    private void printLog(String tag, String logMsg) {
    }
}
