/*
 * Describes one program-segment parameter for a washing machine: its naming, its codes, how its
 * value is typed and defaulted, and its list of allowed values. name and alias are for display.
 * code is what is sent to the device, and number identifies the command. changeable and canClosed
 * say whether the user may adjust the parameter or switch it off. Each entry in values pairs a
 * display name with its own device code.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

/**
 * 指令（程序段参数）
 */
public class WashingMachineCommand extends BaseBean {

    private String name;//名称
    private String alias;//别名
    /**
     * Kept separate from code: number identifies the command, while code is what is sent to the
     * device.
     */
    private String number;//指令编号
    private String code;//下发给设备的代码
    private String type;//取值类型
    /**
     * Kept as text whatever type says, so callers convert it themselves.
     */
    private String defaultValue;//默认值
    private String unit;//单位
    /**
     * An int ordering key; two commands may share the same value.
     */
    private int sort;//排序
    private boolean changeable;//是否可设置
    private boolean canClosed;//是否可关闭
    /**
     * May be null when the parameter has no fixed choices; read it through getValues with a null
     * check.
     */
    private List<WashingMachineCommandValue> values;//可选值列表

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isChangeable() {
        return changeable;
    }

    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    public boolean isCanClosed() {
        return canClosed;
    }

    public void setCanClosed(boolean canClosed) {
        this.canClosed = canClosed;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are visible through this
     * object.
     */
    public List<WashingMachineCommandValue> getValues() {
        return values;
    }

    public void setValues(List<WashingMachineCommandValue> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // values is printed through List.toString, which calls each element's toString; two values
        // give, for example, values:[{name:...}, {name:...}].
        return "{name:" + name + ", alias:" + alias + ", number:" + number + ", code:" + code + ", type:" + type
                + ", defaultValue:" + defaultValue + ", unit:" + unit + ", sort:" + sort + ", changeable:" + changeable
                + ", canClosed:" + canClosed + ", values:" + values + "}";
    }
}
