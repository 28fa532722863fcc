/*
 * Static helpers that turn one Program's settings into an ordered list of device attribute
 * commands, with one entry method per washer family. Each entry method returns at once on a null
 * program. Otherwise it reads the program's command id, its attaches and operates, and for most
 * families a reservation time kept in the "reservation" SharedPreferences file, then appends
 * name/value pairs through groupDeviceCommand. The caller owns the list, and the methods only
 * append to it, so the order of calls inside each method is the order the commands appear. The
 * only class state is the constant log tag.
 */
package com.galdarix.uhome.wash.ctrl;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.List;

public class GroupCmdParser {
	
	/**
	 * Log tag prefix; most methods append their own func suffix to it.
	 */
	private static final String CLASSNAME = GroupCmdParser.class.getSimpleName();
	
	/**
	 * Appends eleven commands in a fixed order: program id, whole-hour reservation, drying code,
	 * then one of two names each for the softener and detergent attaches. Nothing is appended when
	 * program is null; mContext is read only when the reservation attach is enabled and open.
	 */
	public static void parseProgramAuto(Context mContext, List<uSDKDeviceAttribute> attrlist, Program program) {
		if(program == null) {
			return;
		}
		
    	String func = "_parseProgramAuto";
    	log.i(CLASSNAME+func, "===XXX===parseProgramAuto======");
    	
		//key是程序设置命令，value是程序的cmdId
		groupDeviceCommand(attrlist, "20g10d", program.getCmdId());
		
		// Stays "0" unless the reservation attach exists and is both enabled and open; absent
		// preference keys also give 0.
		String curReservation = "0";//预约时间，单位小时
		Attach attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			SharedPreferences preferences = mContext.getSharedPreferences("reservation",
					Context.MODE_PRIVATE);
			int reservation_hours = preferences.getInt("reservation_hours", 0);
			int reservation_minutes = preferences.getInt("reservation_minutes", 0);
			// Minutes are truncated to whole hours by integer division, for example 2 h 45 min
			// gives (120+45)/60 = 2.
			curReservation =  String.valueOf((reservation_hours*60+reservation_minutes)/60);
		}
		log.i(CLASSNAME+func, "=============rrrrrrr====halfHours=" + curReservation);
		groupDeviceCommand(attrlist, "20g10e", curReservation);
		
		//烘干
		String dryValue = "30g100";
		// dryValue keeps its default "30g100" when there is no drying operate, when its default
		// value is null, or when no DryTypeAuto id matches it.
		Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
		if (operate != null) {
			String id = operate.getDefValue();
			ProgramTypeHelper.DryTypeAuto[] dryTypes = ProgramTypeHelper.DryTypeAuto.values();
			for (ProgramTypeHelper.DryTypeAuto dryType : dryTypes) {
				// The first enum constant whose id equals the operate's default value supplies the
				// command value, and the loop stops there.
				if (id != null && id.equals(dryType.getId())) {
					dryValue = dryType.cmdID;
					break;
				}
			}
			log.i(CLASSNAME+func, "===CCC===烘干==Auto=  id = " + id);
		}
		log.i(CLASSNAME+func, "===CCC===烘干==Auto==cmdvalue=" + dryValue);
		groupDeviceCommand(attrlist, "20g10f", dryValue);
		
		//柔顺剂
		attach = program.getAttachById(ProgramTypeHelper.AttachType.SOFTENER.getId());
		// For these flags only the command name changes, and the value is the same string as the
		// name; the attach must be both enabled and open to pick the first name.
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "20g109", "20g109");
		} else {
			groupDeviceCommand(attrlist, "20g10a", "20g10a");
		}
		
		//洗涤剂
		attach = program.getAttachById(ProgramTypeHelper.AttachType.DETERGENT.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "20g107", "20g107");
		} else {
			groupDeviceCommand(attrlist, "20g108", "20g108");
		}
	}
	
	/**
	 * Same leading program id and whole-hour reservation as parseProgramAuto, then water level and
	 * four fixed trailing commands, the last of which has a null value that groupDeviceCommand
	 * turns into an empty string.
	 */
	public static void parseProgramAutoEBNewStyle(Context mContext, List<uSDKDeviceAttribute> attrlist, Program program) {
		if(program == null) {
			return;
		}
		
    	String func = "_parseProgramAuto";
    	log.i(CLASSNAME+func, "===XXX===parseProgramAuto======");
    	
    	// Opened once up front because both the reservation and the water-level branches read from
    	// it.
    	SharedPreferences preferences = mContext.getSharedPreferences("reservation",
				Context.MODE_PRIVATE);
    	
		//key是程序设置命令，value是程序的cmdId
		groupDeviceCommand(attrlist, "20g10d", program.getCmdId());
		
		String curReservation = "0";//预约时间，单位小时
		Attach attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			int reservation_hours = preferences.getInt("reservation_hours", 0);
			int reservation_minutes = preferences.getInt("reservation_minutes", 0);
			curReservation =  String.valueOf((reservation_hours*60+reservation_minutes)/60);
		}
		log.i(CLASSNAME+func, "=============rrrrrrr====halfHours=" + curReservation);
		groupDeviceCommand(attrlist, "20g10e", curReservation);
		
		//水位
		Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.WaterLevel.getId());
		if (operate != null && (operate.isEnable() && operate.isOpen())) {
			// 128 is used when the water_level key has never been stored, and it matches the value
			// sent when the operate is off.
			int waterLevel = preferences.getInt("water_level", 128);
			log.i(CLASSNAME+func, "===CCC===水位==Auto==cmdvalue=" + waterLevel);
			groupDeviceCommand(attrlist, "20g10k", String.valueOf(waterLevel));
		} else {
			groupDeviceCommand(attrlist, "20g10k", "128");
		}
		
		//强力漂洗
		groupDeviceCommand(attrlist, "20g10m", "128");
		
		//速溶
		groupDeviceCommand(attrlist, "20g10n", "30g11Z");
		
		//免熨烫
		groupDeviceCommand(attrlist, "20g10o", "30g11Z");
		
		//启停
		groupDeviceCommand(attrlist, "2000ZU", null);
	}
	
	/**
	 * Sends the program id, a half-hour reservation count, a drying code for the CASARTE type, two
	 * paired flags and a reservation on/off command, in that order.
	 */
	public static void parseProgramCasarte(Context mContext, List<uSDKDeviceAttribute> attrlist, Program program) {
		if(program == null) {
			return;
		}
		
    	String func = "_parseProgramCasarte";
    	log.i(CLASSNAME+func, "===XXX===parseProgramCasarte======");
    	
        groupDeviceCommand(attrlist, "20g005", program.getCmdId());
        
        // Unlike the Auto variants, this count is in half hours, so 2 h 45 min gives 165/30 = 5.
        String curReservation = "0";//预约时间，单位半小时
		Attach attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			SharedPreferences preferences = mContext.getSharedPreferences("reservation",
					Context.MODE_PRIVATE);
			int reservation_hours = preferences.getInt("reservation_hours", 0);
			int reservation_minutes = preferences.getInt("reservation_minutes", 0);
			// Integer division drops any part below 30 minutes, so 29 minutes alone gives 0.
			curReservation =  String.valueOf((reservation_hours*60+reservation_minutes)/30);
		}
		log.i(CLASSNAME+func, "=============rrrrrrr====halfHours=" + curReservation);
		groupDeviceCommand(attrlist, "20g00o", curReservation);
		
		String casarteCmdValue = null;
		Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
		if (operate != null) {
			// The drying operate's default value, or null when the operate is absent, is resolved
			// against the CASARTE device type by ProgramTypeHelper.
			casarteCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(operate.getDefValue(), ProgramTypeHelper.WashDeviceType.CASARTE);
		} else {
			casarteCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(null, ProgramTypeHelper.WashDeviceType.CASARTE);
		}
		log.i(CLASSNAME+func, "===CCC===烘干====cmdvalue=" + casarteCmdValue);
		groupDeviceCommand(attrlist, "20g008", casarteCmdValue);
		
		//柔顺剂
		attach = program.getAttachById(ProgramTypeHelper.AttachType.SOFTENER.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "20g00V", "20g00V");
		} else {
			groupDeviceCommand(attrlist, "20g00W", "20g00W");
		}
		
		//洗涤剂
		attach = program.getAttachById(ProgramTypeHelper.AttachType.DETERGENT.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "20g00X", "20g00X");
		} else {
			groupDeviceCommand(attrlist, "20g00Y", "20g00Y");
		}
		
		// The reservation attach is checked a second time to emit an explicit on/off value for
		// "20g015", separate from the time sent above.
		attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			// "30g002" is chosen when the reservation is enabled and open, "30g001" otherwise.
			groupDeviceCommand(attrlist, "20g015", "30g002");
		} else {
			groupDeviceCommand(attrlist, "20g015", "30g001");
		}
	}
	
	/**
	 * Follows parseProgramCasarte, but resolves drying for the CASARTE_7INCH type and adds a
	 * net-washing flag at the end.
	 */
	public static void parseProgramCasarte7(Context mContext, List<uSDKDeviceAttribute> attrlist, Program program) {
		if(program == null) {
			return;
		}
		
    	String func = "_parseProgramCasarte7";
    	log.i(CLASSNAME+func, "===XXX===parseProgramCasarte7inch======");
    	
        groupDeviceCommand(attrlist, "20g005", program.getCmdId());
        
        String curReservation = "0";//预约时间，单位半小时
		Attach attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			SharedPreferences preferences = mContext.getSharedPreferences("reservation",
					Context.MODE_PRIVATE);
			int reservation_hours = preferences.getInt("reservation_hours", 0);
			int reservation_minutes = preferences.getInt("reservation_minutes", 0);
			curReservation =  String.valueOf((reservation_hours*60+reservation_minutes)/30);
		}
		log.i(CLASSNAME+func, "=============rrrrrrr====halfHours=" + curReservation);
		groupDeviceCommand(attrlist, "20g00o", curReservation);
		
		String dryCmdValue = null;
		Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
		if (operate != null) {
			dryCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(operate.getDefValue(), ProgramTypeHelper.WashDeviceType.CASARTE_7INCH);
		} else {
			dryCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(null, ProgramTypeHelper.WashDeviceType.CASARTE_7INCH);
		}
		groupDeviceCommand(attrlist, "20g008", dryCmdValue);
		
		// Here the softener and detergent names are fixed and do not depend on any attach.
		groupDeviceCommand(attrlist, "20g00W", "20g00W");
		
		groupDeviceCommand(attrlist, "20g00Y", "20g00Y");
		
		attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "20g015", "30g002");
		} else {
			groupDeviceCommand(attrlist, "20g015", "30g001");
		}
		
		// Net washing picks between two names whose values equal the names, using the same
		// enabled-and-open test as the other attaches.
		attach = program.getAttachById(ProgramTypeHelper.AttachType.NET_WASHING.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "20g02u", "20g02u");
		} else {
			groupDeviceCommand(attrlist, "20g02v", "20g02v");
		}
		
	}
	
	/**
	 * Uses the "205" command prefix throughout and the "305" prefix for the reservation on/off
	 * values. It always sends the "20500e" command before the net-washing flag.
	 */
	public static void parseProgramCasarteNetWash(Context mContext, List<uSDKDeviceAttribute> attrlist, Program program) {
		if(program == null) {
			return;
		}
		
    	String func = "_parseProgramCasarte";
    	log.i(CLASSNAME+func, "===XXX===parseProgramCasarte======");
    	
        // The func tag above matches parseProgramCasarte, so log lines from both methods share one
        // prefix.
        groupDeviceCommand(attrlist, "205005", program.getCmdId());
        
        String curReservation = "0";//预约时间，单位半小时
		Attach attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			SharedPreferences preferences = mContext.getSharedPreferences("reservation",
					Context.MODE_PRIVATE);
			int reservation_hours = preferences.getInt("reservation_hours", 0);
			int reservation_minutes = preferences.getInt("reservation_minutes", 0);
			curReservation =  String.valueOf((reservation_hours*60+reservation_minutes)/30);
		}
		log.i(CLASSNAME+func, "=============rrrrrrr====halfHours=" + curReservation);
		groupDeviceCommand(attrlist, "20500o", curReservation);
		
		String casarteCmdValue = null;
		Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
		if (operate != null) {
			casarteCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(operate.getDefValue(), ProgramTypeHelper.WashDeviceType.CASARTE_NET_WASH);
		} else {
			casarteCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(null, ProgramTypeHelper.WashDeviceType.CASARTE_NET_WASH);
		}
		log.i(CLASSNAME+func, "===CCC===烘干====cmdvalue=" + casarteCmdValue);
		groupDeviceCommand(attrlist, "205008", casarteCmdValue);
		
		//柔顺剂
		groupDeviceCommand(attrlist, "20500W", "20500W");
		
		//洗涤剂
		groupDeviceCommand(attrlist, "20500Y", "20500Y");
		
		// "305002" is chosen when the reservation attach is enabled and open, and "305001"
		// otherwise.
		attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "205015", "305002");
		} else {
			groupDeviceCommand(attrlist, "205015", "305001");
		}
		
		//暂停
		groupDeviceCommand(attrlist, "20500e", "20500e");
		
		// The net-washing choice is the last command appended by this method.
		attach = program.getAttachById(ProgramTypeHelper.AttachType.NET_WASHING.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			groupDeviceCommand(attrlist, "20502X", "20502X");
		} else {
			groupDeviceCommand(attrlist, "20502Y", "20502Y");
		}
	}
	
	/**
	 * Two-roller variant whose command names for program, reservation, weight, temperature and the
	 * timing settings come from CMDConstant.CMD keyed by device type and roller. isUpRoller also
	 * picks the upper or lower fixed name for each flag near the end. isChangeParameters changes
	 * how wash time and high water level are derived. Reservation time comes from the program
	 * itself, not from SharedPreferences, so mContext is not read.
	 */
	public static void parseProgramCasarte2Roller(Context mContext, List<uSDKDeviceAttribute> attrlist, Program program, boolean isUpRoller, boolean isChangeParameters) {
		if(program == null) {
			return;
		}
		log.i(CLASSNAME, "parseProgramCasarte2Roller====isUpRoller= " + isUpRoller);
		// The first command carries the program id under a name that depends on device type and
		// roller.
		groupDeviceCommand(attrlist, CMDConstant.CMD.CLOTH_MATERIAL_SET(program.getDevType(), isUpRoller), program.getCmdId());
		
        // Taken as the program's stored reservation string when the attach is enabled and open,
        // with a null or empty string sent as "0".
        String curCesarteRoller = "0";
		Attach attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			curCesarteRoller = program.getReservationTime();
			if (curCesarteRoller == null || curCesarteRoller.length() < 1) {
				curCesarteRoller = "0";
			}
		}
		log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.RESERVATION= " + curCesarteRoller);
		groupDeviceCommand(attrlist, CMDConstant.CMD.APPOINT_TIME_SET(program.getDevType(), isUpRoller), curCesarteRoller);
		
		//上滚筒不下发烘干
		if (!isUpRoller) {
			// Built only for the lower roller, so the upper roller's list has no drying entry at
			// all.
			String casarteCmdValue = null;
			Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
			if (operate != null) {
				casarteCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(operate.getDefValue(), ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER);
			} else {
				casarteCmdValue = ProgramTypeHelper.DryType.getCMDValueByType(null, ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER);
			}
			log.i(CLASSNAME, "parseProgramCasarte2Roller====OperateType.Drying= " + casarteCmdValue);
			groupDeviceCommand(attrlist, "205018", casarteCmdValue);
		}
		
		//extra功能
		groupDeviceCommand(attrlist, "20500l", CMDConstant.Wash_2Roller.BUZZER_STATE_ON_NO);
		// The four extra commands use fixed values, two of them CMDConstant.Wash_2Roller
		// constants, regardless of the program.
		groupDeviceCommand(attrlist, "20500m", "20500m");
		groupDeviceCommand(attrlist, "205005", CMDConstant.Wash_2Roller.CHILDREN_LOCK_ON_STATE_NO);
		groupDeviceCommand(attrlist, "205006", "205006");
		
		//GEAR_WEIGH_SET
		String weightShift = program.getWeightShift();//重量挡位
		// An absent weight shift becomes "0", and the parse below also falls back to 0 for text
		// that is not a number.
		if (weightShift == null || weightShift.length() < 1) {
			weightShift = "0";
		}
		
		int  weightShift_int = 0;
		try {
			weightShift_int = Integer.parseInt(weightShift);
		} catch (NumberFormatException e) {
		}
		// The parsed shift is mapped to a command value by CMDConstant for the CASARTE_2ROLLER
		// type.
		String curWeight = CMDConstant.CMD.GET_GEAR_WEIGHT_SET(weightShift_int, ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER);
		log.i(CLASSNAME, "parseProgramCasarte2RollerCMD====weightCMD= " + curWeight);
		groupDeviceCommand(attrlist, CMDConstant.CMD.GEAR_WEIGH_SET(program.getDevType(), isUpRoller), curWeight);
		
		//温度
	    String curTemper = "0";
	    
	    Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.Temperature.getId());
	    // Temperature is sent only when the operate is enabled and open, otherwise "0".
	    if (operate != null && (operate.isEnable() && operate.isOpen())) {
	    	curTemper = operate.getDefValue();
	    	if (curTemper == null || curTemper.length() < 1) {
	    		curTemper = "0";
	    	}
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====OperateType.Temperature= " + curTemper);
	    groupDeviceCommand(attrlist, CMDConstant.CMD.WASH_TEMPERATURE_SET(program.getDevType(), isUpRoller), curTemper);
	    
	    Attach superCleanAttach = program.getAttachById(ProgramTypeHelper.AttachType.SUPER_CLEAN.getId());
	    // Computed once and reused by the wash time, high water level and super clean steps.
	    boolean superCleanOn = (superCleanAttach != null && superCleanAttach.isEnable() && superCleanAttach.isOpen());
	    
	    //洗涤时间
	    String curWash = "0";
	    operate = program.getOperateById(ProgramTypeHelper.OperateType.Washing.getId());
	    // With changed parameters the operate's default value is sent as is and only needs to
	    // exist; without them the operate must be enabled (open is not checked) and the value is
	    // adjusted below.
	    if (isChangeParameters) {
	    	//直接使用默认值
	    	if (operate != null) {
		    	curWash = operate.getDefValue();
		    	if (curWash == null || curWash.length() < 1) {
		    		curWash = "0";
		    	}
		    }
		} else {
		    if (operate != null && (operate.isEnable())) {
		    	curWash = operate.getDefValue();
		    	if (curWash == null || curWash.length() < 1) {
		    		curWash = "0";
		    	}
		    	
		    	// The default value must be decimal integer text here, as this parse has no
		    	// fallback.
		    	int tempWash = Integer.parseInt(curWash);
		    	// For example a default of "15", a current value of 5 and a super clean add time
		    	// of 10 give 15 + 5 + 10 = "30".
		    	tempWash = tempWash + operate.getCurrentValue();
		    	//开启超净洗时再加上超净洗的附加时间
		    	if (superCleanOn) {
		    		tempWash = tempWash + superCleanAttach.getAddTime();
		    	}
		    	curWash = String.valueOf(tempWash);
		    }
		}
	    
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====OperateType.Washing= " + curWash);
	    groupDeviceCommand(attrlist, CMDConstant.CMD.WASH_TIME_SET(program.getDevType(), isUpRoller), curWash);
	    
	    //转速
	    String curSpeed = "0";
	    operate = program.getOperateById(ProgramTypeHelper.OperateType.Speed.getId());
	    // Speed needs the operate enabled and open, and its result also decides below whether a
	    // spin time is sent.
	    if (operate != null && (operate.isEnable() && operate.isOpen())) {
	    	curSpeed = operate.getDefValue();
	    	if (curSpeed == null || curSpeed.length() < 1) {
	    		curSpeed = "0";
	    	}
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====OperateType.Speed= " + curSpeed);
	    groupDeviceCommand(attrlist, CMDConstant.CMD.DRY_SPEED_SET(program.getDevType(), isUpRoller), curSpeed);
	    
	    //漂洗时间
	    String curWater = "0"; //漂洗  默认 0
	    operate = program.getOperateById(ProgramTypeHelper.OperateType.Rinse.getId());
	    // Rinse needs only an enabled operate, and a null or empty default becomes "0".
	    if (operate != null && (operate.isEnable())) {
	    	curWater = operate.getDefValue();
	    	if (curWater == null || curWater.length() < 1) {
	    		curWater = "0";
	    	}
	    }
	    
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====OperateType.Rinse= " + curWater);
	    groupDeviceCommand(attrlist, CMDConstant.CMD.RINSE_TIME_SET(program.getDevType(), isUpRoller), curWater);
	    
	    //脱水：转速为0时脱水时间为0
	    String curDryTime = "0";
	    // The test is a plain string comparison, so only the exact text "0" skips the spin time.
	    if (!"0".equals(curSpeed)) {
	    	operate = program.getOperateById(ProgramTypeHelper.OperateType.Dehydration.getId());
	    	if (operate != null && (operate.isEnable())) {
	    		curDryTime = operate.getDefValue();
	    		if (curDryTime == null || curDryTime.length() < 1) {
	    			curDryTime = "0";
	    		}
	    	}
	    	
	    	// A zero or missing spin time is replaced by the program's defaultDryUITime field; if
	    	// that field is null, groupDeviceCommand sends an empty value.
	    	if ("0".equals(curDryTime)) {
	    		//使用程序的默认脱水时间
	    		curDryTime = program.defaultDryUITime;
	    	}
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====OperateType.Dehydration= " + curDryTime);
	    groupDeviceCommand(attrlist, CMDConstant.CMD.DRY_TIME_SET(program.getDevType(), isUpRoller), curDryTime);
	    
	    //高水位：未更改参数且开启超净洗时也打开
	    String highWaterLevel = "305000";
	    attach = program.getAttachById(ProgramTypeHelper.AttachType.HIGH_WATER_LEVEL.getId());
	    // High water level turns on when its own attach is enabled and open, or when super clean
	    // is on and parameters were not changed.
	    if ((attach != null && (attach.isEnable() && attach.isOpen())) || 
	    		(superCleanOn && !isChangeParameters)) {
	    	highWaterLevel = "305001";
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.HIGH_WATER_LEVEL= " + highWaterLevel);
	    // The upper roller uses "20501b" and the lower "20501j". Each flag below uses the same
	    // split, with "305001" for on and "305000" for off.
	    groupDeviceCommand(attrlist, isUpRoller? "20501b" : "20501j", highWaterLevel);
	    
	    //免烫
	    String ironFree = "305000";
	    attach = program.getAttachById(ProgramTypeHelper.AttachType.IRON_FREE_WASHING.getId());
	    if (attach != null && (attach.isEnable() && attach.isOpen())) {
	    	ironFree = "305001";
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.IRON_FREE_WASHING= " + ironFree);
	    groupDeviceCommand(attrlist, isUpRoller? "20501c" : "20501k", ironFree);
	    
	    //超净洗
	    String superClean = "305000";
	    if (superCleanOn) {
	    	superClean = "305001";
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.SUPER_CLEAN= " + superClean);
	    groupDeviceCommand(attrlist, isUpRoller? "20501d" : "20501l", superClean);
	    
	    //节能
	    String saveing = "305000";
	    attach = program.getAttachById(ProgramTypeHelper.AttachType.SAVING_WASHING.getId());
	    if (attach != null && (attach.isEnable() && attach.isOpen())) {
	    	saveing = "305001";
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.SAVING_WASHING= " + saveing);
	    groupDeviceCommand(attrlist, isUpRoller? "20501e" : "20501m", saveing);
	    
	    //洗前浸泡
	    String sock = "305000";
	    attach = program.getAttachById(ProgramTypeHelper.AttachType.IMMERSION_WASHING.getId());
	    if (attach != null && (attach.isEnable() && attach.isOpen())) {
	    	sock = "305001";
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.IMMERSION_WASHING= " + sock);
	    groupDeviceCommand(attrlist, isUpRoller? "20501f" : "20501n", sock);
	    
	    //夜间洗
	    String night = "305000";
	    attach = program.getAttachById(ProgramTypeHelper.AttachType.NIGHT_WASHING.getId());
	    if (attach != null && (attach.isEnable() && attach.isOpen())) {
	    	night = "305001";
	    }
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.NIGHT_WASHING= " + night);
	    groupDeviceCommand(attrlist, isUpRoller? "20501g" : "20501o", night);
	    
	    //特渍
	    String special = program.getSpecialStains();
	    // Special stains send the program's stored value directly, falling back to the off value
	    // when it is null or empty.
	    if (special == null || special.length() < 1) {
	    	special = "305000";
	    }
	    // Unlike the other flags, this value is not checked against "305000"/"305001" and passes
	    // through unchanged.
	    log.i(CLASSNAME, "parseProgramCasarte2Roller====AttachType.SPECIAL_STAIN= " + special);
	    groupDeviceCommand(attrlist, isUpRoller? "20501h" : "20501p", special);
	    
	    
	}
	
	/**
	 * Sends program id, weight code, half-hour reservation, five operate values, a drying code and
	 * fixed extras. The weight shift must be integer text, and the temperature, washing, rinse,
	 * speed and dehydration operates must all be present, since their default values are read
	 * without checks.
	 */
	public static void parseProgramBlackCrystal(Context mContext, List<uSDKDeviceAttribute> attrlist, Program program) {
		if(program == null) {
			return;
		}
		
    	String func = "_parseProgramBlackCrystal";
    	log.i(CLASSNAME+func, "===XXX===parseProgramBlackCrystal======");
    	
        groupDeviceCommand(attrlist, "20g005", program.getCmdId());
        
        // Integer.parseInt throws NumberFormatException on null or non-numeric text, so a missing
        // weight shift stops the method after only the program id has been appended.
        int weightShift = Integer.parseInt(program.getWeightShift());
        // Shifts 0 to 4 each pick their own value, and any other number sends the same value as
        // shift 0.
        switch (weightShift) {
        case 0:
        	groupDeviceCommand(attrlist, "20g00M", "30g0W0");
			break;
        case 1:
        	groupDeviceCommand(attrlist, "20g00M", "30g0W1");
			break;
        case 2:
        	groupDeviceCommand(attrlist, "20g00M", "30g0W2");
			break;
        case 3:
        	groupDeviceCommand(attrlist, "20g00M", "30g0W3");
			break;
        case 4:
        	groupDeviceCommand(attrlist, "20g00M", "30g0W4");
			break;
		default:
			groupDeviceCommand(attrlist, "20g00M", "30g0W0");
			break;
		}
        
        String curReservation = "0";//预约时间，单位半小时
		Attach attach = program.getAttachById(ProgramTypeHelper.AttachType.RESERVATION.getId());
		if (attach != null && (attach.isEnable() && attach.isOpen())) {
			SharedPreferences preferences = mContext.getSharedPreferences("reservation",
					Context.MODE_PRIVATE);
			int reservation_hours = preferences.getInt("reservation_hours", 0);
			int reservation_minutes = preferences.getInt("reservation_minutes", 0);
			// Half-hour count as in parseProgramCasarte, for example 1 h 30 min gives 90/30 = 3.
			curReservation =  String.valueOf((reservation_hours*60+reservation_minutes)/30);
		}
		log.i(CLASSNAME+func, "=============rrrrrrr====halfHours=" + curReservation);
		// The five operate commands that follow are sent without any enabled or open test.
		groupDeviceCommand(attrlist, "20g00o", curReservation);

		//温度
		groupDeviceCommand(attrlist, "20g00n", program.getOperateById(ProgramTypeHelper.OperateType.Temperature.getId()).getDefValue());
		
		//洗涤
		groupDeviceCommand(attrlist, "20g00j", program.getOperateById(ProgramTypeHelper.OperateType.Washing.getId()).getDefValue());
		
		//漂洗
		groupDeviceCommand(attrlist, "20g00k", program.getOperateById(ProgramTypeHelper.OperateType.Rinse.getId()).getDefValue());
		
		//转速
		groupDeviceCommand(attrlist, "20g00m", program.getOperateById(ProgramTypeHelper.OperateType.Speed.getId()).getDefValue());
		
		//脱水
		groupDeviceCommand(attrlist, "20g00l", program.getOperateById(ProgramTypeHelper.OperateType.Dehydration.getId()).getDefValue());
		
		//烘干
		String dryType = null;
		// The drying code is resolved against the CASARTE_NET_WASH device type, with null passed
		// when the operate is absent.
		Operate operate = program.getOperateById(ProgramTypeHelper.OperateType.Drying.getId());
		if (operate != null) {
			dryType = ProgramTypeHelper.DryType.getCMDValueByType(operate.getDefValue(), ProgramTypeHelper.WashDeviceType.CASARTE_NET_WASH);
		} else {
			dryType = ProgramTypeHelper.DryType.getCMDValueByType(null, ProgramTypeHelper.WashDeviceType.CASARTE_NET_WASH);
		}
		groupDeviceCommand(attrlist, "20g008", dryType);
		
		//儿童锁
		groupDeviceCommand(attrlist, "20g01l", "20g01l");
		
		//节能
		groupDeviceCommand(attrlist, "20g01b", "20g01b");
		
		//水位
		groupDeviceCommand(attrlist, "20g010", "20g010");
		
		// The fixed extras from here to the end use the same string as name and value, except the
		// "20g00J" command, which sends "30g004".
		groupDeviceCommand(attrlist, "20g00Y", "20g00Y");
		
		//减速
		groupDeviceCommand(attrlist, "20g00J", "30g004");
		
		//空气净化
		groupDeviceCommand(attrlist, "20g00e", "20g00e");
		
		//除菌
		groupDeviceCommand(attrlist, "20g00h", "20g00h");
	}
	
	
	/**
	 * Wraps one name/value pair in a uSDKDeviceAttribute and appends it to the end of cmdlist,
	 * which must be non-null and modifiable.
	 */
	public static void groupDeviceCommand(List<uSDKDeviceAttribute> cmdlist, String cmdname, String cmdvalue) {
		if(cmdname == null) {
			cmdvalue = "";
		}
		// A null value is sent as an empty string, so a command is still appended rather than
		// skipped.
		if(cmdvalue == null) {
			cmdvalue = "";
		}
		uSDKDeviceAttribute attr = new uSDKDeviceAttribute(cmdname, cmdvalue);
		// Nothing here removes duplicates, so the same name appended twice gives two entries in
		// the list.
		cmdlist.add(attr);
	}
}
