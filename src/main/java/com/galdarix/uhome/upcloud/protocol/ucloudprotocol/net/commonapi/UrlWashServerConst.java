/*
 * Resolves three washing-service base URLs once, at class initialization, from
 * EnvironmentConst.getEnvironment(). Static getters then append fixed paths, and sometimes
 * caller-supplied ids, to those bases. USEREXPCOMMON feeds the grade, consumption and detergent
 * getters, and HIGHENDWASH feeds the program, scan-history and manufacturer getters. YOUNG_MAN
 * feeds the card, history, lottery, image and voice getters. The bases never change after
 * initialization, so getters may be called in any order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.EnvironmentConst;

public final class UrlWashServerConst extends EnvironmentConst {

	/**
	 * All three resolvers start from null. An environment with no matching case leaves the base
	 * null, and Java string concatenation then turns every URL built on it into text starting with
	 * null.
	 */
	private static final String USEREXPCOMMON = useExpCommon();
	
	/**
	 * HIGHENDWASH and YOUNG_MAN are public, so other code can read these fixed bases directly.
	 */
	public static final String HIGHENDWASH = highEndWash();
	
	public static final String YOUNG_MAN = youngMan();
	
	
	/**
	 * youngMan
	 * @return youngMan
	 */
	private static String youngMan(){
		String youngMan = null;
		// youngMan has no OPEN case, so under OPEN the value stays null while the other two bases
		// are still set.
		switch (EnvironmentConst.getEnvironment()) {
		case DEBUG:
			youngMan = "http://203.0.113.10:40000/youngwash-rest";
			break;
		case VERIFY:
			youngMan = "http://203.0.113.20:7620/youngwash-rest";
			break;
		case PRODUCT:
			youngMan = "http://cloud.example:7620/youngwash-rest";
			break;
		default:
			break;
		}
		return youngMan;
	}
	/**
	 * highEndWash
	 * @return highEndWash
	 */
	private static String highEndWash(){
		String HIGHURL = null;
		switch (EnvironmentConst.getEnvironment()) {
		case DEBUG:
			HIGHURL = "http://203.0.113.10:40000/highendwash";
			break;
		case VERIFY:
			HIGHURL = "http://203.0.113.20:7610/highendwash";
			break;
		case PRODUCT:
			HIGHURL = "http://cloud.example:7610/highendwash";
			break;
		case OPEN:
			// OPEN shares its host and path with DEBUG here, and the same holds in useExpCommon.
			HIGHURL = "http://203.0.113.10:40000/highendwash";
			break;
		default:
			break;
		}
		return HIGHURL;
	}
	/**
	 * useExpCommon
	 * @return useExpCommon
	 */
	private static String useExpCommon(){
		String useexpcommon = null;
		switch (EnvironmentConst.getEnvironment()) {
		case DEBUG:
			useexpcommon = "http://203.0.113.10:40000/smartwasher";
			break;
		case VERIFY:
			useexpcommon = "http://203.0.113.20:7410/smartwasher";
			break;
		case PRODUCT:
			useexpcommon = "http://cloud.example:7410/smartwasher";
			break;
		case OPEN:
			useexpcommon = "http://203.0.113.10:40000/smartwasher";
			break;
		default:
			break;
		}
		return useexpcommon;
	}
	
	public static String queryUserLevelAndRank(){
		// Example: under any matched environment the result is USEREXPCOMMON followed by /grade.
		return USEREXPCOMMON + "/grade";
	}
	
	public static String queryUserAllWasherWaterElectronicInfo(){
		return USEREXPCOMMON + "/consume";
	}
	
	/**
	 * get detergent status url
	 * @return getdetergentstatus
	 */
	public static String getdetergentstatus(){
		return USEREXPCOMMON + "/querydetergentStatus";
	}
	
	/**
	 * get detergent list url
	 * @return querydetergentlist
	 */
	public static String querydetergentlist(){
		return USEREXPCOMMON + "/querydetergentList";
	}
	
	/**
	 * 轮询获取程序的信息
	 * @return
	 */
	public static String queryColProgramCloNumber(){
		return HIGHENDWASH  +"/queryColProgram";
	}
	
	/**
	 * 洗衣机洗完衣服
	 * @return
	 */
	public static String washFinish(){
		return HIGHENDWASH  +"/washNotice";
	}
	
	/**
	 * 查询扫一扫历史接口
	 * @return
	 */
	public static String queryScanHistory(){
		return HIGHENDWASH  +"/queryScanHistory";
	}
	
	/**
	 * 删除记录
	 * @return
	 */
	public static String deleteRecord(){
		return HIGHENDWASH  +"/deleteRecord";
	}
	
	/**
	 * 获取厂商状态
	 * @return
	 */
	public static String queryManufacturerStatus(){
		return HIGHENDWASH  +"/queryManufacturerStatus";
	}
	
	/**
	 * 获取厂商列表
	 * @return
	 */
	public static String queryManufacturerList(){
		return HIGHENDWASH  +"/queryManufacturerList";
	}
	
	/**
	 * 获取 vancl 项
	 * @return queryVancl
	 */
	public static final String queryVancl() {
		return YOUNG_MAN +"/vancl";
	}
	
	/**
	 * 查询用户绑定状态
	 * @return bindUserStatus
	 */
	public static final String bindUserStatus() {
		return YOUNG_MAN +"/status";
	}
	
	/**
	 * 获取积分兑换项
	 * @return
	 */
	public static final String queryCard(String type) {
		return YOUNG_MAN +"/card/"+type;
	}
	
	/**
	 * 兑换洗衣卡
	 * @param cardId
	 * @param typeId
	 * @param userId
	 * @return
	 */
	public static final String downloadCard(String cardId,String typeId,String userId) {
		// Ids are joined raw, with no encoding. cardId c1, typeId t2 and userId u3 give YOUNG_MAN
		// + /adapter/card/c1/t2/user/u3.
		return YOUNG_MAN +"/adapter/card/"+cardId+"/"+typeId+"/user/"+userId;
	}
	
	/**
	 * 修改程序运行参数
	 * @param programId
	 * @param userId
	 * @return
	 */
	public static final String modifyProgramArgument(String programId,String userId) {
		return YOUNG_MAN +"/program/"+programId+"/user/"+userId;
	}
	
	/**
	 * 洗完后记录衣服的数量和类型
	 * @return
	 */
	public static final String youngWashFinish() {
		return YOUNG_MAN +"/finished";
	}
	
	/**
	 * 获取筛选条件
	 * @return
	 */
	public static final String queryFilterCondition() {
		return YOUNG_MAN +"/label";
	}
	
	/**
	 * 获取话题列表
	 * @return
	 */
	public static final String queryTopicList() {
		return YOUNG_MAN +"/topic";
	}
	
	/**
	 * 删除洗衣卡
	 * @param cardId
	 * @param userId
	 * @return
	 */
	public static final String deleteCard(String cardId,String userId) {
		// This shares the /card/ segment with queryCard, but adds /user/ and the user id after the
		// card id.
		return YOUNG_MAN +"/card/"+cardId+"/user/"+userId;
	}
	
	/**
	 * 查询个人洗衣历史
	 * @param userId
	 * @return
	 */
	public static final String queryHistoryWashed(String userId) {
		return YOUNG_MAN +"/history/"+userId;
	}
	
	/**
	 * 记录分享信息
	 * @return
	 */
	public static final String recordShareInfo() {
		return YOUNG_MAN +"/shared";
	}
	
	/**
	 * 获取我是洗衣达人界面信息
	 * @return
	 */
	public static final String queryWashServerceNum(String userId) {
		return YOUNG_MAN +"/info/"+userId;
	}
	
	/**
	 * 获取抽奖界面信息
	 * @return
	 */
	public static final String queryLotteryInfo() {
		return YOUNG_MAN +"/lottery";
	}
	
	/**
	 * 上传达人信息
	 * @return
	 */
	public static final String uploadGeekInfo(String userId) {
		return YOUNG_MAN +"/adapter/geek/"+userId;
	}
	

	/**
	 * 获取图片
	 * @param url 图片服务器的相对路径
	 * @return
	 */
	public static final String requestPicApi(String url) {
		// url is appended with no separator, so it must start with a slash. /a.png gives YOUNG_MAN
		// + /image/a.png, while a.png would fuse onto image.
		return YOUNG_MAN +"/image"+url;
	}
	

	/**
	 * 语音控制中查询洗衣卡
	 * @return
	 */
	public static final String voiceQueryCard() {
		// Card lookup for voice sits under /adapter/, but voiceQueryClothing below does not.
		return YOUNG_MAN +"/adapter/voice/card";
	}
	

	/**
	 * 语音控制中查询衣服数量
	 * @return
	 */
	public static final String voiceQueryClothing() {
		return YOUNG_MAN +"/voice/clothing";
	}
}
