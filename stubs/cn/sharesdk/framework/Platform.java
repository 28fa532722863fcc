/*
 * Stand-in for ShareSDK's Platform (ShareSDK is not served by any registry). Sharing checks what
 * the platform needs (its client app where it has no web path, something to share of the given
 * type) and reports success or failure to the listener on the main thread; shared posts are kept
 * in memory. Sign-in (showUser) takes the account that the setting
 * "thirdparty.<platform name>.account" (userId,token,nickname[,iconUrl]) gives, else fails.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mob.MobSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Map<String, PlatformDb> DBS = new HashMap<String, PlatformDb>();
    private static final List<ShareParams> SHARED = new ArrayList<ShareParams>();

    private PlatformActionListener listener;

    public abstract String getName();

    /** The package of the client app without which this platform cannot work, or null. */
    protected String getClientPackage() {
        return null;
    }

    public PlatformDb getDb() {
        synchronized (DBS) {
            PlatformDb db = DBS.get(getName());
            if (db == null) {
                db = new PlatformDb();
                DBS.put(getName(), db);
            }
            return db;
        }
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public boolean isAuthValid() {
        return getDb().isValid();
    }

    /**
     * removeCookie is ignored here and only the stored account is cleared, whereas ShareSDK also
     * clears the sign-in cookies of its web authorization when it is true.
     */
    public void removeAccount(boolean removeCookie) {
        getDb().clear();
    }

    /** Authorization here never goes through a client's single sign-on, so the choice has no effect. */
    public void SSOSetting(boolean disabled) {
    }

    public void showUser(String account) {
        String problem = clientProblem();
        if (problem == null && !isAuthValid()) {
            String setting = System.getProperty("thirdparty." + getName() + ".account");
            String[] f = setting == null ? new String[0] : setting.split(",");
            if (f.length < 3) {
                problem = "no " + getName() + " account is authorized on this device";
            } else {
                getDb().set(f[0], f[1], f[2], f.length > 3 ? f[3] : null);
            }
        }
        HashMap<String, Object> res = new HashMap<String, Object>();
        if (problem == null) {
            PlatformDb db = getDb();
            res.put("id", db.getUserId());
            res.put("nickname", db.getUserName());
            res.put("headimgurl", db.getUserIcon());
        }
        report(ACTION_USER_INFOR, problem, res);
    }

    public void share(ShareParams sp) {
        String problem = clientProblem();
        if (problem == null) {
            boolean image = sp.getImageData() != null
                    || (sp.getImagePath() != null && new File(sp.getImagePath()).isFile());
            if (sp.getShareType() == SHARE_IMAGE && !image) {
                problem = "no image to share";
            } else if (sp.getShareType() == SHARE_WEBPAGE && TextUtils.isEmpty(sp.getUrl())) {
                problem = "no web page to share";
            } else if (TextUtils.isEmpty(sp.getText()) && !image && TextUtils.isEmpty(sp.getUrl())) {
                problem = "nothing to share";
            }
        }
        if (problem == null) {
            synchronized (SHARED) {
                SHARED.add(sp);
            }
        }
        HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("platform", getName());
        report(ACTION_SHARE, problem, res);
    }

    private String clientProblem() {
        String pkg = getClientPackage();
        Context context = MobSDK.getContext();
        if (pkg == null) {
            return null;
        }
        try {
            if (context != null) {
                context.getPackageManager().getPackageInfo(pkg, 0);
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through
        }
        return getName() + " client is not installed";
    }

    private void report(final int action, final String problem, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        // The result is posted to the main looper here, whereas ShareSDK calls the listener from a
        // worker thread; with no listener set, nothing is reported.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (problem == null) {
                    l.onComplete(Platform.this, action, res);
                } else {
                    l.onError(Platform.this, action, new Throwable(problem));
                }
            }
        });
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imagePath;
        private Bitmap imageData;
        private String url;
        private String site;
        private String siteUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
