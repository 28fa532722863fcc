/*
 * Builds a suggested wash program from the user's chosen clothes and stains, using a JSON
 * configuration of two cylinders read from a raw resource and per-item use counts kept in shared
 * preferences. The constructor captures the application context and the current wash device, then
 * loads the cylinder list once; every later lookup picks the upper or lower entry from that list.
 * generateSmartProgram first tries a mixed-category rule on the lower cylinder, then falls back to
 * the heaviest clothes item. It copies the chosen program, lets the weight, rule and stain checks
 * adjust the result code and values, and maps it onto a cloned program of the device cylinder.
 * updateUseCountOfClothesAndStain raises the cached counts and writes them back under keys built
 * from a kind prefix, cylinder side and item id.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentValueType;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Context, device and cylinder list are only assigned in the constructor, so an instance keeps the
 * device type it was built with.
 */
public class UpSmartModelProtocolImpl implements UpSmartModelProtocol {

    private final static String TAG = UpSmartModelProtocolImpl.class.getSimpleName();

    /**
     * Parsed configuration with stored use counts filled in; it stays null if the resource could
     * not be read or was empty, and getSmartCylinder needs it to hold at least two entries.
     */
    private List<UpSmartCylinder> smartCylinderList = null;

    /**
     * Joins the three parts of every use-count key built by the genPrefKey methods.
     */
    protected static final String SP_KEY_DELIMITER = "-";
    /**
     * Name of the private preferences file that holds every use count.
     */
    private static final String SP_FILE_NAME = "wash_device";
    private static final String SP_KEY_XIAOPAO_TIP_COUNT = "xiaopaoTipCount";
    private static final String SP_KEY_CLOTHES_USE_COUNT = "clothesUseCount";
    private static final String SP_KEY_STAIN_USE_COUNT = "stainUseCount";
    /**
     * Middle part of a use-count key, chosen by cylinder side so the same item id is counted
     * separately on each cylinder.
     */
    private static final String SP_KEY_UPPER_CYLINDER = "upperCylinder";
    private static final String SP_KEY_LOWER_CYLINDER = "lowerCylinder";

    private Context context;
    private UpWashDevice washDevice;

    /**
     * Order matters: washDevice must be set before initSmartCylinderList, because
     * getSmartModelConfigResId reads its type to pick the resource, and context must be set before
     * the resource and preferences are opened.
     */
    public UpSmartModelProtocolImpl() {

        context = HaierWashApplication.getContext();

        washDevice = DeviceManager.getInstance().getCurrentWashDevice();

        smartCylinderList = initSmartCylinderList();

    }

    /**
     * Chooses the side only by the cylinder id, unlike getClothesList, which also forces the lower
     * side for single-cylinder and wave-wheel devices.
     */
    @Override
    public List<UpStain> getStainList(UpCylinder cylinder) {

        UpSmartCylinder smartCylinder = getSmartCylinder(
                isTheUpperCylinder(cylinder));

        return smartCylinder.getStainList();
    }

    /**
     * For single-cylinder and wave-wheel devices the lower configuration is used whatever cylinder
     * is passed; other types choose by whether the cylinder id is "0".
     */
    @Override
    public List<UpClothes> getClothesList(UpWashDevice washDevice, UpCylinder cylinder) {

        UpSmartCylinder smartCylinder = null ;

        if (washDevice.getWashDeviceType() == UpWashDeviceType.SINGLE_CYLINDER_WASH ||
                washDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH){
            smartCylinder = getSmartCylinder(false);
        } else {
            smartCylinder = getSmartCylinder(isTheUpperCylinder(cylinder));
        }

        return smartCylinder.getClothesList();
    }

    /**
     * Returns null when no clothes are given or when neither strategy finds a configured program;
     * otherwise the result starts as OK and each later check may overwrite that code, so the last
     * check that fires decides it.
     */
    @Override
    public UpSmartModelResult generateSmartProgram(UpWashDevice washDevice,
                                                   UpCylinder cylinder,
                                                   List<UpStain> stainList,
                                                   List<UpClothes> clothesList) {
        logForGenerateSmartProgramArgs(stainList, clothesList);

        // findMaxWeightClothes reads the first element of the list, so an empty list has to stop
        // here.
        if (clothesList == null || clothesList.isEmpty()) {
            Log.e(TAG, "generatSmartProgram: clothesList is empty or null, so return null.");

            return null;
        }

        UpSmartModelResult result = new UpSmartModelResult();

        result.setResutConst(UpSmartModelResutConst.OK);


        UpSmartCylinder smartCylinder = null;
        UpWashProgram program = null;
        UpSmartWashProgram smartProgram = null;
        boolean hasGotFinalSmartProgram = false ;
        // Starts from the cylinder id, then forces the lower side for single-cylinder and
        // wave-wheel devices, matching getClothesList.
        boolean isUpperCylinder = isTheUpperCylinder(cylinder);

        if (washDevice.getWashDeviceType() == UpWashDeviceType.SINGLE_CYLINDER_WASH ||
                washDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH){
            isUpperCylinder = false ;
        }

        smartCylinder = getSmartCylinder(isUpperCylinder);

        if (!isUpperCylinder){
            // 针对下筒的特殊判断：衣物全属A、B、C类且至少混合两类时，使用HH程序
            smartProgram = tryMixProgramForLowerSmartCylinder(smartCylinder, clothesList);

            if (smartProgram != null){
                hasGotFinalSmartProgram = true;
            } else {
                hasGotFinalSmartProgram = false;
            }
        }


        if (!hasGotFinalSmartProgram){
            // 取出衣物列表中权重最大，且最大个数的衣服，使用对应程序
            smartProgram = findSmartProgramByMaxWeightClothes(smartCylinder, clothesList);

            if (smartProgram != null){
                hasGotFinalSmartProgram = true;
            } else {
                hasGotFinalSmartProgram = false;
            }
        }

        if (!hasGotFinalSmartProgram) {
            Log.e(TAG, "generatSmartProgram: can not generate smartProgram, so return null.");

            return null;
        }

        // A JSON round trip gives a deep copy, so the stain checks edit the copy's value maps and
        // not the program cached in smartCylinderList.
        smartProgram = new Gson().fromJson(new Gson().toJson(smartProgram), UpSmartWashProgram.class);

        result.setSmartProgram(smartProgram);

        // The weight check runs before the rule check, so a matching rule's code replaces the
        // over-weight code.
        checkClothesWeight(result, clothesList, isUpperCylinder);

        // 根据 详细的衣服结果，细化判断 具体需要的提示
        checkRulesOfSmartProgramInResult(result, smartCylinder, clothesList);

        // 根据结果判断污渍是否超过了可以修改
        checkStainWithCurrentSmartProgramInResult(result, stainList);

        Log.d(TAG, "generatSmartProgram : smartProgram.getName() = " + smartProgram.getName() +
                "\n smartProgram.getSmartId() = " + smartProgram.getSmartId() +
                "\n smartProgram.getId() = " + smartProgram.getId() +
                "\n smartProgram.getTime() = " + smartProgram.getTime());

        // Uses the caller's cylinder rather than the side flag, so the real program comes from the
        // device's own cylinder; the program is null if neither id is found there.
        program = findProgramBySmartProgram(result.getSmartProgram(), cylinder);

        result.setProgram(program);

        Log.d(TAG, "generatSmartProgram result = " + result);

        return result;
    }

    /**
     * Picks the side from the cylinder id alone, without the single-cylinder and wave-wheel
     * override used in generateSmartProgram.
     */
    @Override
    public void updateUseCountOfClothesAndStain(UpCylinder cylinder, List<UpStain> stainList,
                                                List<UpClothes> clothesList) {

        boolean isUpperCylinder = isTheUpperCylinder(cylinder);

        updateUseCountForClothesList(clothesList, isUpperCylinder);

        updateUseCountForStainList(stainList, isUpperCylinder);
    }

    /**
     * A device cylinder with id "0" counts as upper; every other id counts as lower.
     */
    public static boolean isTheUpperCylinder(UpCylinder cylinder) {
        return "0".equals(cylinder.getId());
    }

    /**
     * A configuration cylinder counts as upper only when its id is SHANGTONG.
     */
    public static boolean isTheUpperCylinder(UpSmartCylinder cylinder) {
        return "SHANGTONG".equals(cylinder.getId());
    }

    /**
     * 根据不同的洗衣机类型，选择采用哪个智能模式配置文件
     */
    private int getSmartModelConfigResId() {

        int assertsId = 0;

        // Single- and double-cylinder devices share one configuration resource; every other type,
        // including wave-wheel, reads the second.
        if (washDevice.getWashDeviceType() == UpWashDeviceType.SINGLE_CYLINDER_WASH ||
                washDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_CYLINDER_WASH) {
            assertsId = R.raw.smart_model_111c120024000810050100218000880000000000000000000000000000000000;
        } else {
            assertsId = R.raw.smart_model2_111c120024000810050100218000880000000000000000000000000000000000;
        }

        return assertsId;
    }

    /**
     * Does not rely on file order: if the first entry is the upper one, the second is taken as
     * lower; otherwise the first is lower and the second upper.
     */
    private UpSmartCylinder getSmartCylinder(boolean isUpper) {

        UpSmartCylinder smartCylinder = null;

        if (isUpper) {
            smartCylinder = isTheUpperCylinder(smartCylinderList.get(0)) //
                    ? smartCylinderList.get(0) //
                    : smartCylinderList.get(1);
        } else {
            smartCylinder = isTheUpperCylinder(smartCylinderList.get(0)) //
                    ? smartCylinderList.get(1) //
                    : smartCylinderList.get(0);
        }

        return smartCylinder;
    }

    /**
     * A null or empty configuration is returned unchanged, so there are no use counts to fill.
     */
    private List<UpSmartCylinder> initSmartCylinderList() {

        List<UpSmartCylinder> cylinderList = loadSmartCylinderListFromFile();

        if (cylinderList != null && !cylinderList.isEmpty()) {
            // Each cylinder's clothes and stains read counts under their own side's keys, so the
            // same id on both cylinders keeps separate totals.
            for (UpSmartCylinder cylinder : cylinderList) {
                boolean isUpperCylinder = isTheUpperCylinder(cylinder);
                setUseCountForClothesList(cylinder.getClothesList(), isUpperCylinder);
                setUseCountForStainList(cylinder.getStainList(), isUpperCylinder);
            }
        }

        return cylinderList;
    }

    /**
     * Returns null if the resource cannot be read or is empty; a read error is only printed.
     */
    private List<UpSmartCylinder> loadSmartCylinderListFromFile() {

        String jsonString = null;

        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;

        try {
            inputStream = context.getResources().openRawResource(getSmartModelConfigResId());

            outputStream = new ByteArrayOutputStream();

            // Reads in 8 KB chunks until read returns -1, copying only len bytes of each chunk
            // because the last chunk is usually partial.
            byte[] bytes = new byte[8192];

            int len = 0;

            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }

            outputStream.flush();

            // Decodes the whole buffer as UTF-8 in one pass, so a multi-byte character split
            // across two chunks stays intact.
            jsonString = new String(outputStream.toByteArray(), "utf-8");

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even after an exception, and a failing close is ignored.
            closeStreamQuietly(inputStream);
            closeStreamQuietly(outputStream);
        }

        List<UpSmartCylinder> cylinderList = null;

        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // UpSmartCylinder objects rather than plain maps.
            cylinderList = gson.fromJson(jsonString, new TypeToken<List<UpSmartCylinder>>() {
            }.getType());
        }

        return cylinderList;
    }

    /**
     * The list is iterated directly, so each configuration cylinder must supply a non-null clothes
     * list, and the same holds for stains below.
     */
    private void setUseCountForClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {

        for (UpClothes clothes : clothesList) {
            clothes.setUseCount(readUseCountOfClothes(clothes.getId(), isUpperCylinder));
        }
    }

    private void setUseCountForStainList(List<UpStain> stainList, boolean isUpperCylinder) {

        for (UpStain stain : stainList) {
            stain.setUseCount(readUseCountOfStain(stain.getId(), isUpperCylinder));
        }
    }

    /**
     * A missing key reads as 0, so an item that was never used starts at zero.
     */
    private int readUseCountOfClothes(String clothesId, boolean isUpperCylinder) {

        String key = genPrefKeyForUseCountOfClothes(clothesId, isUpperCylinder);

        int value = getPreference().getInt(key, 0);

        Log.d(TAG, "readUseCountOfClothes key = " + key + " value = " + value);

        return value;
    }

    private int readUseCountOfStain(String stainId, boolean isUpperCylinder) {

        String key = genPrefKeyForUseCountOfStain(stainId, isUpperCylinder);

        int value = getPreference().getInt(key, 0);

        Log.d(TAG, "readUseCountOfStain key = " + key + " value = " + value);

        return value;
    }

    /**
     * For clothes id 12 on the lower cylinder this yields clothesUseCount-lowerCylinder-12; stain
     * keys differ only in the first part.
     */
    private String genPrefKeyForUseCountOfClothes(String clothesId, boolean isUpperCylinder) {

        String[] strings = new String[]{SP_KEY_CLOTHES_USE_COUNT, //
                (isUpperCylinder ? SP_KEY_UPPER_CYLINDER : SP_KEY_LOWER_CYLINDER), //
                clothesId, //
        };

        return TextUtils.join(SP_KEY_DELIMITER, strings);
    }

    private String genPrefKeyForUseCountOfStain(String stainId, boolean isUpperCylinder) {

        String[] strings = new String[]{SP_KEY_STAIN_USE_COUNT, //
                (isUpperCylinder ? SP_KEY_UPPER_CYLINDER : SP_KEY_LOWER_CYLINDER), //
                stainId, //
        };

        return TextUtils.join(SP_KEY_DELIMITER, strings);
    }

    /**
     * Only logs; an empty clothes list is logged as an error because generateSmartProgram returns
     * null for it.
     */
    private void logForGenerateSmartProgramArgs(List<UpStain> stainList,
                                                List<UpClothes> clothesList) {

        if (clothesList != null && !clothesList.isEmpty()) {
            Log.d(TAG, "logForGenerateSmartProgramArgs clothesList : ");

            for (UpClothes clothes : clothesList) {
                Log.d(TAG, "clothes.getName() = " + clothes.getName() //
                        + " clothes.getCode() = " + clothes.getCode()//
                        + " clothes.getLevel() = " + clothes.getLevel());
            }
        } else {
            Log.e(TAG, "logForGenerateSmartProgramArgs clothesList is empty or null.");
        }

        if (stainList != null && !stainList.isEmpty()) {
            Log.d(TAG, "generatSmartProgram stainList:");

            for (UpStain stain : stainList) {
                Log.d(TAG, "stain.getName() = " + stain.getName() //
                        + " stain.getId() = " + stain.getId() //
                        + " stain.getLevel() = " + stain.getLevel());
            }
        } else {
            Log.d(TAG, "logForGenerateSmartProgramArgs stainList is empty or null");
        }
    }

    /**
     * Sums item counts per category, not entries. The program applies only if every item is in A,
     * B or C and each pairwise sum is positive, which holds exactly when at least two categories
     * are present: cntA=2, cntB=0, cntC=1 gives pair sums 2, 3 and 1, while cntA=3 alone leaves
     * cntB+cntC=0. Returns null when the condition fails or the cylinder has no HH program.
     */
    private UpSmartWashProgram tryMixProgramForLowerSmartCylinder(UpSmartCylinder lowerCylinder, List<UpClothes> clothesList) {

        UpSmartWashProgram smartProgram = null;

        int cntA = 0;
        int cntB = 0;
        int cntC = 0;
        int cnt = 0;

        for (UpClothes clothes : clothesList) {

            String categoryId = clothes.getCategoryId();

            cnt += clothes.getCount();

            if ("A".equals(categoryId)) {
                cntA += clothes.getCount();
            } else if ("B".equals(categoryId)) {
                cntB += clothes.getCount();
            } else if ("C".equals(categoryId)) {
                cntC += clothes.getCount();
            }
        }

        if ((cntA + cntB + cntC) == cnt && (cntA + cntB) > 0 && (cntA + cntC) > 0 && (cntB + cntC) > 0) {
            smartProgram = findSmartWashProgramBySmartId(lowerCylinder, "HH");
        }

        return smartProgram;
    }

    /**
     * Returns the first program in list order; since TextUtils.equals treats two nulls as equal, a
     * null id matches a program whose smart id is null.
     */
    private UpSmartWashProgram findSmartWashProgramBySmartId(UpSmartCylinder smartCylinder, String smartId) {

        for (UpSmartWashProgram program : smartCylinder.getSmartProgramList()) {
            if (TextUtils.equals(smartId, program.getSmartId())) {
                return program;
            }
        }

        return null;
    }

    /**
     * The item with the largest weight times count picks the program through its own
     * programRuleMap, keyed by the item's code; a code missing from that map gives a null smart
     * id.
     */
    private UpSmartWashProgram findSmartProgramByMaxWeightClothes(UpSmartCylinder smartCylinder,
                                                                  List<UpClothes> clothesList) {

        boolean isUpperCylinder = isTheUpperCylinder(smartCylinder);

        List<UpClothes> finalClothesList = getFinalClothesList(clothesList, isUpperCylinder);

        UpClothes fianlClothes = findMaxWeightClothes(finalClothesList);
        String smartProgramId = fianlClothes.getProgramRuleMap().get(fianlClothes.getCode());

        return findSmartWashProgramBySmartId(smartCylinder, smartProgramId);
    }

    /**
     * Falls back to the full list when no item is in the special category, so a non-empty input
     * never leaves the max search with an empty list.
     */
    private List<UpClothes> getFinalClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {

        List<UpClothes> specailClothesList = getSpecialCategoryClothesList(clothesList, isUpperCylinder);

        return specailClothesList.isEmpty() ? clothesList : specailClothesList;
    }

    private List<UpClothes> getSpecialCategoryClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {

        List<UpClothes> specailClothesList = new ArrayList<UpClothes>();

        for (UpClothes clothes : clothesList) {
            if (isSpecialClothesType(isUpperCylinder, clothes)) {
                specailClothesList.add(clothes);
            }
        }

        return specailClothesList;
    }

    /**
     * The upper cylinder treats category D as special and the lower treats E; equals is called on
     * the item's category, so every item needs a non-null category id.
     */
    private boolean isSpecialClothesType(boolean isUpperCylinder, UpClothes clothes) {
        String cateForCylinderType = (isUpperCylinder ? "D" : "E");

        return clothes.getCategoryId().equals(cateForCylinderType);
    }

    /**
     * The strict comparison keeps the earlier item on ties: weight 2 with count 3 and weight 3
     * with count 2 both give 6, and the first one wins.
     */
    private UpClothes findMaxWeightClothes(List<UpClothes> clothesList) {

        UpClothes currClothes = clothesList.get(0);

        for (UpClothes clothes : clothesList) {
            if (currClothes.getWeight() * currClothes.getCount() < //
                    clothes.getWeight() * clothes.getCount()) {
                currClothes = clothes;
            }
        }

        return currClothes;
    }

    /**
     * Sets the over-weight code when the total exceeds half of 4 on the upper side or half of 8 on
     * the lower; for example three lower-side items of weight 1.5 give 4.5, which is above 4.0.
     */
    private void checkClothesWeight(UpSmartModelResult result, List<UpClothes> clothesList,
                                    boolean isUpperCylinder) {
        double weightSum = getWeightOfClothes(clothesList);
        double vigureOfWashDevice = (isUpperCylinder ? 4 : 8);

        if (weightSum > (0.5 * vigureOfWashDevice)) {
            result.setResutConst(UpSmartModelResutConst.TIP_MSG_1_OVER_WEIGHT);
        }

    }

    private double getWeightOfClothes(List<UpClothes> clothesList) {
        double weightSum = 0.0;

        for (UpClothes clothes : clothesList) {
            weightSum += clothes.getWeight() * clothes.getCount();
        }

        return weightSum;
    }

    /**
     * Rules are checked in configuration order and each match overwrites the result code, so the
     * last matching rule decides; findByLevel turns the rule's value into a code.
     */
    private void checkRulesOfSmartProgramInResult(UpSmartModelResult result,
                                                  UpSmartCylinder smartCylinder,
                                                  List<UpClothes> clothesList) {

        // 根据 详细的衣服结果，细化判断 具体需要的提示
        List<UpRule> ruleList = smartCylinder.getRuleList();
        // Duplicate codes collapse in the set, so rules see which codes are present, not how many.
        Set<String> clothesCodeSet = getClothesCodeSet(clothesList);

        for (UpRule rule : ruleList) {
            if (checkRule(rule.getRule(), clothesCodeSet)) {
                UpSmartModelResutConst ruleLevel = UpSmartModelResutConst.findByLevel(rule.getValue());
                result.setResutConst(ruleLevel);
            }
        }
    }

    private Set<String> getClothesCodeSet(List<UpClothes> clothesList) {
        Set<String> clothesCodeSet = new HashSet<String>();

        for (UpClothes clothes : clothesList) {
            clothesCodeSet.add(clothes.getCode());
        }

        return clothesCodeSet;
    }

    /**
     * A rule is pieces joined by "_": clothes codes, the operators & and ||, and the token 卍.
     * Codes become true or false by presence, 卍 is then resolved, and the list is folded without
     * parentheses. Example: rule A1_&_B2_||_卍 with codes {A1, C3} gives A1 true and B2 false, and
     * 卍 is true because 2 codes exceed the 1 matched piece; [true,&,false,||,true] folds to
     * [false,||,true] and then to [true].
     */
    private boolean checkRule(String rule, Set<String> clothesCodeSet) {

        Log.d(TAG, "checkRule rule = " + rule);
        Log.d(TAG, "checkRule clothesCodeSet = " + clothesCodeSet);

        boolean res = false;
        List<String> pieceLsit = new ArrayList<String>();

        // Pieces are trimmed, so spaces around the underscores don't matter.
        for (String piece : rule.split("_")) {
            pieceLsit.add(piece.trim());
        }

        Log.d(TAG, "checkRule pieceLsit = " + pieceLsit.toString());

        Set<String> tmpSet = new HashSet<String>();

        for (String piece : pieceLsit) {
            if ("&".equals(piece) || "||".equals(piece) || "卍".equals(piece)) {
                continue;
            }

            boolean contains = checkClothesCode(piece, clothesCodeSet);

            if (contains) {
                tmpSet.add(piece);
            }

            // Replaces in place with set, which does not disturb the for-each over the same list;
            // the text true or false feeds the later fold.
            pieceLsit.set(pieceLsit.indexOf(piece), String.valueOf(contains));
        }

        for (String piece : pieceLsit) {
            if ("卍".equals(piece)) {
                // True when the selection holds more distinct codes than the number of rule pieces
                // that matched.
                boolean contains = (clothesCodeSet.size() > tmpSet.size());
                pieceLsit.set(pieceLsit.indexOf(piece), String.valueOf(contains));
            }
        }

        Log.d(TAG, "checkRule after calculate contains = " + pieceLsit);

        // Each pass folds one operator until a single value remains.
        while (pieceLsit.size() > 1) {
            Log.d(TAG, "checkRule in while, pieceLsit = " + pieceLsit);

            int pos = -1;
            boolean contains = false;

            // Every & is folded before any ||, giving & the higher precedence; within each kind
            // the leftmost operator goes first.
            if (pieceLsit.contains("&")) {
                pos = pieceLsit.indexOf("&");

                if (Boolean.valueOf(pieceLsit.get(pos - 1)) //
                        && Boolean.valueOf(pieceLsit.get(pos + 1))) {
                    contains = true;
                } else {
                    contains = false;
                }

            } else if (pieceLsit.contains("||")) {
                pos = pieceLsit.indexOf("||");
                if (Boolean.valueOf(pieceLsit.get(pos - 1)) //
                        || Boolean.valueOf(pieceLsit.get(pos + 1))) {
                    contains = true;
                } else {
                    contains = false;
                }
            }

            // Writes the result over the left operand, then removes the operator and the right
            // operand, shrinking the list by two.
            if (pos >= 0) {
                pieceLsit.set(pos - 1, String.valueOf(contains));
                pieceLsit.remove(pos);
                pieceLsit.remove(pos);
            }
        }

        // Boolean.parseBoolean returns true only for the text true, ignoring case.
        res = Boolean.parseBoolean(pieceLsit.get(0));

        Log.d(TAG, "checkRule res = " + res + "\n");

        return res;
    }

    /**
     * A one-character piece matches any selected code that contains that character (B matches B2),
     * a two-character piece needs an exact code, and any other length never matches.
     */
    private boolean checkClothesCode(String code, Set<String> clothesCodeSet) {

        boolean contains = false;

        if (code.length() == 1) {
            for (String clothesCode : clothesCodeSet) {
                if (clothesCode.contains(code)) {
                    contains = true;
                    break;
                }
            }
        } else if (code.length() == 2) {
            contains = clothesCodeSet.contains(code);
        }

        return contains;
    }

    /**
     * With no stains, the program's temperature and wash time stay as configured.
     */
    private void checkStainWithCurrentSmartProgramInResult(UpSmartModelResult result,
                                                           List<UpStain> stainList) {

        if (stainList == null || stainList.isEmpty()) {
            return;
        }

        // Only the highest-level stain drives both adjustments; the wash-time check runs second,
        // so its tip wins when both fire.
        UpStain finalStain = findHighestLevelStain(stainList);

        checkTemperatureOfSmartProgramInResultWithFinalStain(result, finalStain);
        checkWashTimeOfSmartProgramInResultWithFinalStain(result, finalStain);
    }

    /**
     * The strict comparison keeps the first of several stains with equal level.
     */
    private UpStain findHighestLevelStain(List<UpStain> stainList) {
        UpStain currStain = stainList.get(0);

        for (UpStain stain : stainList) {
            if (currStain.getLevel() < stain.getLevel()) {
                currStain = stain;
            }
        }

        return currStain;
    }

    /**
     * Sets the program temperature to the stain's value, capped at the program's max: a stain at
     * 60 with max 40 stores 40 and sets the temperature tip. A program without a temperature
     * segment is left as is, but the stain must have one, and both values must be numeric text or
     * parseLong throws.
     */
    private void checkTemperatureOfSmartProgramInResultWithFinalStain(UpSmartModelResult result, //
                                                                      UpStain finalStain) {
        final String keyMax = "max";
        final String keyVal = "value";

        UpSmartWashProgram smartProgram = result.getSmartProgram();

        UpSmartWashSegment segment = findWashSegmentInListById(UpWashSegmentId.WASH_TEMPERATURE_SET, //
                smartProgram.getSmartSegmentList());

        if (segment == null) {
            return;
        }

        Map<String, String> tempMapOfProgram = segment.getValueMap();
        Map<String, String> tempMapOfStain = findWashSegmentInListById(UpWashSegmentId.WASH_TEMPERATURE_SET, //
                finalStain.getSegmentList()).getValueMap();

        long maxTempOfProgram = Long.parseLong(tempMapOfProgram.get(keyMax));
        long tempOfStain = Long.parseLong(tempMapOfStain.get(keyVal));

        long finalTemp = tempOfStain;

        if (tempOfStain > maxTempOfProgram) {
            finalTemp = maxTempOfProgram;
            result.setResutConst(UpSmartModelResutConst.TIP_MSG_7_TEMPERATURE);
        }

        // The final value goes under the key value, the same key findProgramBySmartProgram reads
        // for each segment.
        tempMapOfProgram.put(keyVal, String.valueOf(finalTemp));
    }

    /**
     * Looks the program up by id, then by id1, and returns null if the cylinder has neither; edits
     * are made on a clone rather than on the program the cylinder returned.
     */
    private UpWashProgram findProgramBySmartProgram(UpSmartWashProgram smartProgram,
                                                    UpCylinder cylinder) {

        UpWashProgram program = cylinder.findProgramById(smartProgram.getId());

        if (program == null) {
            program = cylinder.findProgramById(smartProgram.getId1());
        }

        if (program == null) {
            return null;
        }

        program = program.clone();

        UpWashSegment segment = null;

        // A segment the program already has takes the smart value, with list-type segments needing
        // the code of the unit whose value matches and keeping their old value when none does; a
        // missing segment is built from the smart segment and appended.
        for (UpSmartWashSegment smartSegment : smartProgram.getSmartSegmentList()) {
            segment = program.findSegmentInProgramById(smartSegment.getId());

            if (segment != null) {
                // 列表类型的段需将智能模式的值转换为对应的编码
                if (segment.getValueType() == UpWashSegmentValueType.LIST) {
                    UpWashSegmentValueUnit unit = //
                            segment.findSegmentValueUnitByValue(smartSegment.getValueMap().get("value"));

                    if (unit != null) {
                        segment.setValue(unit.getCode());
                    }

                } else {
                    segment.setValue(smartSegment.getValueMap().get("value"));
                }
            } else {
                segment = new UpWashSegment(smartSegment);
                program.getSegmentList().add(segment);
            }
        }

        return program;
    }

    /**
     * Same capping as the temperature check: a stain at 30 with max 45 stores 30 and sets no tip.
     * Here both the program and the stain must have a main wash time segment.
     */
    private void checkWashTimeOfSmartProgramInResultWithFinalStain(UpSmartModelResult result, //
                                                                   UpStain finalStain) {
        final String keyMax = "max";
        final String keyVal = "value";

        UpSmartWashProgram smartProgram = result.getSmartProgram();

        Map<String, String> washTimeMapOfProgram = findWashSegmentInListById(UpWashSegmentId.MAIN_WASH_TIME_SET, //
                smartProgram.getSmartSegmentList()).getValueMap();
        Map<String, String> washTimeOfStain = findWashSegmentInListById(UpWashSegmentId.MAIN_WASH_TIME_SET, //
                finalStain.getSegmentList()).getValueMap();

        long maxTimeOfProgram = Long.parseLong(washTimeMapOfProgram.get(keyMax));
        long timeOfStain = Long.parseLong(washTimeOfStain.get(keyVal));

        long finalWashTime = timeOfStain;

        if (timeOfStain > maxTimeOfProgram) {
            finalWashTime = maxTimeOfProgram;
            result.setResutConst(UpSmartModelResutConst.TIP_MSG_8_WASH_TIME);
        }

        washTimeMapOfProgram.put(keyVal, String.valueOf(finalWashTime));
    }

    /**
     * Compares enum constants by identity and returns null when no segment has the id.
     */
    private UpSmartWashSegment findWashSegmentInListById(UpWashSegmentId id, //
                                                         List<UpSmartWashSegment> smartSegmentList) {

        for (UpSmartWashSegment segment : smartSegmentList) {
            if (segment.getId() == id) {
                return segment;
            }
        }

        return null;
    }

    /**
     * Adds the item's selected count, so choosing 3 of one item raises its use count by 3, then
     * stores the new total.
     */
    private void updateUseCountForClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {

        for (UpClothes clothes : clothesList) {
            clothes.setUseCount(clothes.getUseCount() + clothes.getCount());
            saveUseCountOfClothes(clothes.getId(), isUpperCylinder, clothes.getUseCount());
        }
    }

    /**
     * Each stain adds exactly 1 per call, whatever its level.
     */
    private void updateUseCountForStainList(List<UpStain> stainList, boolean isUpperCylinder) {

        for (UpStain stain : stainList) {
            stain.setUseCount(stain.getUseCount() + 1);
            saveUseCountOfStain(stain.getId(), isUpperCylinder, stain.getUseCount());
        }
    }

    /**
     * commit writes synchronously, so the count is stored before this returns.
     */
    protected void saveUseCountOfClothes(String clothesId, boolean isUpperCylinder, int count) {
        String key = genPrefKeyForUseCountOfClothes(clothesId, isUpperCylinder);

        Log.d(TAG, "saveUseCountOfClothes key = " + key + " value = " + count);

        getPreference().edit().putInt(key, count).commit();
    }

    protected void saveUseCountOfStain(String stainId, boolean isUpperCylinder, int count) {
        String key = genPrefKeyForUseCountOfStain(stainId, isUpperCylinder);

        Log.d(TAG, "saveUseCountOfStain key = " + key + " value = " + count);

        getPreference().edit().putInt(key, count).commit();
    }

    /**
     * Every use-count read and write goes through the private wash_device file.
     */
    public SharedPreferences getPreference() {
        return context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Accepts a null stream and swallows any IOException, so a failing close cannot escape the
     * finally block that calls it.
     */
    public void closeStreamQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
