/*
 * Card kinds, each carrying a fixed lowercase string in the public cardType field, which the
 * constructor sets once.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.enumeration;

public enum CardType {

    DEFAULT("default"), // 默认
    ALL("all"),
    RAKING("raking"),
    TOPIC("topic"), // 话题
    MACHINE("machine"), // 洗衣机
    USER("user"), // 用户
    GEEKCARD("geek"), // 极客人
    SHOP("shop"); // 商店

    public String cardType;

    private CardType(String str) {
        this.cardType = str;
    }
}
