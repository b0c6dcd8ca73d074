package com.valtaza.guesstv.lib.module;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes the answer slots and the option grid of a level.
 */
public class GtOptionGenerator {
    private static final int OPTION_COUNT = 21;

    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> selOptions = new ArrayList<>();
        for (char c : bean.name.toCharArray()) {
            GuessSelOption selOption = new GuessSelOption();
            selOption.rightContent = String.valueOf(c);
            selOptions.add(selOption);
        }
        return selOptions;
    }

    /**
     * Every character of the answer, filled up to 21 with characters of the other titles in data
     * (in shuffled order, starting over when they run out), all shuffled.
     */
    public static List<GuessOption> generateOptions(TvActorBean bean, List<TvActorBean> data) {
        List<String> others = new ArrayList<>();
        for (TvActorBean other : data) {
            if (other != bean) {
                for (char c : other.name.toCharArray()) {
                    others.add(String.valueOf(c));
                }
            }
        }
        Collections.shuffle(others);
        List<String> contents = new ArrayList<>();
        for (char c : bean.name.toCharArray()) {
            contents.add(String.valueOf(c));
        }
        for (int i = 0; contents.size() < OPTION_COUNT; i++) {
            contents.add(others.get(i % others.size()));
        }
        Collections.shuffle(contents);
        List<GuessOption> options = new ArrayList<>();
        for (String content : contents) {
            GuessOption option = new GuessOption();
            option.content = content;
            options.add(option);
        }
        return options;
    }
}
