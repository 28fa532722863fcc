/*
 * Describes one washing programme: its alias, name, code, type id, board programme number,
 * expected time, three capability flags, description, image, the unit it belongs to by index, a
 * group command key and the commands it sends. It is the element type of the programme lists in
 * the two clothing-info classes, AutoConfiCard and WashingMachineUnit. All state sits in private
 * fields behind plain getters and setters that perform no checks.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

/**
 * @Description: 程序相关
 */
public class WashingMachineProgramme extends BaseBean {

    private String alias;//Rest接口中的 别名
    private String name;//程序名称
    private String code;//代码
    private String typeId;
    /**
     * The programme number and expected time are held as strings, so any numeric use needs parsing
     * by the caller.
     */
    private String number;//电控板中的程序号
    private String expectedWashingTime;//预计洗衣时间
    /**
     * The three flags default to false, so a programme built empty reports no drying, no dispersed
     * water intake and not changeable until each is set.
     */
    private boolean supportDry;//是否支持烘干
    private boolean supportDisperse;//是否支持分散进水
    private boolean changeable;//是否可设置
    private String description;//描述
    private String image;//图片
    /**
     * Defaults to 0, so an unset unit index cannot be told apart from unit 0.
     */
    private int unitIndex;//分区索引
    private String groupCommandKey;//组指令的唯一键值
    private List<WashingMachineCommand> commands;//指令列表

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnitIndex() {
        return unitIndex;
    }

    public void setUnitIndex(int unitIndex) {
        this.unitIndex = unitIndex;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExpectedWashingTime() {
        return expectedWashingTime;
    }

    public void setExpectedWashingTime(String expectedWashingTime) {
        this.expectedWashingTime = expectedWashingTime;
    }

    public boolean isSupportDry() {
        return supportDry;
    }

    public void setSupportDry(boolean supportDry) {
        this.supportDry = supportDry;
    }

    public boolean isSupportDisperse() {
        return supportDisperse;
    }

    public void setSupportDisperse(boolean supportDisperse) {
        this.supportDisperse = supportDisperse;
    }

    public boolean isChangeable() {
        return changeable;
    }

    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGroupCommandKey() {
        return groupCommandKey;
    }

    public void setGroupCommandKey(String groupCommandKey) {
        this.groupCommandKey = groupCommandKey;
    }

    public List<WashingMachineCommand> getCommands() {
        return commands;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes the caller
     * makes to that list show up here.
     */
    public void setCommands(List<WashingMachineCommand> commands) {
        this.commands = commands;
    }

    /**
     * Commands print through the list's toString, and therefore through each command's own
     * toString, or as null when the list is unset. Strings are single-quoted; the flags and the
     * index are not.
     */
    @Override
    public String toString() {
        return "WashingMachineProgramme{" +
                "alias='" + alias + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", typeId='" + typeId + '\'' +
                ", number='" + number + '\'' +
                ", expectedWashingTime='" + expectedWashingTime + '\'' +
                ", supportDry=" + supportDry +
                ", supportDisperse=" + supportDisperse +
                ", changeable=" + changeable +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", unitIndex=" + unitIndex +
                ", groupCommandKey='" + groupCommandKey + '\'' +
                ", commands=" + commands +
                '}';
    }
}
