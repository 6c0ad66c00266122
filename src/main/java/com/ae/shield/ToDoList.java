/*
 * Declares an empty public class with no fields or methods.
 */
package com.ae.shield;

public class ToDoList {
}
