/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.ae.shield.common.entity;

public class ShieldEntity {
}
