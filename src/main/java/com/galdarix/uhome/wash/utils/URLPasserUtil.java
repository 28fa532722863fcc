/*
 * Maps a wash program's display name to the drawable used for its card icon. Several alternative
 * names share one icon. Anything null or unlisted gets the item_moren default.
 */
package com.galdarix.uhome.wash.utils;

import com.galdarix.uhome.wash.R;

public class URLPasserUtil {

	/**
	 * A String switch compares whole strings with equals, so every spelling must be listed
	 * exactly. This is why both quote forms after 快洗15 appear. The null check is required because
	 * switching on a null String throws NullPointerException.
	 */
	public static int passeCardImageUrl(String cardName) {
		// Kept for null names, unknown names and the listed names that break without assigning.
		int out = R.drawable.item_moren;


		if(cardName != null){
			switch (cardName){

				case "标准":
				case "护肤洗":
				case "手洗":
				case "洗涤":
					out = R.drawable.item_biaozhun;
					break;

				// Both the plain name and the slash-joined variant are listed because the whole
				// string is compared, not its parts.
				case "爱婴洗":
				case "爱婴洗/婴儿洗":
				case "宝宝服":
					out = R.drawable.item_aiyingxi;
					break;

				case "常用":
					out = R.drawable.item_changyong;
					break;

				case "衬衫":
				case "衬衫洗":
				case "衬衣":
					out = R.drawable.item_chenshan;
					break;

				case "浴巾":
				case "巴氏洗除味除菌":
				case "紫外杀菌":
				case "超净洗":
				case "定时烘干":
					out = R.drawable.item_yujin;
					break;

				case "毛巾洗":
				case "毛毯":
				case "毛毯洗":
					out = R.drawable.item_maojinxi;
					break;

				case "记忆洗":
				case "快速洗":
				case "速洗":
				case "快洗15'":
				case "快洗15’":
				case "速洗程序":
				case "时间洗":
				case "快速58分钟":
					out = R.drawable.item_jiyi;
					break;

				case "校服":
				case "运动服":
				case "运动":
				case "休闲服":
				case "休闲装":
					out = R.drawable.item_xiaofu;
					break;

				case "大件洗":
				case "大物":
				case "工装":
				case "强力":
				case "强力洗":
				case "加强洗":
					out = R.drawable.item_dajian;
					break;

				case "户外服":
				case "暖衣":
					out = R.drawable.item_huwai;
					break;

				case "防过敏":
				case "冲浪洗":
				case "柔洗":
				case "真丝":
				case "轻柔":
				case "超柔":
				case "摇篮柔洗":
				case "浅棉洗":
					out = R.drawable.item_fangguomin;
					break;

				case "混合洗":
				case "混合":
					out = R.drawable.item_hunhe;
					break;

				case "筒自洁":
				case "单排水":
					out = R.drawable.item_tongzijie;
					break;

				case "浸泡洗":
				case "烫烫净煮洗":
				case "烫烫净":
					out = R.drawable.item_jinpao;
					break;

				case "单烘干":
					out = R.drawable.item_honggan;
					break;

				case "单漂洗":
				case "漂洗":
				case "巨浪洗":
					out = R.drawable.item_danpiao;
					break;

				case "窗帘":
				case "窗帘洗":
					out = R.drawable.item_chuanglian;
					break;

				case "单脱":
				case "单脱水":
				case "节水":
					out = R.drawable.item_dantuo;
					break;

				case "波轮自清洁":
				case "波轮桶干燥":
				case "桶自洁":
				case "桶干燥":
				case "抖散":
					out = R.drawable.item_ziqingjie;
					break;

				case "床单被罩":
				case "床单/被罩":
					out = R.drawable.item_chuangdan;
					break;

				case "风干":
				case "清新":
				case "熨烫":
				case "即时洗":
					out = R.drawable.item_fenggan;
					break;

				case "化纤":
					out = R.drawable.item_huaxian;
					break;

				// 牛仔 and 牛仔洗 map to different drawables, unlike most pairs here where the 洗 suffix
				// shares one icon.
				case "牛仔":
					out = R.drawable.item_niuzai;
					break;

				case "牛仔洗":
					out = R.drawable.item_niuzaixi;
					break;

				case "冲锋衣":
					out = R.drawable.item_chongfengyi;
					break;

				case "护色洗":
					out = R.drawable.item_husexi;
					break;

				case "家纺":
					out = R.drawable.item_jiafang;
					break;

				case "架干燥":
				case "免熨":
				case "衣架烘干":
					out = R.drawable.item_jiaganzao;
					break;

				case "空气洗":
					out = R.drawable.item_kongqixi;
					break;

				// 快速30 has its own icon, separate from the 快速洗 group that uses item_jiyi.
				case "快速30":
					out = R.drawable.item_kuaisu30;
					break;

				case "棉麻":
					out = R.drawable.item_mianma;
					break;

				case "消毒洗":
				case "小太阳":
					out = R.drawable.item_xiaodu;
					break;

				case "内衣":
				case "内衣净":
					out = R.drawable.item_neiyi;
					break;

				case "童装":
					out = R.drawable.item_tongzhuang;
					break;

				case "顽渍":
					out = R.drawable.item_wanzi;
					break;

				case "洗被子":
				case "夏凉被":
					out = R.drawable.item_xibeizi;
					break;

				case "羊毛":
					out = R.drawable.item_yangmao;
					break;

				case "夜洗":
					out = R.drawable.item_yexi;
					break;

				case "羽绒":
					out = R.drawable.item_yurong;
					break;

				case "羽绒洗":
					out = R.drawable.item_yurongxi;
					break;

				case "立体洗":
				case "专属洗":
					out = R.drawable.cloth;
					break;

				// 以下程序使用默认图标
				case "智能云洗":
				case "智诊断":
				case "智慧洗":
				default:
					break;
			}
		}
		return out;
	}

}
