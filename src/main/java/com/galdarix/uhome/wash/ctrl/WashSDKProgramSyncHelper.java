/*
 * Copies appliance attribute readings into the Program objects held by WashDataMgr, so the
 * in-memory program matches what the device reports; the readings arrive as a map from command key
 * to uSDKDeviceAttribute. syncSDKToCurrentProgram2Roller handles a two-drum device. For each drum
 * whose program key is present, it resolves a program ID and picks a Program through
 * getRecordProgram. It then overwrites that program's settings with sync2RollerStatusToProgram and
 * stores it as the upper or lower drum's current washing program. syncSDKToCurrentProgram handles
 * a single-program device: it replaces the data manager's current program from the database when
 * the reported ID differs, then writes operate values and the detergent attach state in place.
 * Every method is static, and the programs they read and change live in WashDataMgr.
 */
package com.galdarix.uhome.wash.ctrl;

import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AttachType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DryType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.utils.log;

import java.util.Map;

/**
 * Stateless utility; each entry point takes the WashDataMgr it reads from and writes to.
 */
public class WashSDKProgramSyncHelper  {
    
    private static final String TAG = WashSDKProgramSyncHelper.class.getSimpleName();
    /**
     *  双滚筒程序状态同步
     */
    public static void syncSDKToCurrentProgram2Roller(Map<String, uSDKDeviceAttribute> sdkAttrList, WashDataMgr mDataMgr)
    {
    	// Any exception thrown while syncing is printed and swallowed. If a failure happens in the
    	// lower-drum block, the upper-drum program stored just before it stays stored.
    	try {
    		if(sdkAttrList == null) return;
    		// One key carries the upper drum's program reading and the other the lower drum's.
    		// Each drum is handled on its own, and a key absent from the map leaves that drum's
    		// stored program untouched.
    		uSDKDeviceAttribute uattr1 = sdkAttrList.get("20500N");
    		uSDKDeviceAttribute uattr2 = sdkAttrList.get("20500Y");
    		if(uattr1 != null){
    			Program currentProgram = null;
    			String cmdID = uattr1.getAttrvalue();
	        	// If the reading has no value or the drum is not in a washing process, the drum's
	        	// stored program is set to null rather than left as it was.
	        	if(cmdID != null && mDataMgr.isInWasingProcessFromSDK()){
	        		String value = mDataMgr.getProgramIdByCmdID(cmdID,WashDeviceType.CASARTE_2ROLLER);
	        		 // 上筒：摇篮 --》 超柔
	        	   if(ProgramType.CASARTE_2ROLLER_CRADLE.getId().equals(value)){
	       				// The command-ID lookup uses one device type for both drums, so this swap
	       				// makes the same command land on a drum-specific program. The lower drum
	       				// applies the opposite swap below.
	       				value = ProgramType.CASARTE_2ROLLER_SOFT.getId();
	       			}
	        		log.i(TAG, "===XXX===syncSDKToCurrentProgram2Roller=20500N==材质类洗衣程序设定 programId="+value+"=value="+cmdID);
	        		// Order matters here: the program object is chosen first, then its fields are
	        		// overwritten from the map, and only then is it stored in the data manager.
	        		// The stored object therefore already carries the synced settings.
	        		currentProgram = getRecordProgram(true,value, mDataMgr);
	        		sync2RollerStatusToProgram(true,sdkAttrList, currentProgram);
	        		mDataMgr.setCurrentWashingProgram(currentProgram);
	        	}else{
	        		mDataMgr.setCurrentWashingProgram(null);
	        	}
	        	log.i(TAG, "===XXX===syncSDKToCurrentProgram2Roller==20500N=setCurrentWashingProgram="+currentProgram);
    		}
    		if(uattr2 != null)
    		{
    			Program currentProgram = null;
    			String cmdID = uattr2.getAttrvalue();
        		if(cmdID != null && mDataMgr.isInWasingProcessFromSDKDownRoller())
    			{
        			String value = mDataMgr.getProgramIdByCmdID(cmdID,WashDeviceType.CASARTE_2ROLLER);
        			  // 下筒：超柔 --》 摇篮
        			 if(ProgramType.CASARTE_2ROLLER_SOFT.getId().equals(value)){
        				value = ProgramType.CASARTE_2ROLLER_CRADLE.getId();
        			 }
            		log.i(TAG, "===XXX===syncSDKToCurrentProgram2Roller=20500Y==材质类洗衣程序设定 programId="+value+"=value="+cmdID);
            		currentProgram = getRecordProgram(false,value, mDataMgr);
            		sync2RollerStatusToProgram(false,sdkAttrList, currentProgram);
            		mDataMgr.setCurrentWashingProgramDownRoller(currentProgram);
            		
    			}
    			else{
    				mDataMgr.setCurrentWashingProgramDownRoller(null);
    			}
    			log.i(TAG, "===XXX===syncSDKToCurrentProgram2Roller==20500Y=setCurrentWashingProgramDownRoller="+currentProgram);
    		}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    }
    
    /**
     * Chooses the Program to update for one drum in three steps. First it keeps the drum's stored
     * washing program if its ID equals programId. Otherwise it tries a copy of the data manager's
     * current program, if that ID matches. Failing both, it loads the program for the current
     * device from the database. The result may be null, which sync2RollerStatusToProgram accepts.
     */
    private static Program getRecordProgram(boolean upRoller, String programId, WashDataMgr mDataMgr)
    {
    	Program currentProgram = null;
    	if(upRoller){
    		currentProgram = mDataMgr.getCurrentWashingProgram();
    	}else{
    		currentProgram = mDataMgr.getCurrentWashingProgramDownRoller();
    	}
		// A null programId never equals a stored ID, so it falls through to the copy and then the
		// database lookup.
		if(currentProgram != null && currentProgram.getId().equals(programId)){
			
		}else{
			// If the data manager has no current program, getCopy throws; the exception is caught
			// and the candidate becomes null, so the database lookup decides.
			try {
	    		if(upRoller){
	    			currentProgram = mDataMgr.getCurrentProgram().getCopy();
	    		}else{
	    			currentProgram = mDataMgr.getCurrentProgram().getCopy();
	    		}
			} catch (Exception e) {
				e.printStackTrace();
				currentProgram = null;
			}
			if(currentProgram != null && currentProgram.getId().equals(programId)){
				
			}else{
				currentProgram = mDataMgr.getProgramByIdFromDB(mDataMgr.getCurrentDevice(), programId);
			}
		}
		return currentProgram;
    }
    /**
     * 更新洗衣程序属性状态
     */
    private static void sync2RollerStatusToProgram(boolean upRoller,Map<String, uSDKDeviceAttribute> sdkAttrList, Program currentProgram)
    {
    	// Only keys present in the map change the program, and an absent key leaves the earlier
    	// value in place. Two fields are exceptions: the weight shift and the total wash time are
    	// written on every call. Most keys come from CMDConstant.CMD with upRoller choosing the
    	// drum; the rest are literal key pairs chosen by upRoller.
    	if(currentProgram == null || sdkAttrList == null) return;
    	//==预约
    	uSDKDeviceAttribute reservation = sdkAttrList.get(CMDConstant.CMD.APPOINT_TIME_SET(WashDeviceType.CASARTE_2ROLLER, upRoller));
    	log.i(TAG, "sync2RollerStatusToProgram reservation = "+reservation);
    	// A positive integer stores the raw string as the reservation time, then enables and opens
    	// the attach. Zero, negative, null or non-numeric text parses to 0, because the
    	// NumberFormatException is swallowed; that resets the time to "0" and closes the attach
    	// without disabling it. Example: "90" gives time "90" with the attach open, while "abc"
    	// gives "0" with it closed.
    	if(reservation != null)
    	{
    		Attach attach = currentProgram.getAttachById(AttachType.RESERVATION.getId());
    		if(attach != null)
    		{
    			String value = reservation.getAttrvalue();
    			int reservationTime = 0;
    			try {
    				reservationTime = Integer.parseInt(value);
				} catch (NumberFormatException e) {
				}
    			if(reservationTime > 0){
    				currentProgram.setReservationTime(value);
    				attach.setEnable(true);
    				attach.setOpen(true);
						attach.setIconStatus(IconStatus.ICON_OPEN);
				}else{
					currentProgram.setReservationTime("0");
					attach.setOpen(false);
				}
    		}
    	}
    	//=Dry 仅下筒
    	if(!upRoller){
    		// Drying is synced for the lower drum only. The stored default is the ID of the
    		// DryType that the raw value maps to, not the raw value itself.
    		uSDKDeviceAttribute dry = sdkAttrList.get("205018");
        	log.i(TAG, "sync2RollerStatusToProgram dry = "+dry);
        	if(dry != null)
        	{
        		Operate operate = currentProgram.getOperateById(OperateType.Drying.getId());
        		if(operate != null)
        		{
        			DryType d = DryType.getTypeByCMDValue(dry.getAttrvalue(),WashDeviceType.CASARTE_2ROLLER);
        			operate.setDefValue(d.getId());
        		}
        	}
    	}
    	
    	// Two keys drive the buzzer, and each acts only when its attribute value equals its own
    	// key. The off check runs second, so when both match the buzzer ends false. When neither
    	// matches, the buzzer keeps its previous state.
    	uSDKDeviceAttribute buzzer = sdkAttrList.get("20500l");
    	log.i(TAG, "sync2RollerStatusToProgram buzzer = "+buzzer);
    	if(buzzer != null)
    	{
    		String value = buzzer.getAttrvalue();
    		if(value!=null && value.equals("20500l"))
    		{
    			currentProgram.setBuzzer(true);
    		}
    	}
    	
    	buzzer = sdkAttrList.get("20500m");
    	if(buzzer != null)
    	{
    		String value = buzzer.getAttrvalue();
    		if(value!=null && value.equals("20500m"))
    		{
    			currentProgram.setBuzzer(false);
    		}
    	}
    	//=ChildLock
    	uSDKDeviceAttribute childLock = sdkAttrList.get(CMDConstant.CMD.CHILDREN_LOCK_ON_STATUS(WashDeviceType.CASARTE_2ROLLER));
    	log.i(TAG, "sync2RollerStatusToProgram childLock = "+childLock);
        // Once the attribute is present, any value other than the ON status string, null included,
        // turns the child lock off.
        if (childLock != null) {
            String value = childLock.getAttrvalue();
            if (value!=null && value.equals(CMDConstant.CMD.CHILDREN_LOCK_STATUS_ON(WashDeviceType.CASARTE_2ROLLER))) {
                // 儿童锁打开
            	currentProgram.setChildLock(true);
            } else {
                // 儿童锁关闭
            	currentProgram.setChildLock(false);
            }
        }
        //===重量
        uSDKDeviceAttribute weight = sdkAttrList.get(CMDConstant.CMD.GEAR_WEIGH_SET(WashDeviceType.CASARTE_2ROLLER, upRoller));
        log.i(TAG, "sync2RollerStatusToProgram weight = "+weight);
        // The weight shift is written even when the attribute is missing. In that case the empty
        // string goes to getWeightSetByValue, and its result, turned into text by the + "" below,
        // is stored.
        String weightLevel = "";
        if(weight != null)
        {
        	weightLevel = weight.getAttrvalue();
        }
    	weightLevel = CMDConstant.CMD.getWeightSetByValue(weightLevel,WashDeviceType.CASARTE_2ROLLER) + "";
        currentProgram.setWeightShift(weightLevel);
        
    	//===Temperature
    	uSDKDeviceAttribute temperature = sdkAttrList.get(CMDConstant.CMD.WASH_TEMPERATURE_SET(WashDeviceType.CASARTE_2ROLLER, upRoller));
    	log.i(TAG, "sync2RollerStatusToProgram temperature = "+temperature);
    	if(temperature != null)
    	{
    		Operate operate = currentProgram.getOperateById(OperateType.Temperature.getId());
    		if(operate != null)
    		{
    			String value = temperature.getAttrvalue();
				int t = 0;
				try {
					t = Integer.parseInt(value);
				} catch (NumberFormatException e) {
				}
				// A positive temperature enables and opens the operate. Zero or unparseable text
				// leaves enable and open as they were, but the raw string, even null, is still
				// stored as the default.
				if (t > 0) {
					operate.setEnable(true);
					operate.setOpen(true);
				}
				operate.setDefValue(value);
    		}
    	}
    	//===主洗
    	uSDKDeviceAttribute mainTime = sdkAttrList.get(CMDConstant.CMD.WASH_TIME_SET(WashDeviceType.CASARTE_2ROLLER, upRoller));
    	log.i(TAG, "sync2RollerStatusToProgram wash mainTime = "+mainTime);
    	if(mainTime != null)
    	{
    		// The main wash time is stored as the raw string, without parsing or a null check.
    		Operate operate = currentProgram.getOperateById(OperateType.Washing.getId());
    		if(operate != null)
    		{
    			String value = mainTime.getAttrvalue();
    			operate.setDefValue(value);
    		}
    	}
    	//==Speed
    	uSDKDeviceAttribute speed = sdkAttrList.get(CMDConstant.CMD.DRY_SPEED_SET(WashDeviceType.CASARTE_2ROLLER, upRoller));
    	log.i(TAG, "sync2RollerStatusToProgram speed = "+speed);
    	if(speed != null)
    	{
    		Operate operate = currentProgram.getOperateById(OperateType.Speed.getId());
    		if(operate != null)
    		{
    			String value = speed.getAttrvalue();
    			// 转速为空时按0处理
    			if(TextUtils.isEmpty(value))
    			{
    				value = "0";
    			}
    			operate.setDefValue(value);
    			// The speed is kept twice: as text in the operate and as an int on the program.
    			// Example: "800" gives default "800" and dry speed 800. Text that is not a number
    			// stays as the default, while the dry speed becomes 0.
    			int v = 0;
				try {
					v = Integer.parseInt(value);
				} catch (NumberFormatException e) {
				}
    			currentProgram.setCurrentDrySpeed(v);
    		}
    	}
    	
    	//===漂洗
    	uSDKDeviceAttribute rinse = sdkAttrList.get(CMDConstant.CMD.RINSE_TIME_SET(WashDeviceType.CASARTE_2ROLLER, upRoller));
    	log.i(TAG, "sync2RollerStatusToProgram rinse = "+rinse);
    	if(rinse != null)
    	{
    		Operate operate = currentProgram.getOperateById(OperateType.Rinse.getId());
    		if(operate != null)
    		{
    			String value = rinse.getAttrvalue();
    			operate.setDefValue(value);
    		}
    	}
    	
    	//===脱水
    	uSDKDeviceAttribute dehydration = sdkAttrList.get(CMDConstant.CMD.DRY_TIME_SET(WashDeviceType.CASARTE_2ROLLER, upRoller));
    	log.i(TAG, "sync2RollerStatusToProgram dehydration = "+dehydration);
    	if(dehydration != null)
    	{
    		Operate operate = currentProgram.getOperateById(OperateType.Dehydration.getId());
    		if(operate != null)
    		{
    			String value = dehydration.getAttrvalue();
    			operate.setDefValue(value);
    		}
    	}
    	
    	//=== 高水位
    	uSDKDeviceAttribute highWaterLevel = sdkAttrList.get(upRoller?"20501b":"20501j");
    	log.i(TAG, "sync2RollerStatusToProgram highLevel = "+highWaterLevel);
    	if(highWaterLevel != null)
    	{
    		Attach attach = currentProgram.getAttachById(AttachType.HIGH_WATER_LEVEL.getId());
    		if(attach != null)
    		{
    			String value = highWaterLevel.getAttrvalue();
    			if(value!=null && value.equals("305001"))
    			{
    				attach.setEnable(true);
    				attach.setOpen(true);
    			}else{
    				attach.setOpen(false);
    			}
    		}
    	}
    	//=====免烫
    	uSDKDeviceAttribute ironFreeWashing = sdkAttrList.get(upRoller?"20501c":"20501k");
    	log.i(TAG, "sync2RollerStatusToProgram ironFree = "+ironFreeWashing);
    	if(ironFreeWashing != null)
    	{
    		Attach attach = currentProgram.getAttachById(AttachType.IRON_FREE_WASHING.getId());
    		if(attach != null)
    		{
    			String value = ironFreeWashing.getAttrvalue();
    			if(value!=null && value.equals("305001"))
    			{
    				attach.setEnable(true);
    				attach.setOpen(true);
    			}else{
    				attach.setOpen(false);
    			}
    		}
    	}
    	//===超净
    	uSDKDeviceAttribute superClean = sdkAttrList.get(upRoller?"20501d":"20501l");
    	log.i(TAG, "sync2RollerStatusToProgram superClean = "+superClean);
    	if(superClean != null)
    	{
    		Attach attach = currentProgram.getAttachById(AttachType.SUPER_CLEAN.getId());
    		if(attach != null)
    		{
    			String value = superClean.getAttrvalue();
    			if(value!=null && value.equals("305001"))
    			{
    				attach.setEnable(true);
    				attach.setOpen(true);
    				// Of these six toggles, only super clean also switches its icon status to
    				// open, as the reservation block does.
    				attach.setIconStatus(IconStatus.ICON_OPEN);
    			}else{
    				attach.setOpen(false);
    			}
    		}
    	}
    	
    	//===节能
    	uSDKDeviceAttribute energySaving = sdkAttrList.get(upRoller?"20501e":"20501m");
    	log.i(TAG, "sync2RollerStatusToProgram powerSave = "+energySaving);
    	if(energySaving != null)
    	{
    		Attach attach = currentProgram.getAttachById(AttachType.SAVING_WASHING.getId());
    		if(attach != null)
    		{
    			String value = energySaving.getAttrvalue();
    			if(value!=null && value.equals("305001"))
    			{
    				attach.setEnable(true);
    				attach.setOpen(true);
    			}else{
    				attach.setOpen(false);
    			}
    		}
    	}
    	
    	//===浸泡
    	uSDKDeviceAttribute infusion = sdkAttrList.get(upRoller?"20501f":"20501n");
    	log.i(TAG, "sync2RollerStatusToProgram sock = "+infusion);
    	if(infusion != null)
    	{
    		Attach attach = currentProgram.getAttachById(AttachType.IMMERSION_WASHING.getId());
    		if(attach != null)
    		{
    			String value = infusion.getAttrvalue();
    			if(value!=null && value.equals("305001"))
    			{
    				attach.setEnable(true);
    				attach.setOpen(true);
    			}else{
    				attach.setOpen(false);
    			}
    		}
    	}
    	
    	//===夜间 timer
    	uSDKDeviceAttribute timer = sdkAttrList.get(upRoller?"20501g":"20501o");
    	log.i(TAG, "sync2RollerStatusToProgram night = "+timer);
    	if(timer != null)
    	{
    		Attach attach = currentProgram.getAttachById(AttachType.NIGHT_WASHING.getId());
    		if(attach != null)
    		{
    			String value = timer.getAttrvalue();
    			
    			if(value!=null && value.equals("305001"))
    			{
    				attach.setEnable(true);
    				attach.setOpen(true);
    			}else{
    				attach.setOpen(false);
    			}
    		}
    	}
    	
    	//污渍
    	uSDKDeviceAttribute special = sdkAttrList.get(upRoller?"20501h":"20501p");
    	log.i(TAG, "sync2RollerStatusToProgram stains = "+special);
    	if(special != null)
    	{
    		String value = special.getAttrvalue();
    		// Any non-empty value is stored as the stains text, and null or empty clears it to "".
    		if(value != null && value.length() >= 1 && !value.equals(""))
    		{
    			currentProgram.setSpecialStains(value);
    		}else{
    			currentProgram.setSpecialStains("");
    		}
    	}
    	
    	//===Total course
    	uSDKDeviceAttribute hour = sdkAttrList.get(CMDConstant.CMD.LEFT_HOURS(WashDeviceType.CASARTE_2ROLLER, upRoller));
		uSDKDeviceAttribute min = sdkAttrList.get(CMDConstant.CMD.LEFT_MINUTES(WashDeviceType.CASARTE_2ROLLER, upRoller));
		// Remaining hours and minutes are combined into minutes, and a missing, empty or
		// non-numeric part counts as 0. The total is written even when neither key is present.
		// Example: hours "1" and minutes "25" give 1 * 60 + 25 = 85.
		int h = 0;
		int m = 0;
		log.i(TAG, "sync2RollerStatusToProgram hour = "+hour);
		log.i(TAG, "sync2RollerStatusToProgram min = "+min);
		if (hour != null) {
			String val = hour.getAttrvalue();
			if (TextUtils.isEmpty(val)) {
				val = "0";
			}
			try {
				h = Integer.parseInt(val);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				h = 0;
			}
		}
		if (min != null) {
			String val = min.getAttrvalue();
			if (TextUtils.isEmpty(val)) {
				val = "0";
			}
			try {
				m = Integer.parseInt(val);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				m = 0;
			}
		}
		int totalCourse = h * 60 + m;
		currentProgram.setTotalWashTime(totalCourse);
    }
    
    /**
     * Returns the program it synced, or null in several cases: the map or the program key is
     * missing, the value is null, the device is not in a washing process, or any exception occurs.
     * Unlike the two-drum path, the not-washing case only returns null and does not clear the data
     * manager's program.
     */
    public static Program syncSDKToCurrentProgram(Map<String, uSDKDeviceAttribute> sdkAttrList, WashDataMgr mDataMgr) {
        try {
            Program currentProgram = null;
            uSDKDeviceAttribute uattr = null;
            if(sdkAttrList != null){
            	uattr = sdkAttrList.get("20g005"); //strProgramIndex
            }
            if (uattr != null) {
                String value = uattr.getAttrvalue();
                if(value != null)
                {
                	if (!mDataMgr.isInWasingProcessFromSDK())
                	{
                		currentProgram = null;
                		return currentProgram;
                    }
                	UsdkDeviceCtrler usdkDeviceCtrler = UsdkDeviceCtrler.getInstance();
                	// Here the program ID is resolved with the device type reported by
                	// UsdkDeviceCtrler, not a fixed type.
                	String programId = mDataMgr.getProgramIdByCmdID(value, usdkDeviceCtrler.getCurrentDeviceType());
					log.i(TAG, "===XXX===Program=SYNC=="+programId+"=cmd="+value);
                	currentProgram = mDataMgr.getCurrentProgram();
                	// The current program is replaced only when none exists, or when the reported
                	// ID is non-null and differs from it; a null ID keeps the existing program. A
                	// database result is stored back in the data manager only when it is non-null.
                	if(currentProgram == null || (programId!=null  && !programId.equals(currentProgram.getId()))){
                		currentProgram = mDataMgr.getProgramByIdFromDB(mDataMgr.getCurrentDevice(), programId);
                		if(currentProgram != null)
                		{
                			mDataMgr.setCurrentProgram(currentProgram);
                		}
                	}
                	log.i(TAG, "===XXX===Program=SYNC=="+programId+"=cmd="+value+"="+currentProgram);
                 // 设置当前 program的 状态 相当于 从数据库获取出来的程序
                	log.i(TAG, "===XXX===Program=SYNC==20g005==材质类洗衣程序设定"
                			+"programId="+programId
                			+"-name="+currentProgram.getNameResId());
                }
                else{
                	return null;
                }
                // From here on, values are written in place on the program that setCurrentProgram
                // holds or that was already current. Each operate value is written only when that
                // operate is enabled, so a disabled operate keeps its default.
                uattr = sdkAttrList.get("20g00j"); // 洗涤时间
                if(uattr != null)
                {
                  	String v = uattr.getAttrvalue(); // 洗涤时间 
                    if (null != v) {
                        Operate ot = currentProgram.getOperateById(OperateType.Washing.getId());
                        if(ot.isEnable())
                        {
                        	ot.setDefValue(v);	
                        }
                    }
                }

                uattr = sdkAttrList.get("20g00k"); // 漂洗时间
                if(uattr != null)
                {
                    String v = uattr.getAttrvalue();
                    if (null != v) {
                        Operate ot = currentProgram
                                .getOperateById(OperateType.Rinse
                                                .getId());
                        if(ot.isEnable())
                        {
                        	ot.setDefValue(v);	
                        }
                    }
                }

                uattr = sdkAttrList.get("20g00l"); // 脱水时间
                 if(uattr != null)
                 {
                     String v = uattr.getAttrvalue();
                     if (null != v) {
                         Operate ot = currentProgram.getOperateById(OperateType.Dehydration.getId());
                         if(ot.isEnable())
                         {
                        	 ot.setDefValue(v);
                         }
                     }
                 }
                 uattr = sdkAttrList.get("20g00n"); // 温度
                  if(uattr != null)
                  {
                      String v = uattr.getAttrvalue();
                      if (null != v) {
                          Operate ot = currentProgram.getOperateById(OperateType.Temperature.getId());
                          if(ot.isEnable())
                          {
                        	  ot.setDefValue(v);
                          }
                      }
                  }
                  
                  uattr = sdkAttrList.get("20g00m"); // 转速
                   if(uattr != null)
                   {
                       String v = uattr.getAttrvalue();
                       if (null != v) {
                           Operate ot = currentProgram
                                   .getOperateById(""
                                           + OperateType.Speed
                                                   .getId());
                           if(ot.isEnable())
                           {
                        	   ot.setDefValue(v);
                           }
                       }
                   }

                   uattr = sdkAttrList.get("20g008"); // 烘干
                   if(uattr != null)
                   {
                       String v = uattr.getAttrvalue();
                       if (null != v) {
                           Operate ot = currentProgram
                                   .getOperateById(""
                                           + OperateType.Drying
                                                   .getId());
                           if(ot.isEnable())
                           {
                        	 // The raw drying value becomes a DryType ID through the current
                        	 // device type before it is stored, as in the two-drum path.
                        	 ot.setDefValue(DryType.getTypeByCMDValue(v, UsdkDeviceCtrler.getInstance().getCurrentDeviceType()).getId());
                           }
                       }
                   }

				// Two keys drive the detergent attach, and each acts only while the attach is
				// enabled. On the first key, a null or blank value closes the attach, and a value
				// equal to the key opens it. On the second key, a value equal to that key closes
				// it. Example: "20g00X" then "20g00Y" leaves the attach closed.
				uattr = sdkAttrList.get("20g00X"); // 洗涤剂
					if (uattr != null) {
						String v = uattr.getAttrvalue();
						Attach at = currentProgram
								.getAttachById(  AttachType.DETERGENT
										.getId() + "");
						if (v == null || "".equals(v.trim())) {
							if (at.isEnable()) {
								at.setOpen(false);
							}
						} else {
							if ("20g00X".equals(v)) {
								if (at.isEnable()) {
									at.setOpen(true);
								}
							}
						}
					}
					uattr = sdkAttrList.get("20g00Y"); // 洗涤剂
					if (uattr != null) {
						String v = uattr.getAttrvalue();
						Attach at = currentProgram
								.getAttachById(  AttachType.DETERGENT
										.getId() + "");
						if (v == null || "".equals(v.trim())) {
							// 为空时不处理
						} else {
							if ("20g00Y".equals(v)) {
								if (at.isEnable()) {
									at.setOpen(false);
								}
							}
						}
                   }
            }
            // The returned object is the data manager's current program, or the database result
            // when the replacement came back null.
            return currentProgram;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

   
}
