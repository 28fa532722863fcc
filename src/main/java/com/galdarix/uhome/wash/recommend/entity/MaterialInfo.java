package com.galdarix.uhome.wash.recommend.entity;

import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;

import java.io.Serializable;

/**
 * Field names match the RecommendContract.Material columns; material_type is derived and has no
 * column. Every field is a String, a primitive or an enum constant, so a shallow clone shares no
 * mutable state with the original.
 */
public class MaterialInfo implements Serializable, Cloneable {

    /** serialVersionUID */
    private static final long serialVersionUID = 9131864782168857997L;

    /** 服务器推荐的衣服种类 **/
    private String material_id;

    /** 服务器推荐的衣服详细种类 **/
    private String material_type_code;

    /** 衣服代码 **/
    private String material_code;

    /** 衣服洗涤等级**/
    private String material_wash_level;
    
    /**服务器推荐衣服水位**/
    private float material_weight;

    /** 服务器推荐的衣服位置 **/
    private int server_position;

    /** 本地推荐的衣服位置 **/
    private int local_position;

    /** 衣服种类**/
    private ProgramTypeHelper.MaterialType material_type;
        
    /** 对应的推荐程序的ID**/
    private String recommend_program_id;
    
    /** 专用运筒类型 */
    private String roller_type;
    
    /**
     * material_id get 方法
     * 
     * @return string material_id
     **/

    public String getMaterial_id() {
        return material_id;
    }

    /**
     * material_type_code get 方法
     * 
     * @return string material_type_code
     **/

    public String getMaterial_type_code() {
        return material_type_code;
    }

    /**
     * material_wash_level get 方法
     * 
     * @return string material_wash_level
     **/

    public String getMaterial_wash_level() {
        return material_wash_level;
    }

    /**
     * material_code get 方法
     * 
     * @return string material_code
     **/

    public String getMaterial_code() {
        return material_code;
    }

    /**
     * material_weight get 方法
     * 
     * @return float material_weight
     **/

    public float getMaterial_weight() {
        return material_weight;
    }

    /**
     * server_position get 方法
     * 
     * @return int server_position
     **/

    public int getServer_position() {
        // Defaults to 0 when never set.
        return server_position;
    }

    /**
     * local_position get 方法
     * 
     * @return int local_position
     **/

    public int getLocal_position() {
        // Defaults to 0 when never set.
        return local_position;
    }

    /**
     * material_type get 方法
     * 
     * @return MaterialType material_type
     **/

    public ProgramTypeHelper.MaterialType getMaterial_type() {
        return material_type;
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
     * roller_type get 方法
     * 
     * @return roller_type
     **/

    public String getRoller_type() {
        return roller_type;
    }
    
    /**
     * material_id set 方法，同时匹配对应的衣服种类
     * 
     * @param materialType materialType
     **/

    public void setMaterial_id(String materialType) {
        this.material_id = materialType;
        // Setting the id also resolves material_type. If no type matches, the earlier type is kept
        // rather than cleared. Setting a matching id and then an unmatched one leaves the first
        // id's type in place.
        initMaterialsType(material_id);
    }

    /**
     * material_type_code set 方法
     * 
     * @param materialTypeCode materialTypeCode
     **/

    public void setMaterial_type_code(String materialTypeCode) {
        this.material_type_code = materialTypeCode;
    }

    /**
     * material_wash_level set 方法
     * 
     * @param materialWashLevel materialWashLevel
     **/

    public void setMaterial_wash_level(String materialWashLevel) {
        this.material_wash_level = materialWashLevel;
    }

    /**
     * material_code set 方法
     * 
     * @param materialCode materialCode
     **/

    public void setMaterial_code(String materialCode) {
        this.material_code = materialCode;
    }

    /**
     * material_weight set 方法
     * 
     * @param materialWeight materialWeight
     **/

    public void setMaterial_weight(float materialWeight) {
        this.material_weight = materialWeight;
    }
    

    /**
     * server_position set 方法
     * 
     * @param serverPosition serverPosition
     **/

    public void setServer_position(int serverPosition) {
        this.server_position = serverPosition;
    }

    /**
     * local_position set 方法
     * 
     * @param localPosition localPosition
     **/

    public void setLocal_position(int localPosition) {
        this.local_position = localPosition;
    }

    /**
     * material_type set 方法
     * 
     * @param materialType materialType
     **/

    public void setMaterial_type(ProgramTypeHelper.MaterialType materialType) {
        // Calling this directly bypasses the id lookup, so material_type can disagree with
        // material_id.
        this.material_type = materialType;
    }

    /**
     * recommend_program_id set 方法
     * 
     * @param recommendProgramId recommendProgramId
     **/

    public void setRecommend_program_id(String recommendProgramId) {
        this.recommend_program_id = recommendProgramId;
    }
    
    /**
     * roller_type set 方法
     * 
     * @param roller_type roller_type
     **/    
    
    public void setRoller_type(String roller_type) {
        this.roller_type = roller_type;
    }

    /**
     * Picks the first constant, in declaration order, whose id equals the given one ignoring case.
     * A null id matches nothing, because equalsIgnoreCase(null) is false.
     */
    private void initMaterialsType(String id) {
        ProgramTypeHelper.MaterialType[] pTypes = ProgramTypeHelper.MaterialType.values();

        for (ProgramTypeHelper.MaterialType pType : pTypes) {
            if (pType.getId().equalsIgnoreCase(id)) {
                setMaterial_type(pType);
                break;
            }
        }
    }
    
    
    
    @Override
    public String toString() {
        return "MaterialInfo [material_id=" + material_id
                + ", material_type_code=" + material_type_code
                + ", material_wash_level=" + material_wash_level
                + ", material_code=" + material_code + ", material_weight="
                + material_weight + ", server_position=" + server_position
                + ", local_position=" + local_position + ", material_type="
                + material_type + ", recommend_program_id="
                + recommend_program_id + ", roller_type=" + roller_type + "]";
    }

    @Override
    public MaterialInfo clone() throws CloneNotSupportedException {
        // super.clone copies fields one by one. That is enough here because none of the field
        // types can be changed in place.
        return (MaterialInfo) super.clone();
    }
    
}
