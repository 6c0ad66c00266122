/*
 * Typed get and set helpers over an ItemStack's compound tag, reached through func_196082_o. Each
 * getter first asks isContainTag whether the key exists. It returns the caller's default when the
 * key is absent and reads the stored value otherwise. Setters write under the given key and
 * overwrite any earlier value.
 */
package com.ae.shield.common.items.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;

public final class ItemNBTHelper {
    public static void setList(ItemStack itemStack, String tagName, ListNBT value){
        // Uses the same generic put call as setNBT, so a list can also be stored through setNBT.
        itemStack.func_196082_o().func_218657_a(tagName, value);
    }

    public static ListNBT getList(ItemStack itemStack, String tagName,int objtype,ListNBT defaultValue) {
        // objtype is passed straight through as the element type of the list. ItemInventory passes
        // Constants.NBT.TAG_COMPOUND.
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_150295_c(tagName,objtype):defaultValue;
    }

    public static void setInt(ItemStack itemStack, String tagName, int value){
        itemStack.func_196082_o().func_74768_a(tagName, value);
    }

    public static int getInt(ItemStack itemStack, String tagName,int defaultValue) {
        // The default applies only when the key is missing. A key that exists with a value of
        // another type is still passed to the underlying typed read.
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74762_e(tagName):defaultValue;
    }

    public static void setDouble(ItemStack itemStack, String tagName, double value){
        itemStack.func_196082_o().func_74780_a(tagName, value);
    }

    public static double getDouble(ItemStack itemStack, String tagName,double defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74769_h(tagName):defaultValue;
    }

    public static void setLong(ItemStack itemStack, String tagName, long value){
        itemStack.func_196082_o().func_74772_a(tagName, value);
    }

    public static long getLong(ItemStack itemStack, String tagName,long defaultValue) {
        // With isContainTag as the gate, a stored 0 is returned as 0, not replaced by the default.
        // This holds for every getter.
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74763_f(tagName):defaultValue;
    }

    public static void setFloat(ItemStack itemStack, String tagName, float value){
        itemStack.func_196082_o().func_74776_a(tagName, value);
    }

    public static float getFloat(ItemStack itemStack, String tagName,float defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74760_g(tagName):defaultValue;
    }

    public static void setLongArray(ItemStack itemStack, String tagName, long[] value){
        itemStack.func_196082_o().func_197644_a(tagName, value);
    }

    /**
     * When the key is absent, the caller's default array is returned as is. A caller that edits
     * the result may therefore be editing its own default.
     */
    public static long[] getLongArray(ItemStack itemStack, String tagName,long[] defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_197645_o(tagName):defaultValue;
    }

    public static void setBoolean(ItemStack itemStack, String tagName, boolean value) {
        itemStack.func_196082_o().func_74757_a(tagName, value);
    }

    public static boolean getBoolean(ItemStack itemStack, String tagName,boolean defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74767_n(tagName):defaultValue;
    }

    public static void setString(ItemStack itemStack, String tagName, String value) {
        itemStack.func_196082_o().func_74778_a(tagName, value);
    }

    public static String getString(ItemStack itemStack, String tagName,String defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74779_i(tagName):defaultValue;
    }

    public static void setIntArray(ItemStack itemStack, String tagName, int[] value) {
        itemStack.func_196082_o().func_74783_a(tagName, value);
    }

    public static int[] getIntArray(ItemStack itemStack, String tagName,int[] defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74759_k(tagName):defaultValue;
    }

    public static void setByte(ItemStack itemStack, String tagName, byte value) {
        itemStack.func_196082_o().func_74774_a(tagName, value);
    }

    /**
     * The result and default are boxed Byte, so a null default is returned unchanged when the key
     * is absent. A caller that unboxes the result must expect that null.
     */
    public static Byte getByte(ItemStack itemStack, String tagName,Byte defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74771_c(tagName):defaultValue;
    }

    public static void setByteArray(ItemStack itemStack, String tagName, byte[] value) {
        itemStack.func_196082_o().func_74773_a(tagName, value);
    }

    public static byte[] getByteArray(ItemStack itemStack, String tagName,byte[] defaultValue) {
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74770_j(tagName):defaultValue;
    }

    public static void setNBT(ItemStack itemStack, String tagName, INBT nbt) {
        itemStack.func_196082_o().func_218657_a(tagName, nbt);
    }

    public static INBT getNBT(ItemStack itemStack, String tagName,INBT defaultValue) {
        // Returns the raw tag stored under the key, whatever its type, or the default when the key
        // is absent.
        return isContainTag(itemStack,tagName)?itemStack.func_196082_o().func_74781_a(tagName):defaultValue;
    }

    public static boolean isContainTag(ItemStack itemStack, String tagName) {
        // Every getter routes its presence check through here, so lookups use exact key names with
        // no prefix or nesting.
        return itemStack.func_196082_o().func_74764_b(tagName);
    }
}
