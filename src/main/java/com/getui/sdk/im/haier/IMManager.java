package com.getui.sdk.im.haier;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.getui.sdk.im.haier.a.IMApi;
import com.getui.sdk.im.haier.bean.BuddyApplyListResult;
import com.getui.sdk.im.haier.bean.BuddyListResult;
import com.getui.sdk.im.haier.bean.BuddyResult;
import com.getui.sdk.im.haier.bean.ContactListResult;
import com.getui.sdk.im.haier.bean.ContactResult;
import com.getui.sdk.im.haier.bean.GroupListResult;
import com.getui.sdk.im.haier.bean.GroupMemberAppResult;
import com.getui.sdk.im.haier.bean.GroupMemberListResult;
import com.getui.sdk.im.haier.bean.GroupResult;
import com.getui.sdk.im.haier.bean.Presence;
import com.getui.sdk.im.haier.bean.PresenceResult;
import com.getui.sdk.im.haier.bean.Result;
import com.igexin.sdk.PushManager;

/**
 * Facade over the IM API. Every call returns null, or false for boolean methods, until initialize
 * has succeeded or when a required id is null. Callers must check results for null rather than
 * expect an exception.
 */
public class IMManager {

	// 单例
	private static IMManager instance;
	// 是否初始化完成
	private boolean initialized = false;
	//消息提醒器
	private MessageSender messageSender;

	/**
	 * Creates the shared instance on the first call. The constructor is public, so other instances
	 * can exist, and each keeps its own initialized flag.
	 */
	public static IMManager getInstance() {
		if (instance == null) {
			instance = new IMManager();
		}
		return instance;
	}

	// 构造
	public IMManager() {
		// Constructing any IMManager replaces the static IMConfig.api and IMConfig.helper, which
		// every instance reads.
		IMConfig.api = new IMApi();
		messageSender = new MessageSender();
		IMConfig.helper = new ImHelper();
	}

	/**
	 * <p>描    述： 用户申请加为好友<br>
	 *
	 * @param applicantId 申请人id
	 * @param contactId   接收人id
	 * @param information 附带信息
	 * @return Result
	 */
	public Result addBuddyApply(String applicantId, String contactId, String information) {
		// information may be null and is passed through; only the two ids are required.
		if (!initialized || applicantId == null || contactId == null) {
			return null;
		}
		return IMConfig.api.addBuddyApply(applicantId, contactId, information);
	}

	/**
	 * <p>描    述： 添加群成员方法<br>
	 *
	 * @param groupId     群ID
	 * @param applicantId 申请人ID
	 * @param operatorId  操作人ID
	 * @param information 申请说明
	 * @return Result
	 */
	public Result addGroupMemberApply(String groupId, String applicantId, String operatorId, String information) {
		if (!initialized || groupId == null || applicantId == null || operatorId == null) {
			return null;
		}
		return IMConfig.api.addGroupMemberApply(groupId, applicantId, operatorId, information);
	}

	/**
	 * <p>描    述： 绑定cid方法<br>
	 *
	 * @param contactId 实体id
	 * @return boolean
	 */
	public boolean bindAlias(String contactId) {
		// The id is logged before the initialized check, so refused calls are traced too.
		Log.d("IMManager", "bindAlias:" + contactId);
		if (!initialized) {
			Log.d("IMManager", "bindAlias return false");
			return false;
		}
		// contactId is not null-checked here, unlike the API-backed methods; it reaches the push
		// SDK as given.
		boolean result = PushManager.getInstance().bindAlias(IMConfig.context, contactId);
		Log.d("IMManager", "bindAlias return " + result);
		return result;
	}

	/**
	 * <p>描    述： 同意用户的好友申请<br>
	 *
	 * @param applicantId 申请人ID
	 * @param buddyAppId  好友申请ID
	 * @return Result
	 */
	public Result confirmBuddyApply(String applicantId, String buddyAppId) {
		if (!initialized || applicantId == null || buddyAppId == null) {
			return null;
		}
		return IMConfig.api.confirmBuddyApply(applicantId, buddyAppId);
	}

	/**
	 * <p>描    述： 创建Contact方法<br>
	 *
	 * @param contactId   实体ＩＤ
	 * @param contactName 实体名称
	 * @param contactType 实体类型
	 * @param presence    Presence对象
	 * @param role        角色
	 * @return ContactResult
	 */
	public ContactResult createContact(String contactId, String contactName, String contactType, Presence presence, String role) {
		// contactName and presence are optional; contactType and role must be non-null.
		if (!initialized || contactId == null || contactType == null || role == null) {
			return null;
		}
		return IMConfig.api.createContact(contactId, contactName, contactType, presence, role);
	}

	/**
	 * <p>描    述： 创建群<br>
	 *
	 * @param groupId   群ID
	 * @param groupName 群名称
	 * @param groupType 创建群的类型（DEFAULT,APP）
	 * @param appId     APPID
	 * @return GroupResult
	 */
	public GroupResult createGroup(String groupId, String groupName, String groupType, String appId) {
		// appId is required only when groupType is exactly "APP". The comparison is
		// case-sensitive, so "app" or "DEFAULT" accept a null appId.
		if (!initialized || groupId == null || groupName == null || groupType == null || ("APP".equals(groupType) && appId == null)) {
			return null;
		}
		return IMConfig.api.createGroup(groupId, groupName, groupType, appId);
	}

	/**
	 * <p>描    述： 获得好友方法<br>
	 *
	 * @param contactId 实体ID
	 * @param buddyId   实体ID
	 * @param appId     AppId
	 * @return BuddyResult
	 */
	public BuddyResult getBuddyById(String contactId, String buddyId, String appId) {
		// appId is optional and forwarded even when null.
		if (!initialized || contactId == null || buddyId == null) {
			return null;
		}
		return IMConfig.api.getBuddyById(contactId, buddyId, appId);
	}

	/**
	 * <p>描    述： 获得Contact实体下的好友列表<br>
	 *
	 * @param contactId 实体ID
	 * @param pageSize  每页数量
	 * @param appId     AppId
	 * @return BuddyListResult
	 */
	public BuddyListResult getBuddyList(String contactId, int pageSize, String appId) {
		// pageSize is not range-checked; zero or negative values reach the API unchanged.
		if (!initialized || contactId == null) {
			return null;
		}
		return IMConfig.api.getBuddyList(contactId, pageSize, appId);
	}

	/**
	 * <p>描    述： 通过群ID获得群<br>
	 *
	 * @param groupId  群ID
	 * @param memberId 群成员ID
	 * @return GroupResult
	 */
	public GroupResult getGroupById(String groupId, String memberId) {
		if (!initialized || groupId == null) {
			return null;
		}
		return IMConfig.api.getGroupById(groupId, memberId);
	}

	/**
	 * <p>描    述： 获得该用户拥有的全部群列表<br>
	 *
	 * @param memberId 群成员ID
	 * @param type     类型：全部、广播、回话、统一管理
	 * @return GroupListResult
	 */
	public GroupListResult getGroupListByUser(String memberId, String type) {
		if (!initialized || memberId == null) {
			return null;
		}
		return IMConfig.api.getGroupListByUser(memberId, type);
	}

	/**
	 * <p>描    述： 接收群成員加入申请<br>
	 *
	 * @param memberId 群成员ID
	 * @param groupId  群ID
	 * @return Result
	 */
	public Result groupMemberApplyAudit(String memberId, String groupId) {
		if (!initialized || memberId == null || groupId == null) {
			return null;
		}
		return IMConfig.api.groupMemberApplyAudit(memberId, groupId);
	}

	/**
	 * <p>描    述： 初始化方法<br>
	 *
	 * @param context   上下文
	 * @param appId     APPID
	 * @param appKey    APPKEY
	 * @param appSecret APPSECRET
	 * @param server    Server
	 * @param token     Token
	 * @return boolean
	 */
	public boolean initialize(Context context, String appId, String appKey, String appSecret, String server, String token) {
		// Empty strings are rejected as well as nulls. On rejection nothing is stored and
		// initialized keeps its previous value.
		if (context == null || appId == null || appKey == null
				|| appSecret == null || server == null
				|| token == null || "".equals(appId) || "".equals(appKey)
				|| "".equals(appSecret) || "".equals(server)
				|| "".equals(token)) {
			return false;
		}

		// These are static fields, so a later successful initialize overwrites them for every
		// instance.
		IMConfig.context = context;
		IMConfig.appId = appId;
		IMConfig.appKey = appKey;
		IMConfig.appSecret = appSecret;
		IMConfig.server = server;
		IMConfig.token = token;
		//初始化推送服务
		PushManager.getInstance().initialize(context);
		try {
			// If the manifest has no meta-data block, pushAppId keeps its previous value. If the
			// block lacks PUSH_APPID, Bundle.getString sets it to null.
			ApplicationInfo applicationInfo = IMConfig.context.getPackageManager().getApplicationInfo(IMConfig.context.getPackageName(), PackageManager.GET_META_DATA);
			if (applicationInfo != null && applicationInfo.metaData != null) {
				IMConfig.pushAppId = applicationInfo.metaData.getString("PUSH_APPID");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package is only printed; initialization still completes and returns true.
			e.printStackTrace();
		}

		// Set last, so API methods stay refused until the configuration and push service setup
		// above have run.
		initialized = true;
		return true;
	}

	/**
	 * <p>描    述： 修改好友信息<br>
	 *
	 * @param contactId 实体ID
	 * @param buddyId   实体ID
	 * @param reqId     请求ID
	 * @return Result
	 */
	public Result modifyBuddy(String contactId, String buddyId, String reqId) {
		if (!initialized || contactId == null || buddyId == null || reqId == null) {
			return null;
		}
		return IMConfig.api.modifyBuddy(contactId, buddyId, reqId);
	}

	/**
	 * <p>描    述： 修改实体<br>
	 *
	 * @param contactId 实体ID（必填）
	 * @param req       请求ID
	 * @param appId     AppId
	 * @param cityCode  城市code
	 * @param images    头像
	 * @return Result
	 */
	public Result modifyContact(String contactId, String req, String appId, String cityCode, String images) {
		// Only contactId is required; req, appId, cityCode and images may be null.
		if (!initialized || contactId == null) {
			return null;
		}
		return IMConfig.api.modifyContact(contactId, req, appId, cityCode, images);
	}

	/**
	 * <p>描    述： 修改实体头像<br>
	 *
	 * @param contactId   实体ＩＤ
	 * @param contactName 实体名称
	 * @return Result
	 */
	public Result modifyContactAvatar(String contactId, String contactName) {
		if (!initialized || contactId == null || contactName == null) {
			return null;
		}
		return IMConfig.api.modifyContactAvatar(contactId, contactName);
	}

	/**
	 * <p>描    述： 修改群头像<br>
	 *
	 * @param groupId 　群ID
	 * @param req     　头像地址 
	 * @return Result
	 */
	public Result modifyGroupAvatar(String groupId, String req) {
		if (!initialized || groupId == null || req == null) {
			return null;
		}
		return IMConfig.api.modifyGroupAvatar(groupId, req);
	}

	/**
	 * <p>描    述： 设置群成员名签<br>
	 *
	 * @param groupId 群ID
	 * @param req     请求参数
	 * @param auther  操作者方法
	 * @return Result
	 */
	public Result modifyGroupMemberCard(String groupId, String req, String auther) {
		if (!initialized || groupId == null || req == null || auther == null) {
			return null;
		}
		return IMConfig.api.modifyGroupMemberCard(groupId, req, auther);
	}

	/**
	 * <p>描    述： 修改群名称<br>
	 *
	 * @param groupId 群ID
	 * @param req     请求参数
	 * @return Result
	 */
	public Result modifyGroupName(String groupId, String req) {
		if (!initialized || groupId == null || req == null) {
			return null;
		}
		return IMConfig.api.modifyGroupName(groupId, req);
	}

	/**
	 * <p>描    述： 设置在线状态<br>
	 *
	 * @param contactId       实体ＩＤ
	 * @param presenceState   在线状态
	 * @param presenceMessage 在线状态点
	 * @param clientType      终端类型
	 * @return Result
	 */
	public Result modifyUserPresence(String contactId, String presenceState, String presenceMessage, String clientType) {
		// presenceState, presenceMessage and clientType may each be null.
		if (!initialized || contactId == null) {
			return null;
		}
		return IMConfig.api.modifyUserPresence(contactId, presenceState, presenceMessage, clientType);
	}

	/**
	 * <p>描    述： 根据ID查询Contact<br>
	 *
	 * @param groupId  ID
	 * @param appId    AppId
	 * @return ContactResult
	 */
	public ContactResult queryContactById(String groupId, String appId) {
		// groupId is forwarded as the id of the contact to look up.
		if (!initialized || groupId == null) {
			return null;
		}
		return IMConfig.api.queryContactById(groupId, appId);
	}

	/**
	 * <p>描    述： 查看群成员列表<br>
	 *
	 * @param groupId  群ID
	 * @param pageSize 每页数量
	 * @param appId    AppId
	 * @return GroupMemberListResult
	 */
	public GroupMemberListResult queryGroupMember(String groupId, int pageSize, String appId) {
		// pageSize is not range-checked here.
		if (!initialized || groupId == null) {
			return null;
		}
		return IMConfig.api.queryGroupMember(groupId, pageSize, appId);
	}

	/**
	 * <p>描    述： 根据ID获得在线状态<br>
	 *
	 * @param contactId 实体ＩＤ
	 * @return PresenceResult
	 */
	public PresenceResult queryUserPresence(String contactId) {
		if (!initialized || contactId == null) {
			return null;
		}
		return IMConfig.api.queryUserPresence(contactId);
	}

	/**
	 * <p>描    述： 用户对好加友请求进行 批量查询<br>
	 *
	 * @param contactId 实体id
	 * @return BuddyApplyListResult
	 */
	public BuddyApplyListResult receiveBuddyApplyList(String contactId) {
		if (!initialized || contactId == null) {
			return null;
		}
		return IMConfig.api.receiveBuddyApplyList(contactId);
	}

	/**
	 * <p>描    述： 获取群成员申请列表<br>
	 *
	 * @param groupId    群ID
	 * @param operatorId 操作人ID
	 * @return GroupMemberAppResult
	 */
	public GroupMemberAppResult receiveGroupMemberApplyList(String groupId, String operatorId) {
		if (!initialized || groupId == null || operatorId == null) {
			return null;
		}
		return IMConfig.api.receiveGroupMemberApplyList(groupId, operatorId);
	}

	/**
	 * <p>描    述： 删除contact 好友<br>
	 *
	 * @param contactId 实体ID
	 * @param buddyId   好友ID
	 * @return Result
	 */
	public Result removeBuddy(String contactId, String buddyId) {
		if (!initialized || contactId == null || buddyId == null) {
			return null;
		}
		return IMConfig.api.removeBuddy(contactId, buddyId);
	}

	/**
	 * <p>描    述： 删除群组根据群组id<br>
	 *
	 * @param groupId 群组ID
	 * @return Result
	 */
	public Result removeGroup(String groupId) {
		if (!initialized || groupId == null) {
			return null;
		}
		return IMConfig.api.removeGroup(groupId);
	}

	/**
	 * <p>描    述： 删除群成员根据群主ID和成员ID<br>
	 *
	 * @param groupId     群ID
	 * @param contactId   实体ID
	 * @return Result
	 */
	public Result removeGroupMember(String groupId, String contactId) {
		if (!initialized || groupId == null || contactId == null) {
			return null;
		}
		return IMConfig.api.removeGroupMember(groupId, contactId);
	}

	/**
	 * <p>描    述： 根据昵称或者是手机或E-mail获得Contact＝<br>
	 *
	 * @param search      搜索内容
	 * @param contactType 实体类型
	 * @param pageNumber  页码
	 * @param pageSize    页面显示的数量
	 * @param appId       AppId
	 * @return ContactListResult
	 */
	public ContactListResult searchContacts(String search, String contactType, int pageNumber, int pageSize, String appId) {
		// No argument is checked here: a null search or contactType, and any page number or size,
		// go straight to the API.
		if (!initialized) {
			return null;
		}
		return IMConfig.api.searchContacts(search, contactType, pageNumber, pageSize, appId);
	}

	/**
	 * <p>描    述： 搜索群列表<br>
	 *
	 * @param groupId    群组ID
	 * @param pageNumber 页码
	 * @param pageSize   每页的数量
	 * @return GroupListResult
	 */
	public GroupListResult searchGroupList(String groupId, int pageNumber, int pageSize) {
		// groupId may be null, and paging values are not range-checked.
		if (!initialized) {
			return null;
		}
		return IMConfig.api.searchGroupList(groupId, pageNumber, pageSize);
	}

	/**
	 * <p>描    述： 发送消息<br>
	 *
	 * @param message 消息
	 * @param targets 目标列表
	 * @return boolean
	 */
	public boolean sendMessage(Object message, String targets) {
		// Neither message nor targets is checked before they are handed to messageSender.
		if (!initialized) {
			return false;
		}
		return messageSender.send(message, targets);
	}

	/**
	 * <p>描    述： 解绑cid方法<br>
	 *
	 * @param contactId 实体ID
	 * @return boolean
	 */
	public boolean unBindAlias(String contactId) {
		Log.d("IMManager", "unBindAlias:" + contactId);
		if (!initialized) {
			Log.d("IMManager", "unBindAlias return false");
			return false;
		}
		// Mirrors bindAlias: contactId reaches the push SDK without a null check.
		boolean result = PushManager.getInstance().unBindAlias(IMConfig.context, contactId);
		Log.d("IMManager", "unBindAlias return " + result);
		return result;
	}
}
