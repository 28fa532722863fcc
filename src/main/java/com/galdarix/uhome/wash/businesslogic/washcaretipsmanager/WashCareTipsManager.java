/*
 * Caches FirstPage items in the local database and looks them up by their sort value. Each item is
 * stored once, keyed by its id, with the whole object serialized as JSON. Queries load every row,
 * parse the JSON back and pick the first item whose sort matches. The mall URL and title are read
 * from the item with sort 2 and have fallbacks when no such item exists.
 */
package com.galdarix.uhome.wash.businesslogic.washcaretipsmanager;

import android.content.Context;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.db.greendao.gen.FirstPageBeanDao;
import com.galdarix.uhome.upcloud.db.manager.UpCloudDBManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.FirstPage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.FirstPageBean;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.log.L;

import java.util.List;

public class WashCareTipsManager {

    private static final String TAG = WashCareTipsManager.class.getSimpleName();

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static WashCareTipsManager sManager;

    private Context mContext;

    private FirstPageBeanDao mDao;

    /**
     * The context is read from HaierWashApplication.context when the object is built and is kept
     * for the life of the instance.
     */
    public WashCareTipsManager() {
        mContext = HaierWashApplication.context;
        mDao = UpCloudDBManager.getInstance(mContext).getSession().getFirstPageBeanDao();
    }

    public static final synchronized WashCareTipsManager getInstance(){
        if (sManager == null){
            sManager = new WashCareTipsManager();
        }
        return sManager;
    }

    /**
     * Stores the tips whose id is not yet in the database.
     */
    public void saveWashCareTips(List<FirstPage> list) {
        if (list != null && !list.isEmpty()) {
            for (FirstPage firstPage : list) {
                // Counts the rows with this id. A row that already exists is left unchanged, so a
                // later item with a known id and new content is not stored.
                long count = mDao.queryBuilder().where(FirstPageBeanDao.Properties.FirstPageId.eq(
                        firstPage.getFirstPageId())).buildCount().count();
                if (count == 0) {
                    // The full item is kept as JSON beside its id, because the sort value is only
                    // available by parsing that JSON.
                    FirstPageBean firstPageBean = new FirstPageBean(firstPage.getFirstPageId(),
                            new Gson().toJson(firstPage));
                    mDao.insert(firstPageBean);
                }
            }
        } else {
            L.e(TAG, "list is null or isEmpty");
        }
    }

    /**
     * @param sort 2: 生态商城
     * @return the first stored tip with the given sort, or null
     */
    public FirstPage queryWashCareTipBySort(int sort) {
        // Every row is loaded and parsed, since sort cannot be filtered in the query. The first
        // match in the list order the DAO returns wins.
        List<FirstPageBean> list = mDao.queryBuilder().build().list();
        for (FirstPageBean bean : list) {
            FirstPage firstPage = new Gson().fromJson(bean.getFirstPage(), FirstPage.class);
            if (firstPage.getSort() == sort) {
                return firstPage;
            }
        }
        L.e(TAG, "queryWashCareTipBySort return null!");
        return null;
    }

    public String getMallUrl() {
        FirstPage firstPage = queryWashCareTipBySort(2);
        if (firstPage != null) {
            return firstPage.getUrl();
        } else {
            // Returns an empty string when no sort 2 item is stored, whereas getMallTitle falls
            // back to a string resource.
            return "";
        }
    }

    public String getMallTitle() {
        FirstPage firstPage = queryWashCareTipBySort(2);
        if (firstPage != null) {
            return firstPage.getTitle();
        } else {
            return mContext.getString(R.string.ecological_mall);
        }
    }


}
