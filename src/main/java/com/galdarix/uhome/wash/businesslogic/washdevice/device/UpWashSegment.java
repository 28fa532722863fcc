/*
 * Holds one step of a washing program, built either from a cloud WashingMachineCommand or from an
 * UpSmartWashSegment. Its value is the code of one of its value units. The checked flag mirrors
 * that value: it is derived from the value when built from a command, and setChecked writes the
 * matching unit's code back into the value. The find methods search the unit list in order and
 * return the first match or null. clone copies the unit list unit by unit, so a cloned segment's
 * units are independent.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommandValue;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentValueType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.smart.UpSmartWashSegment;
import com.galdarix.uhome.wash.log.L;

import java.util.ArrayList;
import java.util.List;

public class UpWashSegment implements Cloneable
{

    private final String TAG = UpWashSegment.class.getSimpleName();

    //私有key，工序标识
    @SerializedName("segmentNo")
    private UpWashSegmentId id;

    //私有key，工序名称
    @SerializedName("segmentName")
    private String name;

    //私有key，工序当前值
    @SerializedName("segmentValue")
    private String value;

    /**
     * Alias taken from the command, exposed only through getAlise.
     */
    @SerializedName("segmentAlias")
    private String alise;

    @SerializedName("segmentValueType")
    private UpWashSegmentValueType valueType;

    //私有key，工序可操作标志
    @SerializedName("isEditor")
    private boolean editable;

    /**
     * The values this segment can take. The value field holds the code of one of them.
     */
    private List<UpWashSegmentValueUnit> segmentValueUnits = new ArrayList<UpWashSegmentValueUnit>();

    /**
     * Derived from value at construction and kept in step by setChecked, but setValue does not
     * update it.
     */
    private boolean isChecked;

    private boolean canCheckedInStepStyle;

    //私有key,工序标识
    @SerializedName("code")
    private String code;

    //私有key,工序单位
    private String unit;

    /**
     * Copied from the command as is; nothing in this class orders by it.
     */
    private int sort;

    public UpWashSegment(WashingMachineCommand machineCommand)
    {
        // A null command leaves every field at its default: id, name and value are null, the unit
        // list is empty and all flags are false.
        if (machineCommand == null)
        {
            L.e(TAG, "UpWashSegment 传入参数为空，初始化失败，");
            return;
        }
        this.id = UpWashSegmentId.findSegmentByValue(
                machineCommand.getNumber());
        this.name = machineCommand.getName();
        this.value = machineCommand.getDefaultValue();

        this.alise = machineCommand.getAlias();
        // Units must be filled before isCheckedByValue runs below, because that lookup searches
        // this list.
        segmentValueUnits.clear();
        for (WashingMachineCommandValue commandValue : machineCommand.getValues())
        {
            segmentValueUnits.add(new UpWashSegmentValueUnit(commandValue));
        }

        // The command's type is mapped to the enum by findSegmentValueTypeByValue.
        this.valueType = UpWashSegmentValueType.findSegmentValueTypeByValue(
                machineCommand.getType());

        this.editable = machineCommand.isChangeable();
        this.code = machineCommand.getCode();
        this.unit = machineCommand.getUnit();
        this.sort = machineCommand.getSort();
        // This must come after value and segmentValueUnits are assigned; run earlier, it would
        // find no unit and always give false.
        this.isChecked = isCheckedByValue();
        this.canCheckedInStepStyle =
                machineCommand.isCanClosed();
    }

    /**
     * Takes only the id, the name and the "value" entry of the smart segment's value map. Code,
     * unit and alias stay null and the unit list stays empty, so isChecked is false and setChecked
     * cannot change the value.
     */
    public UpWashSegment(UpSmartWashSegment smartWashSegment)
    {
        this.id = smartWashSegment.getId();
        this.name = smartWashSegment.getName();
        this.value = smartWashSegment.getValueMap().get("value");
        this.valueType = null;
        this.editable = false;
    }

    public UpWashSegmentValueUnit findSegmentValueUnitByCode(String code)
    {
        for (UpWashSegmentValueUnit unit : segmentValueUnits)
        {
            // A blank code matches a unit whose code is null, empty or the text "null" in any
            // case; for example, a value of null finds a unit with code "NULL". Other codes must
            // be equal.
            if (TextUtils.equals(unit.getCode(), code) || (
                    TextUtils.isEmpty(code) && (
                            TextUtils.isEmpty(unit.getCode()) ||
                                    "null".equalsIgnoreCase(unit.getCode()))))
            {
                return unit;
            }
        }
        return null;
    }

    public UpWashSegmentValueUnit findSegmentValueUnitByValue(String value)
    {
        for (UpWashSegmentValueUnit unit : segmentValueUnits)
        {
            // Matches on the unit's value, not its code. setValueByIsChecked relies on this to
            // find the units whose value is "1" or "0".
            if (TextUtils.equals(unit.getValue(), value))
            {
                return unit;
            }
        }
        return null;
    }

    public UpWashSegmentValueUnit findSegmentValueUnitByName(String name)
    {
        for (UpWashSegmentValueUnit unit : segmentValueUnits)
        {
            if (TextUtils.equals(unit.getName(), name))
            {
                return unit;
            }
        }
        return null;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }


    public String getAlise()
    {
        return alise;
    }

    /**
     * value is read as a unit code. For example, value "2" with a unit of code "2" and value "1"
     * gives true. The same unit with value "0", or no unit with code "2", gives false.
     */
    private boolean isCheckedByValue()
    {
        UpWashSegmentValueUnit segmentValueUnit =
                findSegmentValueUnitByCode(value);
        return segmentValueUnit != null &&
                !TextUtils.isEmpty(segmentValueUnit.getValue()) &&
                !TextUtils.equals(segmentValueUnit.getValue(), "0");
    }

    /**
     * The inverse of isCheckedByValue. When checked it picks the unit whose value is "1", when
     * unchecked the one whose value is "0", and stores that unit's code as the new value. If no
     * such unit exists, the value is left unchanged.
     */
    private void setValueByIsChecked()
    {
        if (isChecked)
        {
            UpWashSegmentValueUnit segmentValueUnit =
                    findSegmentValueUnitByValue("1");
            if (segmentValueUnit != null)
            {
                setValue(segmentValueUnit.getCode());
            }
        }
        else
        {
            UpWashSegmentValueUnit segmentValueUnit =
                    findSegmentValueUnitByValue("0");
            if (segmentValueUnit != null)
            {
                setValue(segmentValueUnit.getCode());
            }
        }
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    public UpWashSegmentId getId()
    {
        return id;
    }

    public UpWashSegmentValueType getValueType()
    {
        return valueType;
    }

    public String getName()
    {
        return name;
    }

    public String getUnit()
    {
        return unit;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public int getSort()
    {
        return sort;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<UpWashSegmentValueUnit> getSegmentValueUnits()
    {
        return segmentValueUnits;
    }

    public boolean isChecked()
    {
        return isChecked;
    }

    public void setChecked(boolean checked)
    {
        // The flag is set first because setValueByIsChecked reads it to choose between "1" and
        // "0".
        isChecked = checked;
        setValueByIsChecked();
    }

    public boolean isCanCheckedInStepStyle()
    {
        return canCheckedInStepStyle;
    }

    public void setCanCheckedInStepStyle(
            boolean canCheckedInStepStyle)
    {
        this.canCheckedInStepStyle = canCheckedInStepStyle;
    }

    @Override
    public UpWashSegment clone()
    {
        UpWashSegment cloneSegment = null;
        try
        {
            // Fields are copied shallowly first, then the unit list is replaced by clones of each
            // unit so the copy's units can change on their own. On CloneNotSupportedException the
            // trace is printed and null is returned.
            cloneSegment = (UpWashSegment) super.clone();

            List<UpWashSegmentValueUnit> cloneUnits =
                    new ArrayList<UpWashSegmentValueUnit>();
            for (UpWashSegmentValueUnit unit : segmentValueUnits)
            {
                UpWashSegmentValueUnit cloneUnit = unit.clone();
                cloneUnits.add(cloneUnit);
            }
            cloneSegment.segmentValueUnits = cloneUnits;
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }


        return cloneSegment;
    }

    @Override
    public String toString()
    {
        // The alias is left out of this text.
        final StringBuilder sb = new StringBuilder();
        sb.append("UpWashSegment{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", value='").append(value).append('\'');
        sb.append(", valueType=").append(valueType);
        sb.append(", editable=").append(editable);
        sb.append(", code='").append(code).append('\'');
        sb.append(", unit='").append(unit).append('\'');
        sb.append(", sort=").append(sort);
        sb.append(", isChecked=").append(isChecked);
        sb.append(", canCheckedInStepStyle=").append(canCheckedInStepStyle);
        sb.append(", segmentValueUnits=").append(segmentValueUnits);
        sb.append('}');
        return sb.toString();
    }
}
