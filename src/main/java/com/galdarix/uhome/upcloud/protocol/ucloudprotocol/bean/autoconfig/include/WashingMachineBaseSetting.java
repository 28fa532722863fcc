/*
 * Carries one washing-machine type, both as server configuration and as the row stored by
 * WashingMachineBaseSettingDao. typeId is the primary key. young, supportReset and state are
 * primitives, so they always have a value, with defaults false, false and 0. The full
 * constructor's parameter order matches the table's column order, because the DAO builds objects
 * through it directly from a cursor. The getters are named getYoung and getSupportReset, not
 * isYoung and isSupportReset, and the DAO calls them by those names.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 洗衣机基本信息，既是服务端下发的配置，也是本地数据库的实体类
 */
public class WashingMachineBaseSetting extends BaseBean {

    private String typeId;//设备类型id
    private String type;//设备类型（滚筒、波轮、双滚筒...）
    private String brand;//品牌
    private String model;//型号
    private String series;//系列名称
    private String bindType;//绑定方式
    /**
     * Stored as 1 or 0 in the YOUNG column and read back as true for any non-zero value.
     */
    private boolean young;//是否支持洗衣达人
    private boolean supportReset;//是否支持恢复出厂设置
    /**
     * 0 means unavailable; the no-argument constructor leaves it at 0.
     */
    private int state;//状态，0为不可用

    /**
     * The parameter order must stay equal to the column order TYPE_ID through STATE, because
     * WashingMachineBaseSettingDao.readEntity passes cursor values positionally.
     */
    public WashingMachineBaseSetting(String typeId, String type, String brand, String model, String series,
                                     String bindType, boolean young, boolean supportReset, int state) {
        this.typeId = typeId;
        this.type = type;
        this.brand = brand;
        this.model = model;
        this.series = series;
        this.bindType = bindType;
        this.young = young;
        this.supportReset = supportReset;
        this.state = state;
    }

    /**
     * Leaves typeId null and the primitives at false, false and 0; typeId must be set before the
     * object can be stored.
     */
    public WashingMachineBaseSetting() {
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    /**
     * Named with get rather than is, and called by that name from both bindValues overloads.
     */
    public boolean getYoung() {
        return young;
    }

    public void setYoung(boolean young) {
        this.young = young;
    }

    public boolean getSupportReset() {
        return supportReset;
    }

    public void setSupportReset(boolean supportReset) {
        this.supportReset = supportReset;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints every field; for example, a new empty object prints young:false,
        // supportReset:false, state:0.
        return "{typeId:" + typeId + ", type:" + type + ", brand:" + brand + ", model:" + model + ", series:" + series
                + ", bindType:" + bindType + ", young:" + young + ", supportReset:" + supportReset + ", state:" + state + "}";
    }
}
