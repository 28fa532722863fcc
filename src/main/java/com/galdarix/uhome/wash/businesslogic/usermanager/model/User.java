/*
 * Wraps a user's base account data and profile and keeps them in step with the cloud service
 * through HaierNetLib. The network methods read from and write to the current user held by
 * UserManager rather than to this instance's own fields. queryUserInfo fetches the server copy and
 * merges it in through setUserInfo, and modifyUserInfo sends the local profile back up.
 * modifyUserAvtar saves the bitmap locally, asks for an upload URI, then uploads the image and
 * records its URL under the "headpath" preference. Results reach the UI only through the
 * UIResultCallBack passed to each method.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.HaierNetLib;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ApplyResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ModifyUserInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.QueryUserInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadUserIconBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ApplyResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.ModifyUserInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadUserIconBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UserInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIImageResult;
import com.galdarix.uhome.wash.businesslogic.result.UIUserResult;
import com.galdarix.uhome.wash.businesslogic.commons.utils.LoadImageFromUrl;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.model.UserBase;
import com.galdarix.uhome.wash.businesslogic.model.UserProfile;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.utils.SaveFileAsyncTask;

import java.io.IOException;
import java.net.MalformedURLException;

/**
 * 描述：用户
 */
public class User {

    /**
     * Stays null until it is set or first read through getUserBase, which creates an empty object
     * on demand.
     */
    private UserBase userBase;
    /**
     * Stays null until it is set or first read through getUserProfile, which creates an empty
     * object on demand.
     */
    private UserProfile userProfile;
    private Context context;
    /**
     * Directory where modifyUserAvtar saves the chosen avatar as face.png before uploading it.
     */
    public static final String FACE_PATH = "//data//data//com.galdarix.uhome.wash//face//";
    /**
     * Only the single-argument constructor sets this and manager. Instances built with the
     * three-argument constructor leave both null, so their server calls are skipped.
     */
    private HaierNetLib haierNetLib;
    private UserManager manager;

    /**
     * Constructor for instances that talk to the server. It fetches the shared network and
     * user-manager instances but leaves userBase and userProfile unset.
     */
    public User(Context context){
        this.context = context;
        haierNetLib = HaierNetLib.getInstance(context);
        manager = UserManager.getInstance(context);
    }

    /**
     * Constructor for a plain data holder. haierNetLib and manager stay null, and every server
     * call below checks manager first, so none of them runs. Only the local file save in
     * modifyUserAvtar still happens.
     */
    public User(Context context,UserBase base, UserProfile profile) {
        this.userBase = base;
        this.userProfile = profile;
        this.context = context;
    }

    /**
     * 功能：获取用户信息
     * 
     * @param callback
     * @throws ParameterException 
     */
    public void queryUserInfo(final UIResultCallBack<UIUserResult> callback) throws ParameterException {
        // Requires this.userBase to be set, so an instance from the one-argument constructor must
        // first call getUserBase or setUserBase. The user id that is sent still comes from the
        // manager's current user, not from this instance.
        if (userBase != null && manager != null) {
            QueryUserInfoBeanRequest request = new QueryUserInfoBeanRequest(
                    manager.getCurrentUser().userBase.getUserid(),
                    0, 0);
            haierNetLib.gainUserInfo(request, new ResultCallBack<UserInfoBeanResult>() {

                @Override
                public void onSuccess(UserInfoBeanResult result) {
                	if (result != null && result.user != null && result.user.userBase != null) {
                		// Rejects accounts whose accType is 0 unless their status is "0". For
                		// example, status "1" with accType 0 fails with code 22113, while status
                		// "0", or any status with accType 1, goes on to the merge.
                		if (!TextUtils.equals(result.user.userBase.status, "0") && TextUtils.equals(String.valueOf(result.user.userBase.accType), "0")){
                			callback.onFailed("22113",context.getString(R.string.user_string0));
                		} else {
                            // Merges into the manager's current user first, so the result handed
                            // to the UI already carries the server values.
                            setUserInfo(result.user);
                            UIUserResult uiResult = new UIUserResult();
                            uiResult.setUserResult(manager.getCurrentUser());
                            callback.onSuccess(uiResult);
                		}
                	} 
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        }
    }

    /***
     * 用于修改个人资料信息
     * @param callback
     * @throws NullPointerException
     * @throws ParameterException
     */
    public void modifyUserInfo(final UIResultCallBack<UIBaseResult> callback)
            throws NullPointerException, ParameterException {
        if (manager != null) {
            User currentUser = manager.getCurrentUser();
            // getUserProfile creates an empty profile if none exists, so the request then carries
            // a freshly created profile's values rather than failing here.
            UserProfile mProfile = currentUser.getUserProfile();
            // Copies each local profile field into the protocol's own UserProfile type. That type
            // shares the simple name, so it must be fully qualified, and the arguments follow its
            // constructor's order.
            com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.UserProfile 
            profile = new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.UserProfile(
                    mProfile.getId(), 
                    mProfile.getMobile(), 
                    mProfile.getEmail(),
                    mProfile.getUserName(),
                    mProfile.getNickerName(),
                    mProfile.getDesc(),
                    mProfile.getAddress(),
                    mProfile.getGender(),
                    mProfile.getAvtar(),
                    mProfile.getSettings(),
                    mProfile.getPoints(),
                    mProfile.getFocusCount(),
                    mProfile.getFollowCount());
            ModifyUserInfoBeanRequest request = new ModifyUserInfoBeanRequest(profile);
            haierNetLib.modifyUserInfo(request, new ResultCallBack<ModifyUserInfoBeanResult>() {
                @Override
                public void onSuccess(ModifyUserInfoBeanResult result) {
                	// Passes null rather than a result object, so callers must not read the
                	// argument on success.
                	callback.onSuccess(null);
                }
                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        }
    }

    /***
     * 用于修改用户头像
     * @param callback
     * @throws NullPointerException
     * @throws ParameterException
     */
    public void modifyUserAvtar(final Bitmap avtar,final UIResultCallBack<UIBaseResult> callback)
            throws NullPointerException, ParameterException {
        // Saves the bitmap to FACE_PATH as face.png in the background. This runs even when manager
        // is null, and the upload steps below do not wait for it.
        SaveFileAsyncTask task = new SaveFileAsyncTask(
        		FACE_PATH, 
        		"face.png", avtar);
        task.execute();

        if (manager != null) {
        	String userId = manager.getCurrentUser().userBase.getUserid();
        	String type = "头像";
        	String ext = "png";
        	
            // Asks the server for a storage location for a png avatar. Only the user id, type and
            // extension are filled in.
            ApplyResourceBeanRequest request = new ApplyResourceBeanRequest(userId,type,null,ext,null);

            haierNetLib.applyResource(request, new ResultCallBack<ApplyResourceBeanResult>() {
                @Override
                public void onSuccess(ApplyResourceBeanResult result) {
                	if (result.uri != null){
                		String url = result.uri;
                		String resId = result.resId;
                		
                    	// The avatar URL on the current user's profile is changed as soon as the
                    	// URI is granted, before the upload's outcome is known.
                    	User.this.manager.getCurrentUser().userProfile.setAvtar(url);
                    	UploadUserIconBeanRequest request = new UploadUserIconBeanRequest(url, avtar);
                    	try {
							haierNetLib.uploadUserIconWithUrl(request, new ResultCallBack<UploadUserIconBeanResult>() {
								@Override
								public void onSuccess(UploadUserIconBeanResult result) {
									// Stores the uploaded URL under the same "headpath" key that
									// setUserInfo writes, so either path leaves the latest avatar
									// URL there.
									SharepreferanceUtil.getInstance(User.this.context).setString("headpath",request.url);
                                    // Copies only the return code and message. The user inside the
                                    // UIUserResult is not filled.
                                    UIBaseResult uiResult = new UIUserResult();
                                    uiResult.retCode = result.retCode;
                                    uiResult.retInfo = result.retInfo;
                                    callback.onSuccess(uiResult);
								}
					
								@Override
								public void onFailed(String resultCode,
										String resultMessage) {
					                callback.onFailed(resultCode, resultMessage);
								}
							});
						} catch (ParameterException e) {
							e.printStackTrace();
						}
					}
                }

				@Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        }
    }

    public void getAvtar(final UIResultCallBack<UIImageResult> callback) throws ParameterException, MalformedURLException, IOException{
        if (manager != null) {
        	// Loads whatever URL the current user's profile holds, which modifyUserAvtar or
        	// setUserInfo last set. LoadImageFromUrl receives the callback and delivers the image
        	// through it.
        	String url = manager.getCurrentUser().userProfile.getAvtar();
            LoadImageFromUrl loadImage = new LoadImageFromUrl(url, callback);
            loadImage.execute();
        }
    }

    /**
     * Never returns null. It creates an empty UserBase on first use and keeps it, so later calls
     * return the same object.
     */
    public UserBase getUserBase() {
        if (this.userBase == null) {
            this.userBase = new UserBase();
        }
        return this.userBase;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }

    /**
     * Same lazy creation as getUserBase, so callers such as modifyUserInfo can read the profile's
     * fields without a null check.
     */
    public UserProfile getUserProfile() {
        if (this.userProfile == null) {
            this.userProfile = new UserProfile();
        }
        return this.userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * 功能：将服务器返回的用户信息合并到当前用户
     * 
     * @param user
     */
    private void setUserInfo(
    		com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.User user) {
        // Only non-null server fields overwrite the current values, so a partial reply keeps what
        // is already known. accType is the exception: it is written whenever a userBase is
        // present.
        if (manager != null){
            User currentUser = manager.getCurrentUser();
            // With no current user yet, a fresh one is built here and installed by setCurrentUser
            // at the end.
            if (currentUser == null) {
                currentUser = new User(context);
            }

            if (currentUser.userBase == null) {
                currentUser.userBase = new UserBase();
            }
            if (user.userBase != null) {
                currentUser.userBase.setAccType(String.valueOf(user.userBase.accType));
                if (user.userBase.email != null)
                {
                    currentUser.userBase.setEmail(user.userBase.email);
                }
                if (user.userBase.loginName != null){
                    currentUser.userBase.setLoginName(user.userBase.loginName);
                }
                if (user.userBase.mobile != null)
                {
                    currentUser.userBase.setMobile(user.userBase.mobile);
                }
                if (user.userBase.status != null)
                {
                	// Integer.parseInt throws NumberFormatException on a non-numeric status.
                	// Fields already copied before this point then stay changed, and the profile
                	// part is not reached.
                	currentUser.userBase.setStatus(Integer.parseInt(user.userBase.status));
                }
                if (user.userBase.id != null){
                    currentUser.userBase.setUserid(user.userBase.id);
                }
            }

            if (currentUser.userProfile == null) {
                currentUser.userProfile = new UserProfile();
            }
            if (user.userProfile != null) {
                if (user.userProfile.address != null){
                    currentUser.userProfile.setAddress(user.userProfile.address);
                    }
                if (user.userProfile.avatar != null){
                    currentUser.userProfile.setAvtar(user.userProfile.avatar);
                    // The avatar URL is also saved under "headpath", so it outlives this in-memory
                    // user.
                    SharepreferanceUtil.getInstance(context).setString(
									"headpath", user.userProfile.avatar);

                    }
                if (user.userProfile.nickName != null){
                    currentUser.userProfile.setNickerName(user.userProfile.nickName);
                    }
                if (user.userProfile.userName != null)
                {
                    currentUser.userProfile.setUserName(user.userProfile.userName);
                }
                if (user.userProfile.desc != null){
                    currentUser.userProfile.setDesc(user.userProfile.desc);
                }
                if (user.userProfile.focusCount != null)
                {
                    currentUser.userProfile.setFocusCount(user.userProfile.focusCount);
                }
                if (user.userProfile.followCount != null)
                {
                    currentUser.userProfile.setFollowCount(user.userProfile.followCount);
                }
                if (user.userProfile.gender != null)
                {
                    currentUser.userProfile.setGender(user.userProfile.gender);
                }
                if (user.userProfile.id != null)
                {
                    currentUser.userProfile.setId(user.userProfile.id);
                }
                if (user.userProfile.points != null)
                {
                    currentUser.userProfile.setPoints(user.userProfile.points);
                }
                if (user.userProfile.settings != null)
                {
                    currentUser.userProfile.setSettings(user.userProfile.settings);
                }
                if (user.userProfile.mobile != null)
                {
                    currentUser.userProfile.setMobile(user.userProfile.mobile);
                }
                if (user.userProfile.email != null)
                {
                    currentUser.userProfile.setEmail(user.userProfile.email);
                }
            }
            
            // Registers the user again even when it is already current, which is the step that
            // installs a newly created one.
            manager.setCurrentUser(currentUser);
        }
    }
}
