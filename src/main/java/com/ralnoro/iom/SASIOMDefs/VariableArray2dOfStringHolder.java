/*
 * Carries a String[][] out of a call by reference: the callee replaces value and the caller reads
 * it afterwards.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Out-parameter holder for a VariableArray2dOfString.
 */
public final class VariableArray2dOfStringHolder {
    public String[][] value = null;

    public VariableArray2dOfStringHolder() {
    }

    public VariableArray2dOfStringHolder(String[][] initialValue) {
        value = initialValue;
    }

}
