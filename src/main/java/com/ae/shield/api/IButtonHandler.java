/*
 * Declares one callback taking the integer id of a pressed button.
 */
package com.ae.shield.api;

public interface IButtonHandler {
    void onButtonPressed(int id);

}
