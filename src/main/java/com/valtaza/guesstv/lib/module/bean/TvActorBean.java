package com.valtaza.guesstv.lib.module.bean;

/**
 * One level: the title to guess and its picture in assets. The id is the position in its list.
 */
public class TvActorBean {
    public int id;
    public String name;
    public String imgName;
}
