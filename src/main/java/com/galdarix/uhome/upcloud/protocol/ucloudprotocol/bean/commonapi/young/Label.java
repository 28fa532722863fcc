/*
 * Models a tree of labels, each with an int id, a name and a list of child Labels.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

/**
 * 标签
 */
public class Label extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 标签id
     */
    public int labelId;

    /**
     * 标签名字
     */
    public String labelName;

    /**
     * 子标签
     */
    public List<Label> children;

    public Label() {

    }

    public Label(int labelId, String labelName, List<Label> children) {
        this.labelId = labelId;
        this.labelName = labelName;
        this.children = children;
    }

    @Override
    public String toString() {
        // Each child prints through this same method, so the output nests one bracket level per
        // tree level. A label must not appear again among its own descendants, or the recursion
        // never ends.
        return Label.class.getSimpleName() + " [labelId=" + labelId + ", labelName=" + labelName + ", children=" + (children == null ? null : children.toString()) + "]";
    }

}
