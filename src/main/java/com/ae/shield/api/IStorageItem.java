/*
 * Declares one method giving the number of slots an item provides.
 */
package com.ae.shield.api;

public interface IStorageItem {
    int getSlots();
}
