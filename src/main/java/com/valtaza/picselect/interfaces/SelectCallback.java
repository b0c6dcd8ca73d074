package com.valtaza.picselect.interfaces;

/**
 * Receives the picker's result.
 */
public interface SelectCallback<T> {

    void onResult(T result);
}
