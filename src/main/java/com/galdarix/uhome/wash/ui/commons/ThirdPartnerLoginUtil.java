/*
 * Wraps the Tencent QQ SDK to log a user in and fetch their nickname, reporting each step to a
 * caller-supplied Ui3rdPartnerListener. getInstance keeps one shared object bound to the Activity
 * passed on the first call; later calls reuse it and ignore their argument. getQQInfo starts the
 * SDK login with a BaseUiListener. On login success, that listener reads openid and access_token,
 * signals onComplete, then issues a second user-info request whose own callback delivers onSuccess
 * or onFailer.
 */
package com.galdarix.uhome.wash.ui.commons;

import android.app.Activity;
import android.content.Intent;

import com.galdarix.uhome.wash.log.L;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class ThirdPartnerLoginUtil {
		
		private static final String TAG = "ThirdPartnerLoginUtil:";
		// QQ appId
		public static final String QQ_APPID = "YOUR_QQ_APP_ID"; 
		 // 腾讯QQ
	    private Tencent mTencent;
	    private 	Activity mActivity;
	    
	    /**
	     * Created lazily by getInstance and never reset here, so it keeps the first Activity it
	     * was given.
	     */
	    public static ThirdPartnerLoginUtil instance=null;
	    private ThirdPartnerLoginUtil(Activity activity) {
	    	mActivity = activity;
	    	mTencent =Tencent. createInstance(QQ_APPID,mActivity);
		}
	    /**
	     * 获取此类的实例
	     * 
	     * @return
	     */
	    public static ThirdPartnerLoginUtil getInstance(Activity activity){
	    	if (instance==null) {
	    		synchronized (ThirdPartnerLoginUtil.class) {
	    			instance=new ThirdPartnerLoginUtil(activity);
				}
			}
			return instance;
	    }
	    
	    /**
	     * 结果接口
	     * 
	     */
	    public interface  Ui3rdPartnerListener{
	    	/**
	    	 * onSuccess passes the QQ openid, token and nickname; this class always passes an
	    	 * empty string as the last argument.
	    	 */
	    	public void  onSuccess( String openId, String accessToken, String nickname, String access_time);
			public void  onFailer(String errorMsg);
			/**
			 * Called right after login succeeds and before the user-info request finishes, so it
			 * comes ahead of onSuccess or onFailer.
			 */
			public void  onComplete();
	    }
	    
		public void getSinaWeiboInfo(
				final Ui3rdPartnerListener l) {

		}
		/**
		 * QQ第三方登陆，异步形式返回结果
		 * @param listener
		 */
		public void getQQInfo(final Ui3rdPartnerListener listener){
		    // Results arrive asynchronously on a fresh BaseUiListener that wraps the caller's
		    // listener.
		    mTencent.login(mActivity, "all",new BaseUiListener(listener));
		}
		
		public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		}
		
		/**
		 * QQ 授权异步回调接口
		 * 
		 *
		 */
		private class BaseUiListener implements IUiListener {
			private Ui3rdPartnerListener qqListener;
			public BaseUiListener(Ui3rdPartnerListener l) {
				qqListener = l;
			}

			@Override
			public void onComplete(Object response) {
				L.d("QQ回调成功");

				// The cast assumes the SDK hands back a JSONObject. optString yields an empty
				// string for a missing key, so openid or the token may be "" rather than null.
				JSONObject responseJsonobject = (JSONObject) response;

				final String openid = responseJsonobject.optString("openid");
				final String accessToken = responseJsonobject.optString("access_token");
				if (qqListener!=null) {
					qqListener.onComplete();
				}
				
				UserInfo info = new UserInfo(mActivity,mTencent.getQQToken());
				// The user-info request runs only while the login session is valid; otherwise the
				// caller receives only onComplete and no later callback.
				if (mTencent != null && mTencent.isSessionValid()) {
					IUiListener listener = new IUiListener() {

						@Override
						public void onError(UiError e) {
							L.d(TAG +"腾讯qq账号登陆获取用户信息失败");
							if (qqListener!=null) {
								qqListener.onFailer("登陆获取QQ用户信息失败");
							}
						}

						@Override
						public void onComplete(Object response) {
							JSONObject jsonObject = (JSONObject) response;
							final String nickname = jsonObject.optString("nickname");
							
							L.d(TAG+jsonObject.toString());
							if (qqListener!=null) {
								// openid and accessToken are captured from the outer login
								// response, so data from both steps reaches the caller in one
								// call.
								qqListener.onSuccess(openid, accessToken, nickname,"");
							}
						}

						@Override
						public void onCancel() {
							L.d(TAG+"腾讯qq账号登陆取消获取用户信息");
							if (qqListener!=null) {
								qqListener.onFailer("取消获取用户QQ信息");
							}
						}

					};

					info.getUserInfo(listener);

				} else {
					L.d(TAG +"mTencent = null||!mTencent.isSessionValid()");
				}

			}

			@Override
			public void onError(UiError e) {
				L.d(TAG +"获取QQ用户信息失败！");
				if (qqListener!=null) {
					qqListener.onFailer("获取QQ用户信息失败！");
				}
			
			}

			@Override
			public void onCancel() {
				L.d(TAG +"取消QQ登陆");
				if (qqListener!=null) {
					qqListener.onFailer("取消QQ登陆");
				}
			}
		}
}
