/*
 * Static helpers that load images with Glide into ImageViews or bitmap targets from URLs, resource
 * ids or local file paths. Strings starting with "http" are fetched over the network, wrapped by
 * getGlideUrl when headers are wanted; other strings are opened as files. getBitmapWithHeaders
 * blocks on a future and returns null on failure, so it must run off the UI thread.
 */
package com.galdarix.uhome.wash.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideWrapper {

	/**
	 * GlideWrapper不能被实例化
	 */
    private GlideWrapper() {
        // Throwing here also stops reflective instantiation, keeping the class a pure static
        // holder.
        throw new IllegalStateException("GlideWrapper不能被实例化");
    }

    public static void displayImage(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.single_woman_demo_card)
                .centerCrop()
                .into(imageView);
    }

    public static void displayImage(Context context, int imageId, ImageView imageView) {
        Glide.with(context)
                .load(imageId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 使用带Header设置的Glide获取图片并给ImageView
     * @param context
     * @param imageId 图片地址
     * @param imageView 赋值的ImageView
     */
    public static void displayImageWithHeaders(Context context, String imageId, ImageView imageView) {
    	// Only a leading "http" selects network loading (this also matches "https"); anything else
    	// is opened as a File, and a null imageId throws NullPointerException.
    	if(imageId.startsWith("http")){
    		Glide
                .with(context)
                .load(getGlideUrl(imageId))
                .placeholder(R.drawable.single_woman_demo_card)
                .centerCrop()
                .into(imageView);		
    	}else{
    		Glide
                .with(context)
                .load(new File(imageId))
                .placeholder(R.drawable.single_woman_demo_card)
                .centerCrop()
                .into(imageView);   		
    	}
        
    }

    /**
     * 耗时操作，不能在UI线程上调用
     */
    public static Bitmap getBitmapWithHeaders(Context context, String url) {
        FutureTarget<Bitmap> futureTarget = Glide
                .with(context)
                .load(getGlideUrl(url))
                .asBitmap()
                .into(-1,-1);

        try {
            // get() blocks until Glide finishes; on interruption or a load failure the exception
            // is printed and the method falls through to return null.
            return futureTarget.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void displayGifView(Context context, String url, ImageView imageView, boolean isWithHeader) {
        // With isWithHeader false the raw string is loaded and no headers are sent.
        Glide
                .with(context)
                .load(isWithHeader ? getGlideUrl(url) : url)
                .asGif()
                .centerCrop()
                .into(imageView);
    }

    private static GlideUrl getGlideUrl(String url) {
        // A fresh header set is built per call, so the current NetConstants values, including
        // accessToken, are read at load time.
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("appId", NetConstants.appId)
                .addHeader("appKey", NetConstants.appKey)
                .addHeader("appVersion", NetConstants.appVersion)
                .addHeader("clientId", NetConstants.clientId)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Content-Encoding", "UTF-8")
                .addHeader("accessToken", NetConstants.accessToken)
                .build());
    }

    public static void getBitmapCallBcak(Context context, final boolean isWithHeader, String imageUrl, final SimpleTarget<Bitmap> target) {
		// isWithHeader only affects "http" URLs; fitCenter scales the whole image to fit the
		// target instead of cropping.
		if(imageUrl.startsWith("http")){
			Glide.with(context)
				 .load(isWithHeader ? getGlideUrl(imageUrl) : imageUrl)
				 .asBitmap()
				 .placeholder(R.drawable.single_woman_demo_card)
				 .fitCenter()
				 .into(target);   
		}
		else{
			Glide.with(context)
				 .load(new File(imageUrl))
				 .asBitmap()
				 .placeholder(R.drawable.single_woman_demo_card)
				 .fitCenter()
				 .into(target);			
		}


    }



}
