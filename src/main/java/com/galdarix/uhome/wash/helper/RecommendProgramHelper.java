/*
 * Caches the material and special-stain lists read through RecommendDBMgr in static fields, so
 * later calls skip the database. Each getter queries only when its list is null or empty, then
 * keeps the result. clearListData drops all three caches so the next getter call reloads. The
 * orderBy argument only matters on the call that actually loads; later calls return the cached
 * list in its original order whatever orderBy they pass.
 */
package com.galdarix.uhome.wash.helper;

import android.content.Context;

import com.galdarix.uhome.wash.data.mgr.RecommendDBMgr;
import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;

import java.util.List;

public class RecommendProgramHelper {
    private static List<MaterialInfo> mListUpMaterialInfo;
    private static List<MaterialInfo> mListDownMaterialInfo;
    private static List<SpecialStainsInfo> mListSpecialStainsInfo;

    public static List<MaterialInfo> getUpMaterialInfo(Context context,String orderBy) {
        // An empty result counts the same as not loaded, so an empty table is queried again on
        // every call.
        if (mListUpMaterialInfo == null || mListUpMaterialInfo.size() < 1) {
            mListUpMaterialInfo = RecommendDBMgr.getInstance(context).getAllMaterials(true,orderBy);
        }
        return mListUpMaterialInfo;
    }

    public static List<MaterialInfo> getDownMaterialInfo(Context context,String orderBy) {
        if (mListDownMaterialInfo == null || mListDownMaterialInfo.size() < 1) {
            mListDownMaterialInfo = RecommendDBMgr.getInstance(context).getAllMaterials(false,orderBy);
        }
        return mListDownMaterialInfo;
    }

    public static List<SpecialStainsInfo> getAllSpecialStains(Context context,String orderBy) {
        if (mListSpecialStainsInfo == null || mListSpecialStainsInfo.size() < 1) {
            mListSpecialStainsInfo = RecommendDBMgr.getInstance(context).getAllSpecialStains(orderBy);
        }
        return mListSpecialStainsInfo;
    }

    public static void clearListData(){
        if(mListUpMaterialInfo != null){
            // clear() empties the list object itself, so any caller still holding the returned
            // reference also sees it become empty.
            mListUpMaterialInfo.clear();
            mListUpMaterialInfo = null;
        }
        if(mListDownMaterialInfo != null){
            mListDownMaterialInfo.clear();
            mListDownMaterialInfo = null;
        }
        if(mListSpecialStainsInfo != null){
            mListSpecialStainsInfo.clear();
            mListSpecialStainsInfo = null;
        }
    }

    public static boolean getListDataStatus(){
        // Checks only the upper-material list: true means it is not loaded, even if the other two
        // lists are cached.
        return mListUpMaterialInfo == null;
    }
}
