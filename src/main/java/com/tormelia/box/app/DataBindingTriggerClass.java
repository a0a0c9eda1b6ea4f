/*
 * Declares an empty public class with no fields or methods.
 */
package com.tormelia.box.app;

public class DataBindingTriggerClass { }
