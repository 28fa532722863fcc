package com.galdarix.uhome.wash.recommend;

import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.recommend.entity.MaterialInfo;
import com.galdarix.uhome.wash.recommend.entity.RecommendProgramInfo;
import com.galdarix.uhome.wash.recommend.entity.SpecialStainsInfo;

import java.util.List;

/**
 * Ids documented as 非必输 are optional filters; those marked 必输 or 必填 must be given. Sorting works
 * on the server_position and local_position values carried by each entity.
 */
public interface IRecommendInterface {

    /**
     * 获取数据库中获取所有的程序推荐信息
     * 
     * @param recommendProgramId 非必输
     * @return List<RecommendProgramInfo>
     */
    public List<RecommendProgramInfo> getAllRecommendPrograms(
            String recommendProgramId);

    /**
     * 根据ID获取对应的程序推荐信息
     * 
     * @param recommendProgramId 必输
     * @return RecommendProgramInfo
     */
    RecommendProgramInfo getRecommendProgramById(String recommendProgramId);

    /**
     * 获取所有的匹量选择信息
     * 
     * @param materialId 非必输
     *            materialId
     * @return List<MaterialInfo>
     */
    public List<MaterialInfo> getAllMaterials(boolean require, String materialId);

    /**
     * 获取所有的特殊污渍信息
     * 
     * @param sSId 非必输
     *            specialStainsId
     * @return List<SpecialStainsInfo>
     */
    public List<SpecialStainsInfo> getAllSpecialStains(String sSId);

    /**
     * 根据ID获取特殊污渍信息
     * 
     * @param sSId 必填
     *            specialStainsId
     * @return SpecialStainsInfo
     */
    SpecialStainsInfo getSpecialStainsById(String sSId);

    /*
     * 根据推荐程序获取当前程序
     */
    Program getProgramByRecommInfo(RecommendProgramInfo rPInfo);

    /**
     * 插入特殊污渍信息
     * 
     * @param info
     */
    void insertSpecialStains(SpecialStainsInfo info);

    /**
     * 插入特殊污渍信息
     * 
     * @param infos
     */
    void insertSpecialStains(List<SpecialStainsInfo> infos);

    /**
     * 插入匹量选择信息
     * 
     * @param info
     */
    void insertMaterial(MaterialInfo info);

    /**
     * 插入匹量选择信息
     * 
     * @param info
     */
    void insertMaterial(List<MaterialInfo> info);

    /**
     * 插入推荐程序信息
     * 
     * @param info
     */
    void insertRecommedProgram(RecommendProgramInfo info);

    /**
     * 插入推荐程序信息
     * 
     * @param info
     */
    void insertRecommedProgram(List<RecommendProgramInfo> info);

    /**
     * 根据规则排序ALL目前已知的规则isFollowServer
     * 若选true，按照server_position,local_position倒叙
     * 若选false，按照local_position,server_position倒叙
     * 
     */
    void sortMaterials(List<MaterialInfo> materialInfos,
                    boolean require,
                    boolean isFollowServer);
    
    
    /**
     * 根据规则排序特殊污渍信息
     */
    void sortSpecialStains(List<SpecialStainsInfo> specialStainsInfos,boolean require);
}
