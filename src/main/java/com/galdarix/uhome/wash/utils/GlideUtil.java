/*
 * Wraps Glide to show images in ImageViews or hand back bitmaps, loading them from URLs, local
 * files or resources. Every path that reaches Glide first calls initCachePath. That call sets
 * Glide up once with a 250 MB disk cache under WASH_IMAGE_CACHE_SRC, so it has to run before Glide
 * is first built. Addresses starting with "http" can be wrapped by getGlideUrl, which attaches app
 * identity and access-token headers from NetConstants. Other strings are loaded as local file
 * paths.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.service.AccessTokenManager;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideUtil {

    public static final String WASH_IMAGE_CACHE_SRC = Environment.getExternalStorageDirectory()
            .getAbsolutePath()
            + "/haierwash/cache/";

    /**
     * 不能被实例化，请使用静态方法
     */
    private GlideUtil() {
        throw new IllegalStateException("GlideWrapper不能被实例化");
    }

    /**
     * 显示图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView ImageView
     */
    public static void displayImage(Context context, String url, ImageView imageView) {
        initCachePath(context);
        // The application context ties the request to the application's lifecycle rather than a
        // screen's, and DiskCacheStrategy.ALL caches both the source and the resized result.
        Glide.with(context.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 显示图片不缓存
     *
     * @param context   上下文
     * @param file       图片路径
     * @param imageView ImageView
     */
    public static void displayImageWithNoCache(Context context, File file, ImageView imageView) {
        initCachePath(context);
        // Skipping both caches makes every call reread the file, so new content written to the
        // same path is shown.
        Glide.with(context.getApplicationContext())
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 显示图片
     *
     * @param context   上下文
     * @param res       资源路径
     * @param imageView ImageView
     */
    public static void displayImage(Context context, int res, ImageView imageView) {
        initCachePath(context);
        // Unlike the URL overload, this passes the given context itself, so the request follows
        // that context's lifecycle.
        Glide.with(context)
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 显示头像
     *
     * @param url       头像Url
     * @param imageView ImageView
     */
    public static void displayAvtar(String url, final ImageView imageView) {
        // Null and empty URLs both log as " null".
        L.i("Avtar Url is" + (TextUtils.isEmpty(url) ? " null" : url));
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL falls back to the default head image without touching Glide.
            imageView.setImageResource(R.drawable.sliding_user_head_img);
        } else {
            // Uses the application-wide context instead of a caller's, which is why this method
            // needs only the ImageView.
            initCachePath(HaierWashApplication.context);
            Glide.with(HaierWashApplication.context.getApplicationContext())
                    .load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imageView.setImageDrawable(resource);
                        }
                    });
        }
    }


    /**
     * 显示图片，带请求头
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView ImageView
     */
    public static void displayImageWithHeaders(Context context, String url, ImageView imageView) {
        initCachePath(context);
        // Any string starting with "http", https included, is fetched through the header-bearing
        // GlideUrl. Anything else is treated as a local file path. url must be non-null.
        if (url.startsWith("http")) {
            Glide.with(context)
                    .load(getGlideUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.single_woman_demo_card)
                    .fitCenter()
                    .into(imageView);
        } else {
            // Local files get no explicit disk cache strategy, so Glide's default applies.
            Glide.with(context)
                    .load(new File(url))
                    .placeholder(R.drawable.single_woman_demo_card)
                    .fitCenter()
                    .into(imageView);
        }
    }

    /**
     * 专门给话题使用的Url路径
     * @param context
     * @param url
     * @param imageView
     */
    public static void displayTopicImageWithHeaders(Context context, String url, ImageView imageView) {
        initCachePath(context);
        // Same split as displayImageWithHeaders but with the topic placeholder and no fitCenter
        // call.
        if (url.startsWith("http")) {
            Glide.with(context)
                    .load(getGlideUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.topic_default)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(new File(url))
                    .placeholder(R.drawable.topic_default)
                    .into(imageView);
        }
    }


    /**
     * 获取图片，带请求头
     *
     * @param context   上下文
     * @param url       图片路径
     */
    public static Bitmap getBitmapWithHeaders(Context context, String url) {
        initCachePath(context);
        Bitmap bitmap = null;
        try {
            // Always goes through getGlideUrl, even for non-http strings. get() blocks the calling
            // thread until the load ends. On interruption or a failed load the exception is
            // printed and null is returned.
            bitmap = Glide.with(context)
                    .load(getGlideUrl(url))
                    .asBitmap()
                    .into(-1, -1)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 显示Gif 图片
     *
     * @param context    上下文
     * @param source     资源路径或者链接
     * @param imageView  ImageView
     * @param withHeader 是否带有请求头
     */
    public static void displayGifView(Context context, String source,
                                      ImageView imageView, boolean withHeader) {
        initCachePath(context);
        Glide.with(context)
                .load(withHeader?getGlideUrl(source):source)
                .asGif()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * 获取含有请求头的Glideurl
     *
     * @param url
     * @return
     */
    private static GlideUrl getGlideUrl(String url) {
        // The token is fetched from AccessTokenManager only while the shared
        // NetConstants.accessToken is null. Once set, it is reused for every later GlideUrl built
        // here.
        if (NetConstants.accessToken==null) {
            AccessTokenResultDO tk = AccessTokenManager.getInstance().getToken();
            NetConstants.accessToken = tk.getUhome_access_token();
        }
        // LazyHeaders attaches these values as request headers each time Glide fetches this
        // GlideUrl over the network.
        return new GlideUrl(url, new LazyHeaders.Builder()
                .setHeader("appId", NetConstants.appId)
                .setHeader("appKey", NetConstants.appKey)
                .setHeader("appVersion", NetConstants.appVersion)
                .setHeader("clientId", NetConstants.clientId)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Content-Encoding", "UTF-8")
                .setHeader("accessToken", NetConstants.accessToken)
                .build());
    }

    /**
     * 获取回调BitmapCallBcak
     *
     * @param context   上下文
     * @param callback  SimpleTarget<Bitmap>
     */
    public static void getBitmapCallBcak(Context context,
                                         boolean isWithHeader, String source,
                                         SimpleTarget<Bitmap> callback) {
        initCachePath(context);
        // isWithHeader matters only for http addresses; other sources are loaded as files. In both
        // cases the result reaches callback as a Bitmap.
        if (source.startsWith("http")) {
            Glide.with(context)
                    .load(isWithHeader?getGlideUrl(source):source)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(callback);
        } else {
            Glide.with(context)
                    .load(new File(source))
                    .asBitmap()
                    .fitCenter()
                    .into(callback);
        }
    }

    /**
     * 初始化缓存路径，使用默认
     *
     * @param context 上下文
     */
    private static void initCachePath(Context context) {
        // Glide.setup can only take effect before Glide is first built. This check turns repeated
        // calls into no-ops, so every loader can call it first.
        if (!Glide.isSetup()) {
            GlideBuilder glideBuilder = new GlideBuilder(context
                    .getApplicationContext());
            /** 250M */
            int diskCacheSize = 250 * 1024 * 1024;
            // 250 * 1024 * 1024 is 262,144,000 bytes, well inside int range; the cache lives in
            // the WASH_IMAGE_CACHE_SRC folder on external storage.
            DiskCache diskCache = DiskLruCacheWrapper.get(
                    new File(WASH_IMAGE_CACHE_SRC), diskCacheSize);
            glideBuilder.setDiskCache(diskCache);
            Glide.setup(glideBuilder);
        }
    }

}
