/*
 * Kinds of achievement; getValue gives the fixed integer stored in Achieve.achieveType and matched
 * in database queries.
 */
package com.example.oulin.app.achievement;

public enum AchieveType{
    Register(0),
    UserInfoComplete(1),
    ContinuousLogin3(2),
    ContinuousLogin5(3),
    ContinuousLogin7(4),
    FirstBindDevice(5),
    FirstChangeFilter(6);
    private int value ;
    AchieveType(int val){
        value = val ;
    }
    public int getValue(){
        return value;
    }
}
