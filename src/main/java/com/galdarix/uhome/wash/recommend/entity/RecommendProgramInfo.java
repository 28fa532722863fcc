package com.galdarix.uhome.wash.recommend.entity;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

import java.io.Serializable;

/**
 * Fields match the RecommendContract.RecommendProgram columns, plus two extras: weight_shift,
 * which has no column in that table, and recommend_program_type, which is derived from the id.
 * Times, counts, temperatures, speeds and their limits are all kept as strings, matching the TEXT
 * columns. Any numeric use needs parsing by the caller.
 */
public class RecommendProgramInfo implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5671537924915099630L;

    /** 程序推荐id **/
    private String recommend_program_id;

    /** 推荐洗涤时间 **/
    private String wash_time;

    /** 推荐漂洗次数 **/
    private String wash_rinse_times;

    /** 推荐脱水时间 **/
    private String dehydration_time;

    /** 推荐洗涤温度 **/
    private String wash_temperature;

    /** 推荐脱水转速 **/
    private String dehydration_speed;

    /** 推荐洗涤等级 **/
    private String wash_level;

    /** 洗涤时间限制 **/
    private String wash_time_limit;

    /** 漂洗次数限制 **/
    private String rinse_times_limit;

    /** 洗涤温度限制 **/
    private String temperature_limit;

    /** 脱水转速限制 **/
    private String speed_limit;

    /** 程序id **/
    private String program_id;

    /** 本地推荐程序类型 **/
    private ProgramTypeHelper.RecommendProgramType recommend_program_type;

    /** 设备id **/
    private String device_id;

    /** 设备名称 **/
    private String device_name;

    /** 亲水透水 */
    private String weight_shift;

    /**
     * weight_shift get 方法
     * 
     * @return String weight_shift
     **/

    public String getWeight_shift() {
        // The RecommendProgram table has no weight_shift column, so this value lives only in the
        // object.
        return weight_shift;
    }

    /**
     * weight_shift set 方法
     * 
     * @param weight_shift weight_shift
     **/

    public void setWeight_shift(String weight_shift) {
        this.weight_shift = weight_shift;
    }

    /**
     * wash_time get 方法
     * 
     * @return string wash_time
     **/

    public String getWash_time() {
        return wash_time;
    }

    /**
     * wash_rinse_times get 方法
     * 
     * @return string wash_rinse_times
     **/

    public String getWash_rinse_times() {
        return wash_rinse_times;
    }

    /**
     * dehydration_time get 方法
     * 
     * @return string dehydration_time
     **/

    public String getDehydration_time() {
        return dehydration_time;
    }

    /**
     * wash_temperature get 方法
     * 
     * @return string wash_temperature
     **/

    public String getWash_temperature() {
        return wash_temperature;
    }

    /**
     * dehydration_speed get 方法
     * 
     * @return string dehydration_speed
     **/

    public String getDehydration_speed() {
        return dehydration_speed;
    }

    /**
     * wash_time set 方法
     * 
     * @param washTime washTime
     **/

    public void setWash_time(String washTime) {
        this.wash_time = washTime;
    }

    /**
     * wash_rinse_times set 方法
     * 
     * @param washRinseTimes washRinseTimes
     **/

    public void setWash_rinse_times(String washRinseTimes) {
        this.wash_rinse_times = washRinseTimes;
    }

    /**
     * dehydration_time set 方法
     * 
     * @param dehydrationTime dehydrationTime
     **/

    public void setDehydration_time(String dehydrationTime) {
        this.dehydration_time = dehydrationTime;
    }

    /**
     * wash_temperature set 方法
     * 
     * @param washTemperature washTemperature
     **/

    public void setWash_temperature(String washTemperature) {
        this.wash_temperature = washTemperature;
    }

    /**
     * dehydration_speed set 方法
     * 
     * @param dehydrationSpeed dehydrationSpeed
     **/

    public void setDehydration_speed(String dehydrationSpeed) {
        this.dehydration_speed = dehydrationSpeed;
    }

    /**
     * recommend_program_type get 方法
     * 
     * @return RecommendProgramType recommend_program_type
     **/

    public ProgramTypeHelper.RecommendProgramType getRecommend_program_type() {
        return recommend_program_type;
    }

    /**
     * recommend_program_type set 方法
     * 
     * @param recommendProgramType recommendProgramType
     **/

    public void setRecommend_program_type(
                    ProgramTypeHelper.RecommendProgramType recommendProgramType) {
        // Calling this directly bypasses the id lookup, so the type can disagree with
        // recommend_program_id. A later setRecommend_program_id with a matching id overwrites it.
        this.recommend_program_type = recommendProgramType;
    }

    /**
     * The first constant, in declaration order, whose id equals the given one ignoring case wins.
     * A null id or an unmatched id leaves the current type untouched, not null.
     */
    private void initRecommendProgramType(String id) {
        ProgramTypeHelper.RecommendProgramType[] pTypes = ProgramTypeHelper.RecommendProgramType.values();

        for (ProgramTypeHelper.RecommendProgramType pType : pTypes) {
            if (pType.getId().equalsIgnoreCase(id)) {
                setRecommend_program_type(pType);
                break;
            }
        }
    }

    /**
     * recommend_program_id get 方法
     * 
     * @return string recommend_program_id
     **/

    public String getRecommend_program_id() {
        return recommend_program_id;
    }

    /**
     * wash_level get 方法
     * 
     * @return string wash_level
     **/

    public String getWash_level() {
        return wash_level;
    }

    /**
     * wash_time_limit get 方法
     * 
     * @return string wash_time_limit
     **/

    public String getWash_time_limit() {
        return wash_time_limit;
    }

    /**
     * rinse_times_limit get 方法
     * 
     * @return string rinse_times_limit
     **/

    public String getRinse_times_limit() {
        return rinse_times_limit;
    }

    /**
     * temperature_limit get 方法
     * 
     * @return string temperature_limit
     **/

    public String getTemperature_limit() {
        return temperature_limit;
    }

    /**
     * speed_limit get 方法
     * 
     * @return string speed_limit
     **/

    public String getSpeed_limit() {
        return speed_limit;
    }

    /**
     * recommend_program_id set 方法，同时匹配对应的推荐程序类型
     * 
     * @param recommendProgramId recommendProgramId
     **/

    public void setRecommend_program_id(String recommendProgramId) {
        this.recommend_program_id = recommendProgramId;
        // The id is assigned before the lookup, so the field holds the new id even when no type
        // matches. The old type then stays in place.
        initRecommendProgramType(recommend_program_id);
    }

    /**
     * wash_level set 方法
     * 
     * @param washLevel washLevel
     **/

    public void setWash_level(String washLevel) {
        this.wash_level = washLevel;
    }

    /**
     * wash_time_limit set 方法
     * 
     * @param washTimeLimit washTimeLimit
     **/

    public void setWash_time_limit(String washTimeLimit) {
        this.wash_time_limit = washTimeLimit;
    }

    /**
     * rinse_times_limit set 方法
     * 
     * @param rinseTimesLimit rinseTimesLimit
     **/

    public void setRinse_times_limit(String rinseTimesLimit) {
        this.rinse_times_limit = rinseTimesLimit;
    }

    /**
     * temperature_limit set 方法
     * 
     * @param temperatureLimit temperatureLimit
     **/

    public void setTemperature_limit(String temperatureLimit) {
        this.temperature_limit = temperatureLimit;
    }

    /**
     * speed_limit set 方法
     * 
     * @param speedLimit speedLimit
     **/

    public void setSpeed_limit(String speedLimit) {
        this.speed_limit = speedLimit;
    }

    /**
     * program_id get 方法
     * 
     * @return string program_id
     **/

    public String getProgram_id() {
        return program_id;
    }

    /**
     * device_id get 方法
     * 
     * @return string device_id
     **/

    public String getDevice_id() {
        return device_id;
    }

    /**
     * device_name get 方法
     * 
     * @return string device_name
     **/

    public String getDevice_name() {
        return device_name;
    }

    /**
     * program_id set 方法
     * 
     * @param programId programId
     **/

    public void setProgram_id(String programId) {
        this.program_id = programId;
    }

    /**
     * device_id set 方法
     * 
     * @param deviceId deviceId
     **/

    public void setDevice_id(String deviceId) {
        // The table declares this column as TEXT(64). SQLite ignores declared lengths, so longer
        // ids are still stored whole.
        this.device_id = deviceId;
    }

    /**
     * device_name set 方法
     * 
     * @param deviceName deviceName
     **/

    public void setDevice_name(String deviceName) {
        this.device_name = deviceName;
    }

    @Override
    public String toString() {
        // Lists both extra fields, weight_shift and recommend_program_type, alongside the stored
        // columns.
        return "RecommendProgramInfo [recommend_program_id="
                + recommend_program_id + ", wash_time=" + wash_time
                + ", wash_rinse_times=" + wash_rinse_times
                + ", dehydration_time=" + dehydration_time
                + ", wash_temperature=" + wash_temperature
                + ", dehydration_speed=" + dehydration_speed + ", wash_level="
                + wash_level + ", wash_time_limit=" + wash_time_limit
                + ", rinse_times_limit=" + rinse_times_limit
                + ", temperature_limit=" + temperature_limit + ", speed_limit="
                + speed_limit + ", program_id=" + program_id
                + ", recommend_program_type=" + recommend_program_type
                + ", device_id=" + device_id + ", device_name=" + device_name
                + ", weight_shift=" + weight_shift + "]";
    }

}
