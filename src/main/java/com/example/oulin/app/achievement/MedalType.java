/*
 * Kinds of medal; getValue gives the integer stored in Medal.medalType and compared when grouping.
 */
package com.example.oulin.app.achievement;

public enum  MedalType {
    Golen(0),
    FilterShield(1),
    Superman(2),
    Expert(3),
    Guardien(4);
    private final int value;
    MedalType(int value){
        this.value = value;
    }
    public int getValue(){
        return value;
    }
}
