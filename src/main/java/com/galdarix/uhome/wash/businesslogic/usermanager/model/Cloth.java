/*
 * Mutable cloth-item record; num starts at -1 rather than Java's default 0.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

public class Cloth {

    public int id;
    public String name;
    public int num = -1;
    public int type;
    public int resId;
}
