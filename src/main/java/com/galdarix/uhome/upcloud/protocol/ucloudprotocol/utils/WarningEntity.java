/*
 * Plain data holder for one alarm definition, with public fields and a toString that prints all of
 * them.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils;

/**
 * 报警定义文件中一个alarm元素的内容，由XMLParse填充
 */
public class WarningEntity {

    public String id;

    public String code;

    public String name;

    public String type;

    public String description;

    public String suggest;

    /** 是否需要售后 */
    public boolean sale;

    @Override
    public String toString() {
        // Fields that were never set print as "null"; sale always prints true or false.
        return WarningEntity.class.getSimpleName() + " [id=" + id + ", code=" + code + ", name=" + name + ", type=" + type
                + ", description=" + description + ", suggest=" + suggest + ", sale=" + sale + "]";
    }
}
