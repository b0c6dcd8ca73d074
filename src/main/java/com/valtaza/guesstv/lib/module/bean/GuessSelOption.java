package com.valtaza.guesstv.lib.module.bean;

/**
 * One answer slot: the character it expects and the option the player put in it, if any.
 */
public class GuessSelOption {
    public GuessOption option;
    public String rightContent;

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return rightContent.equals(option.content);
    }
}
