/*
 * Keeps a washer's current card and clothing selection in shared preferences, keyed by the device
 * MAC and a cylinder id, and converts between card programs (WashCardProgram) and the device's
 * wash programs (UpWashProgram). The two card-to-program conversions take a program from the
 * device's current cylinder, clone it and copy card fields into segment values. Machine cards pick
 * that program by the card's program name; user cards use the fixed user-card program id. The
 * reverse conversions walk the program's editable segments and write their values back into the
 * card object passed in, mapping soil and rinse levels onto wash time and rinse count for machine
 * cards. The geek-card conversion instead fills a new card built from fixed defaults.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.interfaces.pulsator;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.WashCardProgram;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.businesslogic.commons.utils.SharepreferanceUtil;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.youngman.CardManager;
import com.galdarix.uhome.wash.ui.commons.L;

import java.util.HashMap;
import java.util.List;

public class UpCardPulsatorWashImpl implements UpCardPulsatorWashInterface {
	/**
	 * Static, so it is shared by every instance: each constructor call with a device whose class
	 * has a simple name replaces it, and every instance then logs under the name from the most
	 * recent construction.
	 */
	private static String tag = UpCardPulsatorWashImpl.class.getSimpleName();
	private Context mContext;
	private UpWashDevice washDevice;

	public UpCardPulsatorWashImpl(Context context, UpWashDevice washDevice) {
		this.mContext = context;
		this.washDevice = washDevice;
		if (washDevice != null
				&& !TextUtils.isEmpty(washDevice.getClass().getSimpleName())) {
			tag = washDevice.getClass().getSimpleName();
		}
	}

	@Override
	public Card getCurrentCard() {
		Card card = null;

		String cardId = SharepreferanceUtil.getInstance(mContext)
				.getCurrentWashingCardId(washDevice.getMac(),
						washDevice.getCurrentCylinder().getId());

		L.d(tag, " ********* getCurrentCard before ******" + "cardId: "
				+ cardId);

		if (!TextUtils.isEmpty(cardId)) {
			card = CardManager.getInstance(mContext).queryLocalCardByCardID(
					cardId);
		}
		return card;
	}

	@Override
	public void setCurrentCard(String cardId, String cylinderId) {
		SharepreferanceUtil.getInstance(mContext).setCurrentWashingCardId(
				washDevice.getMac(), cardId, cylinderId);
		L.d(tag, " *********　setCurrentCard finish ******");
	}

	@Override
	public UserClothingInfo getCurrentCloth() {
		UserClothingInfo currentClothing = null;
		String clothId = SharepreferanceUtil.getInstance(mContext)
				.getCurrentWashingClothId(washDevice.getMac(),
						washDevice.getCurrentCylinder().getId());

		L.d(tag, " ********* getCurrentCloth before ******" + "clothId: "
				+ clothId);

		if (!TextUtils.isEmpty(clothId)) {
			currentClothing = HighEndWashManager.getInstance(mContext)
					.queryUserClothByClothId(NetConstants.userId, clothId);
		}
		return currentClothing;
	}

	@Override
	public void setCurrentCloth(String clothId, String cylinderId) {
		SharepreferanceUtil.getInstance(mContext).setCurrentWashingClothId(
				washDevice.getMac(), clothId, cylinderId);
		L.d(tag, " *********　setCurrentCloth finish ******");
	}

	@Override
	public UpWashProgram convertCurrentMachineCardProgramToWashProgram(
			WashCardProgram currentCardProgram) {
		L.d(tag, "****** convertCurrentMachineCardProgramToWashProgram START ******");

		UpWashProgram program = null;
		// Start of the elapsed-time measurement logged at the end of the conversion, in
		// milliseconds.
		long startTime = System.currentTimeMillis();
		UpCylinder currentCylinder = washDevice.getCurrentCylinder();
		if (currentCardProgram != null && currentCylinder != null) {

			// step 1:find the program list ,find the main program according to
			// the name of WashCardProgram
			String currentProgramName = currentCardProgram.program;
			L.d(tag, "currentCardProgram name: " + currentProgramName);
			UpWashProgram programT = currentCylinder
					.findProgramByName(currentProgramName);
			// All segment edits below go through this clone rather than through the program object
			// the cylinder returned.
			program = programT.clone();
			// step 2:change the segment values of the wash program according to
			// the WashCardProgram
			UpWashSegment upYuyueSegment = program
					.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);
			// The card stores values as strings, and they are copied as they are. The log after
			// each setValue prints the card value next to what the segment now reports, which
			// shows any change made by setValue.
			upYuyueSegment.setValue(currentCardProgram.appointment);
			L.d(tag, "card-->wash program: 预约 : "
					+ currentCardProgram.appointment + "-->"
					+ upYuyueSegment.getValue());

			UpWashSegment upFengganSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FENGGAN_PROGRAM);
			upFengganSegment.setValue(currentCardProgram.dry);
			L.d(tag, "card-->wash program: 风干 : " + currentCardProgram.dry + "-->"
					+ upFengganSegment.getValue());

			UpWashSegment upChildLockSegment = program
					.findWashSegmentInListById(UpWashSegmentId.CHILD_LOCK_PROGRAM);
			upChildLockSegment.setValue(currentCardProgram.kidLock);
			L.d(tag, "card-->wash program:童锁 : " + currentCardProgram.kidLock
					+ "--->" + upChildLockSegment.getValue());

			UpWashSegment upRongshunjiSegment = program
					.findWashSegmentInListById(UpWashSegmentId.ROUSHUNJI_PROGRAM);
			upRongshunjiSegment.setValue(currentCardProgram.softenerPreDose);
			L.d(tag, "card-->wash program:柔顺剂自动投放 : "
					+ currentCardProgram.softenerPreDose + "--->"
					+ upRongshunjiSegment.getValue());

			UpWashSegment upYeXiSegment = program
					.findWashSegmentInListById(UpWashSegmentId.YEXI_PROGRAM);
			upYeXiSegment.setValue(currentCardProgram.nightWash);
			L.d(tag, "card-->wash program:夜洗 : " + currentCardProgram.nightWash
					+ "--->" + upYeXiSegment.getValue());

			UpWashSegment upShuiweiSegment = program
					.findWashSegmentInListById(UpWashSegmentId.SHUIWEI_PROGRAM);
			upShuiweiSegment.setValue(currentCardProgram.washingWater);
			L.d(tag, "card-->wash program:水位 : " + currentCardProgram.washingWater
					+ "--->" + upShuiweiSegment.getValue());

			// The card's total wash time feeds the wash-time segment.
			// convertCurrentWashProgramToMachineCardProgram writes washingTotalTime back from this
			// same segment, adjusted by the soil level.
			UpWashSegment upDataTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
			upDataTimeSegment.setValue(currentCardProgram.washingTotalTime);
			L.d(tag, "card-->wash program:洗涤时间 : "
					+ currentCardProgram.washingTotalTime + "--->"
					+ upDataTimeSegment.getValue());

			// rinsingCount feeds PIAOXI_TIME. The reverse conversion derives rinsingCount from
			// this segment and the rinse-level selection.
			UpWashSegment upPiaoxiTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
			upPiaoxiTimeSegment.setValue(currentCardProgram.rinsingCount);
			L.d(tag, "card-->wash program:漂洗次数 : "
					+ currentCardProgram.rinsingCount + "--->"
					+ upPiaoxiTimeSegment.getValue());

			UpWashSegment upJinpaoTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.JINPAOTIME_PROGRAM);
			upJinpaoTimeSegment.setValue(currentCardProgram.soakingTotalTime);
			L.d(tag, "card-->wash program:浸泡时间 : "
					+ currentCardProgram.soakingTotalTime + "--->"
					+ upJinpaoTimeSegment.getValue());

			// The card's final high-speed time becomes the spin-time segment.
			// convertWashProgramToGeekCardProgram maps TUOSHUI_TIME back to finalHighTime the same
			// way.
			UpWashSegment upTuoshuiTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME);
			upTuoshuiTimeSegment.setValue(currentCardProgram.finalHighTime);
			L.d(tag, "card-->wash program:脱水时间 : "
					+ currentCardProgram.finalHighTime + "--->"
					+ upTuoshuiTimeSegment.getValue());

			UpWashSegment upSpeedSegment = program
					.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);
			upSpeedSegment.setValue(currentCardProgram.washingSpeed);
			L.d(tag, "card-->wash program:速度 : "
					+ currentCardProgram.washingSpeed + "--->"
					+ upSpeedSegment.getValue());

			UpWashSegment uplSegment = program
					.findWashSegmentInListById(UpWashSegmentId.LIUSHUI_PROGRAM);
			uplSegment.setValue(currentCardProgram.saveWater);
			L.d(tag, "card-->wash program: 留水 : " + currentCardProgram.saveWater
					+ "--->" + uplSegment.getValue());

			UpWashSegment upxiDiSegment = program
					.findWashSegmentInListById(UpWashSegmentId.XIDIJI_PROGRAM);
			upxiDiSegment.setValue(currentCardProgram.detergentPreDose);
			L.d(tag, "card-->wash program:洗涤剂选择 : "
					+ currentCardProgram.detergentPreDose + "--->"
					+ upxiDiSegment.getValue());

			// Soil level and rinse level are only logged here, not set from the card. The card
			// carries their effect in washingTotalTime and rinsingCount instead.
			UpWashSegment zangwuduSegment = program
					.findWashSegmentInListById(UpWashSegmentId.ZANGWUDU_PROGRAM);
			// Prints the segment's current value with its entry in the segment's value map. A
			// value with no entry prints as null.
			L.d(tag, "card-->wash program:脏污度 : " + "--->< "
					+ zangwuduSegment.getValue() + ","
					+ zangwuduSegment.getValueMap().get(zangwuduSegment.getValue())+">");

			UpWashSegment piaoxiSegment = program
					.findWashSegmentInListById(UpWashSegmentId.PIAOJINGDU_PROGRAM);
			L.d(tag, "card-->wash program:漂净度 : " + "--->< "
					+ piaoxiSegment.getValue()+">");

			L.d(tag, "****** convertCurrentMachineCardProgramToWashProgram END ******");

			// Elapsed time is logged only when the conversion ran, because this sits inside the
			// null check.
			long endTime = System.currentTimeMillis();
			L.d(tag,
					"convertCurrentMachineCardProgramToWashProgram耗时："
							+ String.valueOf(endTime - startTime));
		}
		return program;
	}

	@Override
	public UpWashProgram convertCurrentUserCardProgramToWashProgram(
			WashCardProgram currentCardProgram) {
		L.d(tag, "****** convertCurrentUserCardProgramToWashProgram BEGIN ******");

		long startTime = System.currentTimeMillis();

		UpWashProgram program = null;
		UpCylinder currentCylinder = washDevice.getCurrentCylinder();
		if (currentCardProgram != null && currentCylinder != null) {

			// step 1:find the user card program of the current cylinder
			UpWashProgram programT = currentCylinder
					.findProgramById(UpWashProgramId.USERCARD_PROGRAM);
			// As in the machine-card path, edits go to the clone and not to the program held by
			// the cylinder.
			program = programT.clone();
			// step 2:change the segment values of the wash program according to
			// the WashCardProgram
			UpWashSegment upYuyueSegment = program
					.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);
			upYuyueSegment.setValue(currentCardProgram.appointment);
			L.d(tag, "card-->wash program: 预约 : "
					+ currentCardProgram.appointment + "-->"
					+ upYuyueSegment.getValue());

			UpWashSegment upFengganSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FENGGAN_PROGRAM);
			upFengganSegment.setValue(currentCardProgram.dry);
			L.d(tag, "card-->wash program: 风干 : " + currentCardProgram.dry + "-->"
					+ upFengganSegment.getValue());

			UpWashSegment uplSegment = program
					.findWashSegmentInListById(UpWashSegmentId.LIUSHUI_PROGRAM);
			uplSegment.setValue(currentCardProgram.saveWater);
			L.d(tag, "card-->wash program: 留水 : " + currentCardProgram.saveWater
					+ "--->" + uplSegment.getValue());

			UpWashSegment upChildLockSegment = program
					.findWashSegmentInListById(UpWashSegmentId.CHILD_LOCK_PROGRAM);
			upChildLockSegment.setValue(currentCardProgram.kidLock);
			L.d(tag, "card-->wash program:童锁 : " + currentCardProgram.kidLock
					+ "--->" + upChildLockSegment.getValue());

			UpWashSegment upJinpaoTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.JINPAOTIME_PROGRAM);
			upJinpaoTimeSegment.setValue(currentCardProgram.soakingTotalTime);
			L.d(tag, "card-->wash program:浸泡时间 : "
					+ currentCardProgram.soakingTotalTime + "--->"
					+ upJinpaoTimeSegment.getValue());

			UpWashSegment upWashSegment = program
					.findWashSegmentInListById(UpWashSegmentId.SHUIWEI_PROGRAM);
			upWashSegment.setValue(currentCardProgram.washingWater);
			L.d(tag, "card-->wash program:水位 : " + currentCardProgram.washingWater
					+ "--->" + upWashSegment.getValue());

			UpWashSegment upDataTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
			upDataTimeSegment.setValue(currentCardProgram.washingTotalTime);
			L.d(tag, "card-->wash program:洗涤时间 : "
					+ currentCardProgram.washingTotalTime + "--->"
					+ upDataTimeSegment.getValue());

			// In this path the detergent and softener dose fields feed the dose-amount segments,
			// while the machine-card path sends the same fields to the detergent-choice and
			// automatic-softener segments.
			UpWashSegment upTouFangLiang = program
					.findWashSegmentInListById(UpWashSegmentId.XIDIJI_TOUFANGLIANG_PROGRAM);
			upTouFangLiang.setValue(currentCardProgram.detergentPreDose);
			L.d(tag, "card-->wash program:洗涤剂投放量 : "
					+ currentCardProgram.detergentPreDose + "--->"
					+ upTouFangLiang.getValue());

			UpWashSegment upRougfangliangSegment = program
					.findWashSegmentInListById(UpWashSegmentId.ROUSHUNJI_TOUFANGLIANG_PROGRAM);
			upRougfangliangSegment
					.setValue(currentCardProgram.softenerPreDose);
			L.d(tag, "card-->wash program:柔顺剂投放量 : "
					+ currentCardProgram.softenerPreDose + "--->"
					+ upRougfangliangSegment.getValue());

			UpWashSegment upFillWashSpeedSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FILLWASHSPEED_PROGRAM);
			upFillWashSpeedSegment.setValue(currentCardProgram.fillWashSpeed);
			L.d(tag, "card-->wash program:进水同步洗转速 : "
					+ currentCardProgram.fillWashSpeed + "--->"
					+ upFillWashSpeedSegment.getValue());

			UpWashSegment upFillWashCycleRunTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FILLWASHCYCLERUNTIME_PROGRAM);
			upFillWashCycleRunTimeSegment
					.setValue(currentCardProgram.fillWashCycleRunTime);
			L.d(tag, "card-->wash program:进水时内循环泵运行时间 : "
					+ currentCardProgram.fillWashCycleRunTime + "--->"
					+ upFillWashCycleRunTimeSegment.getValue());

			UpWashSegment upFillWashCyclePauseTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FILLWASHCYCLEPAUSETIME_PROGRAM);
			upFillWashCyclePauseTimeSegment
					.setValue(currentCardProgram.fillWashCyclePauseTime);
			L.d(tag, "card-->wash program:进水时内循环泵停止时间 : "
					+ currentCardProgram.fillWashCyclePauseTime + "--->"
					+ upFillWashCyclePauseTimeSegment.getValue());

			UpWashSegment upJinpaoWashSegment = program
					.findWashSegmentInListById(UpWashSegmentId.JINPAOLEVEL_PROGRAM);
			upJinpaoWashSegment.setValue(currentCardProgram.soakingWater);
			L.d(tag, "card-->wash program:浸泡水位 : "
					+ currentCardProgram.soakingWater + "--->"
					+ upJinpaoWashSegment.getValue());

			UpWashSegment upWashCycleRunTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.WASHCYCLERUNTIME_PROGRAM);
			upWashCycleRunTimeSegment
					.setValue(currentCardProgram.washCycleRunTime);
			L.d(tag, "card-->wash program:内循环泵运行时间 : "
					+ currentCardProgram.washCycleRunTime + "--->"
					+ upWashCycleRunTimeSegment.getValue());

			UpWashSegment upWashCyclePauseTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.WASHCYCLEPAUSETIME_PROGRAM);
			upWashCyclePauseTimeSegment
					.setValue(currentCardProgram.washCyclePauseTime);
			L.d(tag, "card-->wash program:内循环泵停止时间 : "
					+ currentCardProgram.washCyclePauseTime + "--->"
					+ upWashCyclePauseTimeSegment.getValue());

			// The card's single washingSpeed drives the speed segment for both the wash and rinse
			// stages.
			UpWashSegment upPiaoxiWashSpeedSeg = program
					.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_SPEED_PROGRAM);
			upPiaoxiWashSpeedSeg.setValue(currentCardProgram.washingSpeed);
			L.d(tag, "card-->wash program:洗涤漂洗阶段转速 : "
					+ currentCardProgram.washingSpeed + "--->"
					+ upPiaoxiWashSpeedSeg.getValue());

			UpWashSegment upPiaoxiWashRunTimeSeg = program
					.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_RUNTIME_PROGRAM);
			upPiaoxiWashRunTimeSeg.setValue(currentCardProgram.washingRunTime);
			L.d(tag, "card-->wash program:洗涤漂洗阶段转速 : "
					+ currentCardProgram.washingRunTime + "--->"
					+ upPiaoxiWashRunTimeSeg.getValue());

			UpWashSegment upPiaoxiWashPauseTimeSeg = program
					.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_PAUSETIME_PROGRAM);
			upPiaoxiWashPauseTimeSeg
					.setValue(currentCardProgram.washingPauseTime);
			L.d(tag, "card-->wash program:洗涤漂洗阶段停止时间 : "
					+ currentCardProgram.washingPauseTime + "--->"
					+ upPiaoxiWashPauseTimeSeg.getValue());

			UpWashSegment middleHighSpeedPullRoundSegment = program
					.findWashSegmentInListById(UpWashSegmentId.MIDDLEHIGHSPINNINGSPEED_PROGRAM);
			middleHighSpeedPullRoundSegment
					.setValue(currentCardProgram.middleHighSpinningSpeed);
			L.d(tag, "card-->wash program:中间高速脱水速度 : "
					+ currentCardProgram.middleHighSpinningSpeed + "--->"
					+ middleHighSpeedPullRoundSegment.getValue());

			UpWashSegment middleHighSpeedPullTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.MIDDLEHIGHSPINNINGTIME_PROGRAM);
			middleHighSpeedPullTimeSegment
					.setValue(currentCardProgram.middleHighSpinningTime);
			L.d(tag, "card-->wash program:中间高速脱水时间 : "
					+ currentCardProgram.middleHighSpinningTime + "--->"
					+ middleHighSpeedPullTimeSegment.getValue());

			// rinsingTime and rinsingCount are separate card fields feeding two different
			// segments, PIAOXITIME_PROGRAM and PIAOXI_TIME.
			UpWashSegment upPiaoxiTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.PIAOXITIME_PROGRAM);
			upPiaoxiTimeSegment.setValue(currentCardProgram.rinsingTime);
			L.d(tag, "card-->wash program:漂洗时间 : "
					+ currentCardProgram.rinsingTime + "--->"
					+ upPiaoxiTimeSegment.getValue());

			UpWashSegment upCountPiaoxiTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
			upCountPiaoxiTimeSegment.setValue(currentCardProgram.rinsingCount);
			L.d(tag, "card-->wash program:漂洗次数 : "
					+ currentCardProgram.rinsingCount + "--->"
					+ upCountPiaoxiTimeSegment.getValue());

			UpWashSegment finalSlowSpeedPullRoundSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FINALSLOWSPEED_PROGRAM);
			finalSlowSpeedPullRoundSegment
					.setValue(currentCardProgram.finalSlowSpeed);
			L.d(tag, "card-->wash program:最终慢速脱水速度 : "
					+ currentCardProgram.finalSlowSpeed + "--->"
					+ finalSlowSpeedPullRoundSegment.getValue());

			UpWashSegment finalSlowSpeedPullTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FINALSLOWTIME_PROGRAM);
			finalSlowSpeedPullTimeSegment
					.setValue(currentCardProgram.finalSlowTime);
			L.d(tag, "card-->wash program:最终慢速脱水时间 : "
					+ currentCardProgram.finalSlowTime + "--->"
					+ finalSlowSpeedPullTimeSegment.getValue());

			UpWashSegment finalNormalSpeedPullRoundSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FINALNORMALSPEED_PROGRAM);
			finalNormalSpeedPullRoundSegment
					.setValue(currentCardProgram.finalNormalSpeed);
			L.d(tag, "card-->wash program:最终中速脱水速度 : "
					+ currentCardProgram.finalNormalSpeed + "--->"
					+ finalNormalSpeedPullRoundSegment.getValue());

			UpWashSegment finalNormalPullTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FINALNORMALTIME_PROGRAM);
			finalNormalPullTimeSegment
					.setValue(currentCardProgram.finalNormalTime);
			L.d(tag, "card-->wash program:最终中速脱水时间 : "
					+ currentCardProgram.finalNormalTime + "--->"
					+ finalNormalPullTimeSegment.getValue());

			UpWashSegment finalHighSpeedPullRoundSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FINALHIGHSPEED_PROGRAM);
			finalHighSpeedPullRoundSegment
					.setValue(currentCardProgram.finalHighSpeed);
			L.d(tag, "card-->wash program:最终高速脱水速度 : "
					+ currentCardProgram.finalHighSpeed + "--->"
					+ finalHighSpeedPullRoundSegment.getValue());

			// finalHighTime goes to FINALHIGHTIME_PROGRAM here, while the machine-card path sends
			// the same field to TUOSHUI_TIME.
			UpWashSegment finalHighSpeedPullTimeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.FINALHIGHTIME_PROGRAM);
			finalHighSpeedPullTimeSegment
					.setValue(currentCardProgram.finalHighTime);
			L.d(tag, "card-->wash program:最终高速脱水时间 : "
					+ currentCardProgram.finalHighTime + "--->"
					+ finalHighSpeedPullTimeSegment.getValue());

			UpWashSegment upWashModeSegment = program
					.findWashSegmentInListById(UpWashSegmentId.WASH_MODEL);
			upWashModeSegment.setValue(currentCardProgram.washModel);
			L.d(tag, "card-->wash program: 洗衣模式: "
					+ currentCardProgram.washModel + "--->"
					+ upWashModeSegment.getValue());

			long endTime = System.currentTimeMillis();
			L.d(tag,
					"convertCurrentUserCardProgramToWashProgram耗时："
							+ String.valueOf(endTime - startTime));
			L.d(tag, "****** convertCurrentUserCardProgramToWashProgram END ******");
		}
		return program;
	}

	@Override
	public WashCardProgram convertCurrentWashProgramToMachineCardProgram(
			WashCardProgram currentCardProgram, final UpWashProgram program) {
		L.d(tag, "****** convertCurrentWashProgramToMachineCardProgram START ******");

		WashCardProgram targetCardProgram = null;
		if (currentCardProgram != null) {
			String currentCardProgramName = currentCardProgram.program;
			L.d(tag, "currentCardProgram name: " + currentCardProgramName);
			final UpWashProgram currentProgram = program;
			if (currentProgram == null) {
				L.e(tag, "convertCurrentWashProgramToMachineCardProgram# program is null!!!");
				return null;
			}
			targetCardProgram = currentCardProgram;

			// Segments are read from a clone, so the parsing below never touches the caller's
			// program.
			UpWashProgram clone = currentProgram.clone();
			List<UpWashSegment> segList = clone.getEnableEditableSegmentList();
			if (segList != null) {
				// The id checks after the soil and rinse branches are separate ifs rather than
				// else-ifs. Each segment is tested against every id, and only the branch whose id
				// matches runs.
				for (UpWashSegment sg : segList) {
					if (sg != null) {
						// The soil-level choice is turned into a wash time based on the current
						// XIDI_TIME value. Light soil gets 5 less, floored at 1. Normal keeps the
						// current time. Heavy gets 5 more, capped at 25. For a current time of 10
						// that gives 5, 10 and 15. For 22 it gives 17, 22 and 25. For 3 it gives
						// 1, 3 and 8.
						if(UpWashSegmentId.ZANGWUDU_PROGRAM == sg.getId()){
							// the soil level maps to a wash time around the current one
							String clothAmout ="0";
							UpWashSegment upXidiTimeSegment = clone.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
							String currentTimeT = upXidiTimeSegment.getValue();
							// Long.parseLong throws NumberFormatException if the wash-time segment
							// holds a non-numeric or empty value.
							final long currentTime = Long.parseLong(currentTimeT);
							// When the current wash time is 0 or less, no label table is built and
							// washingTotalTime is set to "0".
							if (currentTime > 0) {
								 final long heavyTime = (currentTime + 5)>25 ? 25:currentTime + 5 ;
								final long meduimTime = currentTime ;
								final long lowTime = (currentTime -5)<=0? 1: (currentTime-5) ;
								// The device parses the soil segment against a table from its
								// three label strings to the computed times. The current wash time
								// is passed as the second argument, and the returned string
								// becomes the card's washingTotalTime.
								clothAmout = washDevice.parseWashSegmentListValue(sg,
										currentTimeT, new HashMap<String, String>() {
									private static final long serialVersionUID = 1L;

									{
										put("轻污", String.valueOf(lowTime));
										put("一般", String.valueOf(meduimTime));
										put("重污",String.valueOf(heavyTime));
									}
								});
							}
							targetCardProgram.washingTotalTime = clothAmout;
							L.d(tag, "wash->card program:  洗涤时间" + ":  "+"origial "+upXidiTimeSegment.getValue()+",脏污度：" +sg.getValue() + "--->"
									+ targetCardProgram.washingTotalTime);
						}
						// The rinse-level choice becomes a rinse count based on the current
						// PIAOXI_TIME value. Light gets one fewer, floored at 1. Normal keeps the
						// count. Heavy gets one more, capped at 3. A count of 2 gives 1, 2 and 3.
						// A count of 1 gives 1, 1 and 2. A count of 3 gives 2, 3 and 3.
						if(UpWashSegmentId.PIAOJINGDU_PROGRAM == sg.getId()) {
							// the rinse level maps to a rinse count around the current one
							String clearCount ="1";
							UpWashSegment upPiaoxiTimeSegment = clone.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
							String pCount = upPiaoxiTimeSegment.getValue();
							// Unlike the soil branch, there is no check for a count of 0 or less,
							// so a count of 0 still builds the table, giving 1, 0 and 1.
							final long piaoxiCount = Long.parseLong(pCount);
							final long heavyCount = (piaoxiCount + 1)>3 ? 3:piaoxiCount + 1 ;
							final long meduimCount = piaoxiCount ;
							final long lowCount = (piaoxiCount -1)<=0? 1: (piaoxiCount-1) ;
					   		// Here the second argument is the initial "1" rather than the
					   		// segment's current count. The returned string becomes rinsingCount.
					   		clearCount = washDevice.parseWashSegmentListValue(sg, clearCount, new HashMap<String, String>(){
								private static final long serialVersionUID = 1L;

								{

									put("简漂", String.valueOf(lowCount));
									put("常规", String.valueOf(meduimCount));
									put("洁净",String.valueOf(heavyCount));
								}
							});
							targetCardProgram.rinsingCount = clearCount;
							L.d(tag, "wash->card program:  漂洗次数:"+"original: "+upPiaoxiTimeSegment.getValue()+"漂净度：" +sg.getValue() + "--->"
									+ targetCardProgram.rinsingCount);
						} if(UpWashSegmentId.SHUIWEI_PROGRAM == sg.getId()) {
							// The remaining editable segments are copied to the card as they are,
							// with no conversion.
							targetCardProgram.washingWater = sg.getValue();
							L.d(tag, "wash->card program:  水位" + ": "+sg.getValue() + "--->"
									+ targetCardProgram.washingWater);
						} if(UpWashSegmentId.FENGGAN_PROGRAM == sg.getId()) {
							targetCardProgram.dry = sg.getValue();
							L.d(tag, "wash->card program:  风干" + ": " +sg.getValue()+ "--->"
									+ targetCardProgram.dry);
						} if(UpWashSegmentId.LIUSHUI_PROGRAM == sg.getId()) {
							targetCardProgram.saveWater = sg.getValue();
							L.d(tag, "wash->card program:  留水" + ": " + sg.getValue()+ "--->"
									+ targetCardProgram.saveWater);
						} if(UpWashSegmentId.CHILD_LOCK_PROGRAM == sg.getId()) {
							targetCardProgram.kidLock = sg.getValue();
							L.d(tag, "wash->card program:  童锁" + ": " + sg.getValue()+ "--->"
									+ targetCardProgram.kidLock);
						} if(UpWashSegmentId.YUYUE_PROGRAM == sg.getId()) {
							targetCardProgram.appointment = sg.getValue();
							L.d(tag, "wash->card program:  预约" + ": " +sg.getValue()+ "--->"
									+ targetCardProgram.appointment);
						}
					}
				}
			}
			L.d(tag, "****** convertCurrentWashProgramToMachineCardProgram END ******");
		}
		return targetCardProgram;
	}


	@Override
	public WashCardProgram convertCurrentWashProgramToUserCardProgram(
			WashCardProgram currentCardProgram, final UpWashProgram program) {
		L.d(tag, "****** convertCurrentWashProgramToUserCardProgram BEGIN ******");

		WashCardProgram targetCardProgram = null;
		// If either input is null, it logs an error and returns null.
		if (currentCardProgram != null && program != null) {
			UpWashProgram clone = program.clone();
			List<UpWashSegment> segList = clone.getEnableEditableSegmentList();
			if (segList != null) {
				// The card is assigned only when the editable list exists, so a null list returns
				// null even though both inputs were given.
				targetCardProgram = currentCardProgram;
				for (UpWashSegment sg : segList) {
					if (sg != null) {
						if(UpWashSegmentId.SHUIWEI_PROGRAM == sg.getId()) {
							targetCardProgram.washingWater = sg.getValue();
							L.d(tag, "wash->card program:  水位" + ": "+sg.getValue() + "--->"
									+ targetCardProgram.washingWater);
						} if(UpWashSegmentId.FENGGAN_PROGRAM == sg.getId()) {
							targetCardProgram.dry = sg.getValue();
							L.d(tag, "wash->card program:  风干" + ": " +sg.getValue()+ "--->"
									+ targetCardProgram.dry);
						} if(UpWashSegmentId.LIUSHUI_PROGRAM == sg.getId()) {
							targetCardProgram.saveWater = sg.getValue();
							L.d(tag, "wash->card program:  留水" + ": " + sg.getValue()+ "--->"
									+ targetCardProgram.saveWater);
						} if(UpWashSegmentId.CHILD_LOCK_PROGRAM == sg.getId()) {
							targetCardProgram.kidLock = sg.getValue();
							L.d(tag, "wash->card program:  童锁" + ": " + sg.getValue()+ "--->"
									+ targetCardProgram.kidLock);
						} if(UpWashSegmentId.YUYUE_PROGRAM == sg.getId()) {
							targetCardProgram.appointment = sg.getValue();
							L.d(tag, "wash->card program:  预约" + ": " +sg.getValue()+ "--->"
									+ targetCardProgram.appointment);
						} if(UpWashSegmentId.JINPAOTIME_PROGRAM == sg.getId()) {
							targetCardProgram.soakingTotalTime = sg.getValue();
							L.d(tag, "wash->card program:  浸泡" + ": " +sg.getValue()+ "--->"
									+ targetCardProgram.soakingTotalTime);
						} if(UpWashSegmentId.WASH_MODEL == sg.getId()) {
							targetCardProgram.washModel = sg.getValue();
							L.d(tag, "wash->card program:  洗衣模式" + ": " +sg.getValue()+ "--->"
									+ targetCardProgram.washModel);
						}
					}
				}
				L.d(tag, "****** convertCurrentWashProgramToUserCardProgram END ******");
			}
		}else{
			L.e(tag, "convertCurrentWashProgramToMachineCardProgram# program or needModify is null!!!");
		}
		return targetCardProgram;
	}



	@Override
	public WashCardProgram convertWashProgramToGeekCardProgram(
			 UpWashProgram program) {
		WashCardProgram targetCardProgram = null;
		if (program == null) {
			L.d(tag, "转换的极客卡片washprogram不能为空");
			return null;
		}

		// The remaining fields keep these fixed constructor values unless a matching editable
		// segment overwrites them below.
		targetCardProgram = new WashCardProgram(1, "极客卡片","0","0","0","0","0","0","0","0",
				"0","0","0","0","0","0","0","0","0","0","0","0","0","0","0","1","0","0","0","0","0",
				"1","0","0","1","0","60","15","0","0","1","0","0","0","0","1","1","60","120","60","120","60","0","0",
				true, "0",true, "0",true, "0",true, "0",true, "0",true, "0",true, "0",true, "常规",true, "0");
		List<UpWashSegment> segList = program.getEnableEditableSegmentList();
		// Returns null here, discarding the default card built above.
		if (segList == null) {
			return null;
		}
		for (UpWashSegment sg : segList) {
			if (sg != null) {
				if(UpWashSegmentId.SHUIWEI_PROGRAM == sg.getId()) {
					targetCardProgram.washingWater = sg.getValue();
					L.d(tag, "wash->card program:  水位" + ": "+sg.getValue() + "--->"
							+ targetCardProgram.washingWater);
				}
				if(UpWashSegmentId.XIDI_TIME == sg.getId()) {
					targetCardProgram.washingTotalTime = sg.getValue();
					L.d(tag, "wash->card program:  洗涤时间" + ": " + sg.getValue() + "--->"
							+ targetCardProgram.washingTotalTime);
				}
				if(UpWashSegmentId.PIAOXI_TIME == sg.getId()) {
					targetCardProgram.rinsingCount = sg.getValue();
					L.d(tag, "wash->card program:  漂洗次数" + ": " + sg.getValue() + "--->"
							+ targetCardProgram.rinsingCount);
				}
				if(UpWashSegmentId.TUOSHUI_TIME == sg.getId()) {
					targetCardProgram.finalHighTime = sg.getValue();
					L.d(tag, "wash->card program:  脱水时间（最终高速脱水时间）" + ": " + sg.getValue() + "--->"
							+ targetCardProgram.finalHighTime);
				}
				// The water-flow strength segment sets two card fields at once. The device parses
				// the segment against a table pairing levels "1" to "5" with run times "16" to
				// "20", and again against a table with pause time "7" for every level. Both calls
				// pass "1" as the second argument.
				if(UpWashSegmentId.SHUILIUQIANGDU_PROGRAM == sg.getId()) {
					// The segment returned by this lookup is not kept, so this line changes no
					// card field.
					program.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_RUNTIME_PROGRAM);
					String xidipiaoxirunT = washDevice.parseWashSegmentListValue(sg, "1", new HashMap<String, String>(){
						private static final long serialVersionUID = 1L;

						{

							put("1", "16");
							put("2", "17");
							put("3", "18");
							put("4","19");
							put("5","20");
						}
					});
					targetCardProgram.washingRunTime = xidipiaoxirunT;
					program.findWashSegmentInListById(UpWashSegmentId.XIDIPIAOXI_PAUSETIME_PROGRAM);
					String xidipiaoxipaseT = washDevice.parseWashSegmentListValue(sg, "1", new HashMap<String, String>(){
						private static final long serialVersionUID = 1L;

						{

							put("1", "7");
							put("2", "7");
							put("3", "7");
							put("4", "7");
							put("5", "7");
						}
					});
					targetCardProgram.washingPauseTime = xidipiaoxipaseT;
					L.d(tag, "wash->card program:  水流强度"+": "+sg.getValue());
					L.d(tag, "影响的-->洗涤漂洗阶段转动时间为: "+targetCardProgram.washingRunTime+",影响的-->洗涤漂洗阶段停止时间为："+targetCardProgram.washingPauseTime);

				}
			}
		}

		return targetCardProgram;
	}


	@Override
	 public UpWashProgram getWashCardProgramTemplate() {
		UpCylinder currentCylinder = washDevice.getCurrentCylinder();
		UpWashProgram upWashProgram = null;
		if (currentCylinder != null) {
			upWashProgram = currentCylinder
					.findProgramById(UpWashProgramId.GEEKCARD_PRGORAM);
			// Logs "null" when findProgramById finds nothing. The method returns null when there is
			// no current cylinder or no GEEKCARD_PRGORAM program.
			L.d(tag, "getWashCardProgramTemplate: " + upWashProgram);
		}
		return upWashProgram;
	}

}
