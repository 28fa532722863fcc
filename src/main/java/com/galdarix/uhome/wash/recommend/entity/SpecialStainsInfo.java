package com.galdarix.uhome.wash.recommend.entity;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

import java.io.Serializable;

/**
 * Field names match the RecommendContract.SpecialStains columns; special_stains_type is derived
 * and has no column. The positions are Strings here, whereas the table declares them INTEGER and
 * MaterialInfo uses int. Compared as text, "10" sorts before "9".
 */
public class SpecialStainsInfo implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8196726340261708171L;

    /** 服务器特殊污渍id **/
    private String special_stains_id;

    /** 特殊污渍代码 **/
    private String special_stains_code;

    /** 特殊污渍洗涤温度**/
    private String special_stains_default_temperature;

    /** 特殊污渍洗涤时间**/
    private String special_stains_default_wash_time;

    /** 特殊污渍推荐洗涤等级**/
    private String special_stains_level;

    /** 服务端的位置 **/
    private String server_position;

    /**  本地的位置 **/
    private String local_position;

    /**本地对应污渍代码**/
    private ProgramTypeHelper.SpecialStainsType special_stains_type;
    
    /**
     * special_stains_type get 方法
     * 
     * @return special_stains_type
     **/

    public ProgramTypeHelper.SpecialStainsType getSpecial_stains_type() {
        return special_stains_type;
    }


    /**
     * special_stains_type set 方法
     * 
     * @param special_stains_type special_stains_type
     **/

    public void setSpecial_stains_type(ProgramTypeHelper.SpecialStainsType special_stains_type) {
        // Calling this directly bypasses the id lookup, so the type can disagree with
        // special_stains_id until the id is set again.
        this.special_stains_type = special_stains_type;
    }
    
    /**
     * The first constant, in declaration order, whose id equals the given one ignoring case wins.
     * A null or unmatched id keeps the previous type.
     */
    private void initSpecialStainsType(String id) {
        ProgramTypeHelper.SpecialStainsType[] pTypes = ProgramTypeHelper.SpecialStainsType.values();

        for (ProgramTypeHelper.SpecialStainsType pType : pTypes) {
            if (pType.getId().equalsIgnoreCase(id)) {
                setSpecial_stains_type(pType);
                break;
            }
        }
    }

    /**
     * special_stains_id get 方法
     * 
     * @return string special_stains_id
     **/

    public String getSpecial_stains_id() {
        return special_stains_id;
    }

    /**
     * special_stains_code get 方法
     * 
     * @return string special_stains_code
     **/

    public String getSpecial_stains_code() {
        return special_stains_code;
    }

    /**
     * special_stains_default_temperature get 方法
     * 
     * @return string special_stains_default_temperature
     **/

    public String getSpecial_stains_default_temperature() {
        return special_stains_default_temperature;
    }

    /**
     * special_stains_default_wash_time get 方法
     * 
     * @return string special_stains_default_wash_time
     **/

    public String getSpecial_stains_default_wash_time() {
        return special_stains_default_wash_time;
    }

    /**
     * special_stains_level get 方法
     * 
     * @return string special_stains_level
     **/

    public String getSpecial_stains_level() {
        return special_stains_level;
    }

    /**
     * server_position get 方法
     * 
     * @return string server_position
     **/

    public String getServer_position() {
        // Null until set; unlike the int field in MaterialInfo, there is no 0 default.
        return server_position;
    }

    /**
     * local_position get 方法
     * 
     * @return string local_position
     **/

    public String getLocal_position() {
        // Null until set; unlike the int field in MaterialInfo, there is no 0 default.
        return local_position;
    }

    /**
     * special_stains_id set 方法，同时匹配对应的污渍类型
     * 
     * @param specialStainsId specialStainsId
     **/

    public void setSpecial_stains_id(String specialStainsId) {
        this.special_stains_id = specialStainsId;
        // The type is resolved from the same value just stored, so id and type stay paired unless
        // setSpecial_stains_type is called afterwards.
        initSpecialStainsType(specialStainsId);
    }

    /**
     * special_stains_code set 方法
     * 
     * @param specialStainsCode specialStainsCode
     **/

    public void setSpecial_stains_code(String specialStainsCode) {
        this.special_stains_code = specialStainsCode;
    }

    /**
     * special_stains_default_temperature set 方法
     * 
     * @param specialStainsDefaultTemperature specialStainsDefaultTemperature
     **/

    public void setSpecial_stains_default_temperature(
                    String specialStainsDefaultTemperature) {
        this.special_stains_default_temperature = specialStainsDefaultTemperature;
    }

    /**
     * special_stains_default_wash_time set 方法
     * 
     * @param specialStainsDefaultWashTime specialStainsDefaultWashTime
     **/

    public void setSpecial_stains_default_wash_time(
                    String specialStainsDefaultWashTime) {
        this.special_stains_default_wash_time = specialStainsDefaultWashTime;
    }

    /**
     * special_stains_level set 方法
     * 
     * @param specialStainsLevel specialStainsLevel
     **/

    public void setSpecial_stains_level(String specialStainsLevel) {
        this.special_stains_level = specialStainsLevel;
    }

    /**
     * server_position set 方法
     * 
     * @param serverPosition serverPosition
     **/

    public void setServer_position(String serverPosition) {
        this.server_position = serverPosition;
    }

    /**
     * local_position set 方法
     * 
     * @param localPosition localPosition
     **/

    public void setLocal_position(String localPosition) {
        this.local_position = localPosition;
    }

    @Override
    public String toString() {
        return "SpecialStainsInfo [special_stains_id=" + special_stains_id
                + ", special_stains_code=" + special_stains_code
                + ", special_stains_default_temperature="
                + special_stains_default_temperature
                + ", special_stains_default_wash_time="
                + special_stains_default_wash_time + ", special_stains_level="
                + special_stains_level + ", server_position="
                + server_position + ", local_position=" + local_position
                + ", special_stains_type=" + special_stains_type + "]";
    }
    
    
}
