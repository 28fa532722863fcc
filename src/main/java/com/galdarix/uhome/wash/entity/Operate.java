/*
 * Models one adjustable setting of a wash program (temperature, spin speed, drying or water level)
 * and turns its raw option values into display labels. The constructors store the device and
 * setting ids on the superclass and resolve the OperateType, icon and name from the id.
 * setDbValueListStr splits a pipe-separated string into valueList, and getValueListName maps that
 * list to localized labels, caching drying label resource names in valueListNameID. defValue holds
 * the chosen option, which getIndexOfCurrentValue locates, and setDryStatus drives the enabled
 * flag. Program looks these objects up by getId, compares them through isValueEqual and copies
 * them with clone.
 */
package com.galdarix.uhome.wash.entity;

import android.content.Context;
import android.text.TextUtils;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.helper.ctrl.NameHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.AOPType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DryType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DryTypeAuto;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.IconStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OperateType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ResourceHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 程序支持的状态，温度、标准、脱水等（参考程序状态定义列表）
 */
public class Operate extends AOP implements Serializable, Cloneable {
    private static final long serialVersionUID = -3708118450000721186L;
    private OperateType operateType;
    /**
     * Raw option string as passed to setDbValueListStr, kept alongside the valueList parsed from
     * it.
     */
    private String dbValueListStr;
    /**
     * getIndexOfCurrentValue does not read this field; it works from defValue. equals and hashCode
     * leave it out.
     */
    private int currentValue;
    /**
     * Selected option value, matched against valueList entries by string equality; the
     * three-argument constructor replaces null with "-1".
     */
    private String defValue;
    private String dryStatus;
	private String minValue;
	private String maxValue;
    private String stepValue;
    /**
     * valueList holds the raw option values. valueListName is refilled from it on each
     * getValueListName call, while valueListNameID keeps the drying label resource names built on
     * the first drying call.
     */
    private ArrayList<String> valueList;
    private ArrayList<String> valueListName;
    private ArrayList<String> valueListNameID;
    private boolean isEnable;
    
    public Operate() {
    }
    
    public Operate(String deviceType, String id) {
        super.setDeviceId(deviceType);
        super.setId(id);
        initStatus(true);
    }

    /**
     * @brief 设置操作名称和图标
     */
	private void initStatus(boolean isDBInit) {
        OperateType[] oTypes = OperateType.values();
        for (OperateType operateType : oTypes) {
            if(operateType.getId().equals(getId())){
                setOperateType(operateType);
                setIconResId(NameHelper.getOperateIconId(this, operateType, IconStatus.ICON_DEFAULT));
                setNameResId(NameHelper.getOperateNameId(this, operateType));
            	break;
            }
        }
        setAopType(AOPType.Operate);
	}
    
    /**
     * A null default becomes "-1", so getIndexOfCurrentValue gives -1 unless the option list
     * itself contains "-1".
     */
    public Operate(String deviceType, String id ,String defValue) {
        super.setDeviceId(deviceType);
        super.setId(id);
        this.defValue=defValue;
        if(this.defValue==null)
            this.defValue="-1";
        initStatus(false);
    }
    
    public String getDefValue() {
        return defValue;
    }

    public void setDefValue(String defValue) {
        this.defValue = defValue;
    }

    public int getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(int currentValue) {
		this.currentValue = currentValue;
	}

	public String getDbValueListStr() {
        return dbValueListStr;
    }

    /**
     * Splits on a literal pipe, escaped because split takes a regex. "30|40|60" gives [30, 40,
     * 60], and String.split drops trailing empty strings, so "30|40|" gives [30, 40]. A null
     * argument keeps the previous valueList, and valueListNameID is not rebuilt here.
     */
    public void setDbValueListStr(String dbValueListStr) {
        this.dbValueListStr = dbValueListStr;
        if(dbValueListStr!=null){
	        String[] values = dbValueListStr.split("\\|");
	        valueList = new ArrayList<String>();
	        for (String v : values) {
	            valueList.add(v);
	        }
        }
    }

    public String getStepValue() {
		return stepValue;
	}

	public void setStepValue(String stepValue) {
		this.stepValue = stepValue;
	}

	@Override
	public boolean isEnable() {
        return isEnable;
    }
    
	@Override
    public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public ArrayList<String> getValueList() {
        return valueList;
    }
    
    /**
     * Returns the raw value at that position, so valueList must already be set and index must lie
     * within it.
     */
    public String getIdByIndex(int index) {
        return valueList.get(index);
    }
    
    /**
     * 根据操作类型和设备类型生成可选值的显示名称（烘干、水温、脱水转速、进水水位）
     * @param washDeviceType
     * @param context
     * @return valueListName
     */
    public ArrayList<String> getValueListName(WashDeviceType washDeviceType,Context context) {
        if (valueListName == null) {
			valueListName = new ArrayList<String>();
		}
        else {
			valueListName.clear();
		}
        
        if (operateType == OperateType.Drying) {
        	
        	switch (washDeviceType) {
				case CASARTE:
				case CASARTE_7INCH:
				case CASARTE_2ROLLER:
				case CASARTE_NET_WASH:
				case BLACK_CRYSTAL:
			        // Label ids are built once and reused on later calls, even for a different
			        // device type. Ids with no DryType are skipped, so there can be fewer labels
			        // than values and label positions then no longer match valueList.
			        if (valueListNameID == null) {
			            valueListNameID = new ArrayList<String>();
			            valueListNameID.clear();
			            for (String id : valueList) {
			                DryType type = DryType.getDryTypeById(id);
			                if(type!=null)
			                	valueListNameID.add(NameHelper.getDryNameId(type,washDeviceType));
			            }
			        }
			        for (String nameID : valueListNameID) {
			            valueListName.add(ResourceHelper.getStringByName(context, nameID));
			        }
					break;
				case AUTO:
					// Same one-time cache, but each value is matched against DryTypeAuto ids, and
					// a value with no match adds no label.
					if (valueListNameID == null) {
			            valueListNameID = new ArrayList<String>();
			            valueListNameID.clear();
			            DryTypeAuto[] typesAuto = DryTypeAuto.values();
			            for (String id : valueList) {
			            	for (DryTypeAuto type : typesAuto) {
								if(id.equals(type.getId())){
									valueListNameID.add(NameHelper.getDryNameIdAuto(type));
									break;
								}
							}
			            }
			        }
			        for (String nameID : valueListNameID) {
			            valueListName.add(ResourceHelper.getStringByName(context, nameID));
			        }
					break;
	
				default:
					break;
			}
		}else if(operateType == OperateType.Temperature){//调试水温
			final String tempNoHeat = context.getString(R.string.wheel_no_heat);
			for (String temperature : valueList) {
				if("0".equals(temperature)) {
					valueListName.add(tempNoHeat);
				}else{
					valueListName.add(context.getString(R.string.wheel_unit_temperature, temperature));
				}
			}
		}else if(operateType == OperateType.Speed){//脱水转速
			final String tempNoHeat = context.getString(R.string.wheel_no_drying);
			for (String temperature : valueList) {
				if("0".equals(temperature)) {
					valueListName.add(tempNoHeat);
				}else{
					valueListName.add(context.getString(R.string.wheel_unit_speed, temperature));
				}
			}
		}
        else if(operateType == OperateType.WaterLevel){//进水水位等级
        	switch (washDeviceType) {
			case AUTO_EB_NEW_STYLE:
				for (String waterlevel : valueList) {
					valueListName.add(context.getString(R.string.water_level_format,waterlevel));
				}
				break;
			default:
				break;
        	}
        
        }
        return valueListName;
    }
    
    public void setValueList(ArrayList<String> valueList) {
        this.valueList = valueList;
    }
    
    /**
     * Finds defValue, not currentValue, in valueList. With [30, 40, 60] and defValue "40" the
     * result is 1; an absent value gives -1.
     */
    public int getIndexOfCurrentValue() {
        return valueList.indexOf(defValue);
    }
    
    public String getDryStatus() {
        return dryStatus;
    }
    
    /**
     * Only "-1", null or empty disables the setting; any other status, including "0", enables it.
     */
    public void setDryStatus(String dryStatus) {
        this.dryStatus = dryStatus;
        if("-1".equals(dryStatus)||TextUtils.isEmpty(dryStatus)){
            setEnable(false);
        }else{
            setEnable(true);
        }
    }
    
    public OperateType getOperateType() {
        return operateType;
    }
    
    public void setOperateType(OperateType operateType) {
        this.operateType = operateType;
    }
    
    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

	@Override
    public String toString() {
        return "===Operate=id="+getId()+"=name="+getNameResId()+"=isEnable="+isEnable()+"=defValue="+defValue+"=valueList="+valueList;
    }

    /**
     * Combines the superclass hash with each field using factor 31; 1231 and 1237 are the values
     * Boolean.hashCode uses for true and false. currentValue and stepValue are left out, matching
     * equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((dbValueListStr == null) ? 0 : dbValueListStr.hashCode());
        result = prime * result
                + ((defValue == null) ? 0 : defValue.hashCode());
        result = prime * result
                + ((dryStatus == null) ? 0 : dryStatus.hashCode());
        result = prime * result + (isEnable ? 1231 : 1237);
        result = prime * result
                + ((maxValue == null) ? 0 : maxValue.hashCode());
        result = prime * result
                + ((minValue == null) ? 0 : minValue.hashCode());
        result = prime * result
                + ((operateType == null) ? 0 : operateType.hashCode());
        result = prime * result
                + ((valueList == null) ? 0 : valueList.hashCode());
        result = prime * result
                + ((valueListName == null) ? 0 : valueListName.hashCode());
        result = prime
                * result
                + ((valueListNameID == null) ? 0 : valueListNameID.hashCode());
        return result;
    }

    /**
     * Requires the superclass fields to match first, then the exact same class, so an Operate
     * never equals a subclass instance. Objects that differ only in currentValue or stepValue
     * count as equal.
     */
    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Operate other = (Operate) obj;
		if (dbValueListStr == null) {
			if (other.dbValueListStr != null)
				return false;
		} else if (!dbValueListStr.equals(other.dbValueListStr))
			return false;
		if (defValue == null) {
			if (other.defValue != null)
				return false;
		} else if (!defValue.equals(other.defValue))
			return false;
		if (dryStatus == null) {
			if (other.dryStatus != null)
				return false;
		} else if (!dryStatus.equals(other.dryStatus))
			return false;
		if (isEnable != other.isEnable)
			return false;
		if (maxValue == null) {
			if (other.maxValue != null)
				return false;
		} else if (!maxValue.equals(other.maxValue))
			return false;
		if (minValue == null) {
			if (other.minValue != null)
				return false;
		} else if (!minValue.equals(other.minValue))
			return false;
		if (operateType != other.operateType)
			return false;
		if (valueList == null) {
			if (other.valueList != null)
				return false;
		} else if (!valueList.equals(other.valueList))
			return false;
		if (valueListName == null) {
			if (other.valueListName != null)
				return false;
		} else if (!valueListName.equals(other.valueListName))
			return false;
		if (valueListNameID == null) {
			if (other.valueListNameID != null)
				return false;
		} else if (!valueListNameID.equals(other.valueListNameID))
			return false;
		return true;
	}
	
    
    /**
     * Looser than equals: it compares only the setting type and the chosen default value, the
     * latter through the superclass compareStr.
     */
    public boolean isValueEqual(Operate operate){
    	if(operateType.equals(operate.operateType))
			return compareStr(defValue, operate.defValue);
        return false;
    }

    /**
     * Narrows the return type so Program.getCopy can clone each setting without a cast.
     */
    @Override
	protected Operate clone() throws CloneNotSupportedException {
		return (Operate)super.clone();
	}
}
