/*
 * Recommends a wash program for a two-drum washer from the clothes (materials) and optional stains
 * the caller supplies, then adjusts that program's settings and total time. getRecommendProgram
 * first merges materials by material code and picks a recommended program type for the upper or
 * lower drum. It loads that type's record and the worst stain's record from RecommendDBMgr.
 * compareLimitValues then limits temperature and wash time, derives a weight shift and passes
 * control to getFinalProgram, which rewrites the Program's operates and total time using
 * WashDataMgr tables. The static flags read by getTempCheck and getTimeCheck hold the result of
 * the most recent compareLimitValues call made through any instance.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import com.galdarix.uhome.wash.data.mgr.RecommendDBMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.RecommendProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.SpecialStainsType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.RecommendProgramInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;
import com.galdarix.uhome.wash.utils.log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//洗涤程序推荐算法
public class RecommendHelper {

	private static final String TAG = RecommendHelper.class.getSimpleName();

	/**
	 * Supplies recommended-program records, stain records and the Program built from a record;
	 * mDataMgr supplies the heat-time and drying-time tables.
	 */
	private RecommendDBMgr mRecommendDBMgr;
	private WashDataMgr mDataMgr;

	public RecommendHelper(RecommendDBMgr mgr, WashDataMgr dataMgr){
		this.mRecommendDBMgr = mgr;
		this.mDataMgr = dataMgr;
	}

	/**
	 * Result holder pairing the chosen recommendation type with the adjusted Program; it is an
	 * inner class, so only an existing RecommendHelper can create it.
	 */
	public class FinalProgramType{
		public RecommendProgramType rProgramType;
		public Program washProgram;
		@Override
		public String toString() {
			return "FinalProgramType [rProgramType=" + rProgramType
					+ ", washProgram=" + washProgram + "]";
		}
		
	}

	/**
	 * Written by compareLimitValues and read by getTempCheck/getTimeCheck; being static, they are
	 * shared by every instance and reflect whichever recommendation ran last.
	 */
	private static boolean isTempOut = false;
	private static boolean isTimeOut = false;
	/**
	 * Weight shift labels; getWeightShift clamps its computed levels so it only indexes 0 to 3.
	 */
	private static final String[] WEIGHT_SHIFT_RANGE = {"1", "2","3","4"};

	//获取推荐洗涤程序
	public FinalProgramType getRecommendProgram(List<MaterialInfo> material, List<SpecialStainsInfo> specialStains, boolean isUpRoller) {
		FinalProgramType finalPrpgram = new FinalProgramType();
		//根据物料信息获取洗涤程序类型（不同程序会有不同默认参数及操作限制）
		RecommendProgramType program_type = computeMaterialProgram(material, isUpRoller);
		finalPrpgram.rProgramType = program_type;
		
		//根据洗涤程序类型从数据库中获取洗涤程序数据
		RecommendProgramInfo program_info = mRecommendDBMgr.getRecommendProgramById(program_type.getId());
		// Null when the stain list is null or empty; stain_info then stays null and
		// compareLimitValues keeps the program's default temperature and time.
		SpecialStainsType stain_type = comptureSpecialStainsType(specialStains);
		SpecialStainsInfo stain_info = null;
		if(stain_type != null){
			stain_info = mRecommendDBMgr.getSpecialStainsById(stain_type.getId());
		}

		//判断是否需要根据特殊污渍参数进行参数更新
		Program program = compareLimitValues(program_info, stain_info, material, isUpRoller);
		finalPrpgram.washProgram = program;
		
		log.i(TAG, "getRecommendProgram program_type :"+program_type
				   +"\nprogram_info :"+program_info
				   +"\nstain_type :"+stain_type
				   +"\nstain_info :"+stain_info
				   +"\nprogram :"+program
				   +"\n*******FinalProgram******* :"+finalPrpgram
				   +"\nisUpRoller :"+isUpRoller);
		
		return finalPrpgram;
	}
	
	/**
	 * Maps program type and total weight to a shift label, using one table for the upper drum and
	 * another for the lower drum. Types with no case return the empty string. Upper DAILY takes
	 * the weight rounded up, so 2.3 becomes 3 and gives "3". Lower COTTON, FIBER and MIX halve the
	 * weight before rounding up.
	 */
	private String getWeightShift(Program program, List<MaterialInfo> material, boolean isUpRoller){
		ProgramType type = ProgramType.getProgramTypeById(program.getId());
		
		String weight_shift = "";
		float sum = sumWeight(material);
		if(isUpRoller){
			switch(type){
			case CASARTE_2ROLLER_DAILY:
				int weight = (int) Math.ceil(sum);
				if(weight <= 1){
					weight_shift = WEIGHT_SHIFT_RANGE[0];
					
				}else if(weight >= 3){
					weight_shift = WEIGHT_SHIFT_RANGE[2];
					
				}else{
					weight_shift = WEIGHT_SHIFT_RANGE[1];
					
				}
				break;
			case CASARTE_2ROLLER_CHILD:
			case CASARTE_2ROLLER_IRON:
			case CASARTE_2ROLLER_BABY:
			case CASARTE_2ROLLER_BLEACH:
				weight_shift = WEIGHT_SHIFT_RANGE[2];
				
				break;
			case CASARTE_2ROLLER_SOFT:
			case CASARTE_2ROLLER_UNDERWEAR:
			case CASARTE_2ROLLER_FAST:
			case CASARTE_2ROLLER_TOWEL:
			case CASARTE_2ROLLER_PROTECT:
				weight_shift = WEIGHT_SHIFT_RANGE[1];
				
				break;
			case CASARTE_2ROLLER_SELF_CLEAN:
				weight_shift = WEIGHT_SHIFT_RANGE[0];
				
				break;
			case CASARTE_2ROLLER_DRY:
				weight_shift = WEIGHT_SHIFT_RANGE[3];
				
				break;
			default: break;
			}
		}else{
			switch(type){
			case CASARTE_2ROLLER_FEATHER:
			case CASARTE_2ROLLER_SHIRT:
			case CASARTE_2ROLLER_WOOL:
			case CASARTE_2ROLLER_FAST:
			case CASARTE_2ROLLER_SPORT:
			case CASARTE_2ROLLER_CRADLE:
			case CASARTE_2ROLLER_SELF_CLEAN:
				weight_shift = WEIGHT_SHIFT_RANGE[0];
				
				break;
			case CASARTE_2ROLLER_IRON:
			case CASARTE_2ROLLER_JEANS:
			case CASARTE_2ROLLER_BLEACH:
			case CASARTE_2ROLLER_OUTDOOR:
				weight_shift = WEIGHT_SHIFT_RANGE[1];
				
				break;
			case CASARTE_2ROLLER_BIG:
			case CASARTE_2ROLLER_CURTAIN:
			case CASARTE_2ROLLER_SHEET:
				weight_shift = WEIGHT_SHIFT_RANGE[2];
				
				break;
			case CASARTE_2ROLLER_COTTON:
				// Float division, then ceil, clamped to 1..4 and used as index weight-1. For
				// example, 5.0 gives ceil(2.5)=3 and so "3", 9.0 gives 5 and so "4", and 1.8 gives
				// 1 and so "1".
				int weight = (int) Math.ceil(sum/2);
				if(weight <= 1){
					weight_shift = WEIGHT_SHIFT_RANGE[0];
					
				}else if(weight >= 4){
					weight_shift = WEIGHT_SHIFT_RANGE[3];
					
				}else{
					weight_shift = WEIGHT_SHIFT_RANGE[weight-1];
					
				}
				break;
			case CASARTE_2ROLLER_FIBER:
			case CASARTE_2ROLLER_MIX:
				// Reuses the weight variable declared in the COTTON case, since all cases share
				// the switch scope; the level is clamped to 1..3, so 3.0 gives ceil(1.5)=2 and so
				// "2".
				weight = (int) Math.ceil(sum/2);
				if(weight <= 1){
					weight_shift = WEIGHT_SHIFT_RANGE[0];
					
				}else if(weight >= 3){
					weight_shift = WEIGHT_SHIFT_RANGE[2];
					
				}else{
					weight_shift = WEIGHT_SHIFT_RANGE[1];
					
				}
				break;
			case CASARTE_2ROLLER_DRY:
				weight_shift = WEIGHT_SHIFT_RANGE[3];
				
				break;
			default: break;
			}
		}
		
		log.i(TAG, "getWeightShift weight_shift :"+weight_shift+",isUpRoller :"+isUpRoller+",ProgramType :"+type);
		return weight_shift;
	}
	
	/**
	 * Adds through BigDecimal built from Float.toString strings, so each step sums the printed
	 * decimals, giving 0.3 for 0.1 plus 0.2, before converting back to float; an empty list gives
	 * 0.
	 */
	private float sumWeight(List<MaterialInfo> material){
		float sum = 0;
		for(MaterialInfo materialInfo : material){
			BigDecimal b1 = new BigDecimal(Float.toString(sum));
			BigDecimal b2 = new BigDecimal(Float.toString(materialInfo.getMaterial_weight()));
			
			sum = b1.add(b2).floatValue();
		}
		log.i(TAG, "sumWeight sum :"+sum);
		return sum;
	}

	private RecommendProgramType computeMaterialProgram(List<MaterialInfo> material, boolean isUpRoller){
		return getMaxWeightProgram(material, isUpRoller);
	}

	// 上滚筒物料计算
	private RecommendProgramType computeUpRollerMaterial(List<MaterialInfo> material){
		RecommendProgramType type = null;

		MaterialInfo max = null;
		if (isHasSpecialType(material)) {
			// 存在特殊物料
			for (MaterialInfo materialInfo : material) {
				if (materialInfo.getMaterial_wash_level().startsWith("L1")) {
					if (max == null
							|| materialInfo.getMaterial_weight() > max.getMaterial_weight()) {
						max = materialInfo;
					} else if (materialInfo.getMaterial_weight() == max.getMaterial_weight()) {
						if (materialInfo.getMaterial_wash_level().compareToIgnoreCase(
								max.getMaterial_wash_level()) < 0) {
							max = materialInfo;
						}
					}
				}
			}
		} else {
			// 不存在特殊物料
			for (MaterialInfo materialInfo : material) {
				System.out.println("*****     "
						+ materialInfo.getMaterial_weight());
				if (max == null
						|| materialInfo.getMaterial_weight() > max.getMaterial_weight()) {

					max = materialInfo;
				} else if (materialInfo.getMaterial_weight() == max.getMaterial_weight()) {
					materialInfo.getMaterial_wash_level().compareTo(
							max.getMaterial_wash_level());
					if (materialInfo.getMaterial_wash_level().compareTo(
							max.getMaterial_wash_level()) < 0) {
						max = materialInfo;
					}
				}
			}
		}
		
		type = RecommendProgramType.getRecommendProgramTypeById(max.getRecommend_program_id());
		return type;
	}

	//下滚筒物料计算
	private RecommendProgramType computeDownRollerMaterial(List<MaterialInfo> material){
		RecommendProgramType type = null;
		MaterialInfo max = null;
		// Any two of the type codes A, B and C present select the mixed lower-drum program,
		// whatever the weights.
		if (isMixedProgram(material)){
			log.i(TAG, "isMixedProgram = true");
			type = RecommendProgramType.RECOMMEND_PROGRAM_DOWN_MIXED;
		}else {
			if (isHasSpecialType(material)) {
				log.i(TAG, "isMixedProgram = false");
				// 存在L1物料时，推荐L1物料中重量最重的一类所对应的程序
				for (MaterialInfo materialInfo : material) {
					if (materialInfo.getMaterial_wash_level().startsWith("L1")) {
						if (max == null
								|| materialInfo.getMaterial_weight() > max.getMaterial_weight()) {
							max = materialInfo;
						} else if (materialInfo.getMaterial_weight() == max.getMaterial_weight()) {
							if (materialInfo.getMaterial_wash_level().compareToIgnoreCase(
									max.getMaterial_wash_level()) < 0) {
								max = materialInfo;
							}
						}
					}
				}

			}else {
				log.i(TAG, "isMixedProgram = false");
				//推荐重量最重的一类物料所对应的程序
				for (MaterialInfo materialInfo : material) {
					if (max == null
							|| materialInfo.getMaterial_weight() > max.getMaterial_weight()) {
						max = materialInfo;
					} else if (materialInfo.getMaterial_weight() == max.getMaterial_weight()) {
						// The comparisons are strict, so with equal weight and equal level the
						// earlier entry in the merged list stays, and that order comes from
						// HashMap iteration.
						if (materialInfo.getMaterial_wash_level().compareToIgnoreCase(
								max.getMaterial_wash_level()) < 0) {
							max = materialInfo;
						}
					}
				}

			}
			type = RecommendProgramType.getRecommendProgramTypeById(max.getRecommend_program_id());
		}
		return type;
	}
	
	/**
	 * True when at least two distinct codes among A, B and C occur, for example A and C; codes
	 * other than these three are ignored, and any number of A entries alone gives false.
	 */
	private boolean isMixedProgram(List<MaterialInfo> material){
        boolean isCode_A = false;	// 是否包含A类
        boolean isCode_B = false;	// 是否包含B类
        boolean isCode_C = false;	// 是否包含C类
        for (MaterialInfo materialInfo : material){
            if(materialInfo.getMaterial_type_code().equals("A")){
                isCode_A = true;
            }else if(materialInfo.getMaterial_type_code().equals("B")){
                isCode_B = true;
            }else if(materialInfo.getMaterial_type_code().equals("C")){
                isCode_C = true;
            }
        }
        log.i(TAG, "isCode_A = "+isCode_A+",isCode_B"+isCode_B+",isCode_C"+isCode_C);
        return  ((isCode_A && isCode_B)||(isCode_A && isCode_C)||(isCode_C && isCode_B));
    }

	/**
	 * Returns on the first wash level with the prefix "L1"; the same prefix test decides which
	 * entries compete in both drum selections.
	 */
	private boolean isHasSpecialType(List<MaterialInfo> material) {
		for (MaterialInfo materialInfo : material) {
			if (materialInfo.getMaterial_wash_level().startsWith("L1")) {
				return true;
			}
		}

		return false;
	}

	// 如果有相同类型，根据计算规则合并对应的物料信息
	private List<MaterialInfo> mergeList(List<MaterialInfo> l) {
		List<MaterialInfo> list = new ArrayList<MaterialInfo>();
		HashMap<String, MaterialInfo> map = new HashMap<String, MaterialInfo>();
		for (MaterialInfo materialInfo : l) {
			MaterialInfo info = null;
			if (map.containsKey(materialInfo.getMaterial_code())) {
				// 同一类型物料信息的合并（物料重量的累加）
				try {
					info = materialInfo.clone();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
				System.out.println("weight = "
						+ materialInfo.getMaterial_weight());
				BigDecimal b1 = new BigDecimal(
						Float.toString(map.get(
								materialInfo.getMaterial_code())
								.getMaterial_weight()));
				BigDecimal b2 = new BigDecimal(Float
						.toString(materialInfo.getMaterial_weight()));
				info.setMaterial_weight(b1.add(b2).floatValue());
				System.out.println(materialInfo.getMaterial_code() + " === "
						+ map.get(materialInfo.getMaterial_code()).getMaterial_weight()
						+ " **** " + info.getMaterial_weight());
			} else {
				info = materialInfo;
			}
			map.put(materialInfo.getMaterial_code(), info);
		}
		list.clear();
		list.addAll(map.values());
		
		return list;
	}

	private RecommendProgramType getMaxWeightProgram(List<MaterialInfo> material, boolean isUpRoller) {
		RecommendProgramType type;
		// Merging first lets several entries with the same material code compete as one combined
		// weight.
		List<MaterialInfo> newList = mergeList(material);
		if (isUpRoller) {
			type = computeUpRollerMaterial(newList);
		}else{
			type = computeDownRollerMaterial(newList);
		}
		log.i(TAG, "getMaxWeightProgram type :"+type);
		
		return type;
	}

	/**
	 * True only for a non-null, non-empty list.
	 */
	private boolean isHasSpecialStainsType(List<SpecialStainsInfo> specialStains){
		if( (specialStains == null || specialStains.size() == 0)){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * Keeps the entry whose special_stains_level is greatest by its compareTo; ties keep the
	 * earlier entry. Its special_stains_id selects the type, and the result is null for a null or
	 * empty list.
	 */
	private SpecialStainsType comptureSpecialStainsType(List<SpecialStainsInfo> specialStains){
		SpecialStainsType type = null;
		SpecialStainsInfo info = null;
		if (!isHasSpecialStainsType(specialStains)) {
			return type;
		}else {
			if (specialStains != null && specialStains.size() > 0) {
				for (SpecialStainsInfo specialStainsInfo : specialStains) {
					if (info == null || info.getSpecial_stains_level().compareTo(
							specialStainsInfo.getSpecial_stains_level()) < 0) {
						info = specialStainsInfo;
					}
				}
			}
			if(info != null) {
				type = SpecialStainsType.getSpecialStainsTypeById(info.getSpecial_stains_id());
			}
			return type;
		}
	}

	/**
	 * Numeric fields are strings parsed with Integer.valueOf, so a non-numeric value throws
	 * NumberFormatException. With a stain, temperature is the stain temperature capped at the
	 * limit; with limit 40, a stain at 60 gives 40 and a stain at 30 gives 30. Time becomes the
	 * limit when the stain time reaches it, otherwise the larger of stain time and default. With
	 * default 15 and limit 30, a stain of 20 gives 20 and a stain of 10 gives 15.
	 */
	private Program compareLimitValues(RecommendProgramInfo pInfo, SpecialStainsInfo sInfo, List<MaterialInfo> material, boolean isUpRoller){
		isTempOut = isTempOutOfRange(pInfo, sInfo);
		isTimeOut = isTimeOutOfRange(pInfo, sInfo);

		Program program = mRecommendDBMgr.getProgramByRecommInfo(pInfo);
		// Runs after the Program is fetched because the shift table is keyed on that Program's id.
		String weight_shift = getWeightShift(program, material, isUpRoller);

		int temp_default = Integer.valueOf(pInfo.getWash_temperature());
		int time_default = Integer.valueOf(pInfo.getWash_time());
		int temp_limit = Integer.valueOf(pInfo.getTemperature_limit());
		int time_limit = Integer.valueOf(pInfo.getWash_time_limit());

		int final_temp;
		int final_time;
		if(sInfo != null){
			int special_default_temp = Integer.valueOf(sInfo.getSpecial_stains_default_temperature());
			int special_default_wash_time = Integer.valueOf(sInfo.getSpecial_stains_default_wash_time());

			if(special_default_temp >= temp_limit){
				final_temp = temp_limit;
			}else{
				final_temp = special_default_temp;
			}

			if(special_default_wash_time >= time_limit){
				final_time = time_limit;
			}else{
				final_time = Math.max(special_default_wash_time, time_default);
			}
		}else{
			final_temp = temp_default;
			final_time = time_default;
		}
		// getFinalProgram reads these updated values from pInfo, so they must be set before the
		// call below.
		pInfo.setWeight_shift(weight_shift);
		pInfo.setWash_temperature(String.valueOf(final_temp));
		pInfo.setWash_time(String.valueOf(final_time));
		
		log.i(TAG, "compareLimitValues program :"+program
				+ ",pInfo :" + pInfo);
		
		
		return getFinalProgram(program, pInfo, isUpRoller);
	}

	/**
	 * Strictly greater than the limit; a stain temperature equal to the limit is clamped to itself
	 * and reports false.
	 */
	private boolean isTempOutOfRange(RecommendProgramInfo pInfo, SpecialStainsInfo sInfo){
		boolean outOfRange = false;
		int temp_limit = Integer.valueOf(pInfo.getTemperature_limit());
		if(sInfo != null){
			int special_default_temp = Integer.valueOf(sInfo.getSpecial_stains_default_temperature());
			if(special_default_temp > temp_limit){
				outOfRange = true;
			}
		}else{
			outOfRange = false;
		}

		return outOfRange;
	}

	/**
	 * Same rule for wash time: a stain time of 30 against a limit of 30 gives false, and 31 gives
	 * true.
	 */
	private boolean isTimeOutOfRange(RecommendProgramInfo pInfo, SpecialStainsInfo sInfo){
		boolean outOfRange = false;
		int time_limit = Integer.valueOf(pInfo.getWash_time_limit());
		if(sInfo != null){
			int special_default_wash_time = Integer.valueOf(sInfo.getSpecial_stains_default_wash_time());
			if(special_default_wash_time > time_limit){
				outOfRange = true;
			}
		}else{
			outOfRange = false;
		}

		return outOfRange;
	}

	public boolean getTempCheck(){
		return isTempOut;
	}
	public boolean getTimeCheck(){
		return isTimeOut;
	}

	//更新推荐程序参数，并获得最终的洗涤程序
	private Program getFinalProgram(Program program, RecommendProgramInfo pInfo, boolean isUpRoller){
		Program currentProgram = program;

		int totalTime = 0;

		String programId = currentProgram.getId();

		int deftime = Integer.parseInt(currentProgram.getDefaultTime());
		totalTime += deftime;
		log.i(TAG, "defaultTotalTime = "+totalTime);

		int defaultWashAddTime = currentProgram.getDefaultAddWashTime();// 默认添加洗衣液时间
		// This value is the final_time that compareLimitValues stored in pInfo.
		int newWashAddTime = Integer.valueOf(pInfo.getWash_time()); // 修改后的添加洗衣液时间

		totalTime += newWashAddTime - defaultWashAddTime;
		log.i(TAG, "defaultTotalTime+newWashAddTime = " + totalTime);
	
		int defaultRinseTimes=Integer.valueOf(currentProgram.getOperateById(OperateType.Rinse.getId()).getDefValue());//默认漂洗次数
		int newRinseTimes=Integer.valueOf(pInfo.getWash_rinse_times());//修改后的漂洗次数

		int step=Integer.valueOf(currentProgram.getRinseStepTime());
		int defaultRinseTime = Integer.valueOf(currentProgram.getDefaultRinseTime());//默认漂洗时间
		// For example, a default rinse time of 20 with rinses raised from 2 to 3 at step 8 gives
		// 28.
		int newRinseTime = defaultRinseTime+(newRinseTimes-defaultRinseTimes)*step;//修改后的漂洗时间
		totalTime += (newRinseTimes - defaultRinseTimes) * step;
		log.i(TAG, "defaultTotalTime+newWashAddTime+rinseTime = "
				+ totalTime);

		int defaultHeatTime = 0;  //默认的加热时间
		int heatTime= 0; //推荐算法里的加热时间
		try {
			String rollerType;
			if(isUpRoller){
				rollerType = "0";
			}else{
				rollerType = "1";
			}
			// The wool program uses roller type "2" for the heat table regardless of drum; the
			// drying lookup below uses only "0" or "1".
			if(ProgramType.CASARTE_2ROLLER_WOOL ==  currentProgram.getProgramType()){
				rollerType = "2";
			}
			
			defaultHeatTime = Integer.parseInt(currentProgram.getDefaultHeatAddTime());
			heatTime = mDataMgr.getWashHeatTimeByTempShift(pInfo.getWash_temperature(), pInfo.getWeight_shift(), WashDeviceType.CASARTE_2ROLLER.deviceType, rollerType);//根据温度和重量档位取加热时间
			} catch (Exception e){
			e.printStackTrace();
			// Any failure in parsing or lookup zeroes both values, so heat adds no change to the
			// total.
			defaultHeatTime = 0;
			heatTime = 0;
		}
		log.i(TAG, "getWashTime defaultHeatTime = " + defaultHeatTime + "  current heatTime = " + heatTime);
		
		totalTime += (heatTime - defaultHeatTime);
		log.i(TAG, "defaultTotalTime+newWashAddTime+rinseTime+heatTime = " + totalTime);
		
		int dryingSpeedTime = 0;

		String rollerType;
		if(isUpRoller){
			rollerType = "0";
		}else{
			rollerType = "1";
		}
		
		// 除去速度之外的剩余脱水时间
		int defaultDryTotalTime = currentProgram.getDefaultDryingTotalTime();//默认脱水总时间
		int timeWithoutSpeed = currentProgram.getDryingTimeWithoutSpeed();//速度之外的时间
		String speedStr = pInfo.getDehydration_speed();

		// Speed "0" keeps only the time not tied to speed. Otherwise the table time, the non-speed
		// time and the speed-affected time are added together. For instance 4+6+2=12 against a
		// default of 10 adds 2. This lookup is not inside the try block, so its exceptions reach
		// the caller.
		if (!"0".equals(speedStr)) {
			// 从表中计算得出
			int time = mDataMgr.getDryingTimeBySpeed(speedStr,
					programId, WashDeviceType.CASARTE_2ROLLER.deviceType, rollerType);
			log.i(TAG, "getWashTime DryingTimeBySpeed = " + time + " timeWithoutSpeed = " + timeWithoutSpeed + "  defaultDryTotalTime  = " + defaultDryTotalTime);
			
			dryingSpeedTime = time + timeWithoutSpeed + currentProgram.getDryingTimeAffectedBySpeed(); 
		} else {
			dryingSpeedTime += timeWithoutSpeed;
		}

		totalTime += dryingSpeedTime - defaultDryTotalTime;
		log.i(TAG, "defaultTotalTime+newWashAddTime+rinseTime+heatTime+drySpeedTime = " + totalTime);

		
		log.i(TAG, "getFinalProgram - newWashAddTime = " + newWashAddTime);
		log.i(TAG, "getFinalProgram - getWash_temperature = " + pInfo.getWash_temperature());
		log.i(TAG, "getFinalProgram - getDehydration_speed = " + pInfo.getDehydration_speed());
		log.i(TAG, "getFinalProgram - newRinseTimes = " + newRinseTimes);

		currentProgram.setWeightShift(pInfo.getWeight_shift());
		
		currentProgram.setCurrentAddWashTime(newWashAddTime);//添加洗衣液
		// Sets the default to the new value too, so later reads of the default see the recommended
		// wash time.
		currentProgram.setDefaultAddWashTime(newWashAddTime);
		
		currentProgram.setCurrentRinseTime(newRinseTime);//漂洗时间

		Operate washOperate = currentProgram.getOperateById(OperateType.Washing.getId());//加热时间
		// The washing operate's current value carries the heat time from the table.
		washOperate.setCurrentValue(heatTime);
		
		Operate rinseOperate = currentProgram.getOperateById(OperateType.Rinse.getId());//漂洗次数
		rinseOperate.setDefValue(String.valueOf(newRinseTimes));

		Operate tempOperate = currentProgram.getOperateById(OperateType.Temperature.getId());//温度
		tempOperate.setDefValue(pInfo.getWash_temperature());
		// Temperature and speed operates are opened with the recommended defaults; the rinse
		// operate only gets its new count.
		tempOperate.setOpen(true);
		
		Operate speedOperate = currentProgram.getOperateById(OperateType.Speed.getId());//脱水
		speedOperate.setDefValue(pInfo.getDehydration_speed());
		speedOperate.setOpen(true);

		currentProgram.setTotalWashTime(totalTime);

		log.i(TAG, "getFinalProgram currentProgram :"+currentProgram);
		return currentProgram;
	}
}
