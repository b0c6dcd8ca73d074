package com.valtaza.guesstv.lib.module.constant;

/**
 * Which list a game plays: TV titles or actors.
 */
public enum GuessType {
    TV, ACTOR
}
