/*
 * Holds five integer counters with preset defaults. Each counter is read and replaced through a
 * plain getter and setter. No setter checks its value, so any int, including a negative one, is
 * accepted.
 */
package com.example.oulin.bean;

public class AwardProfile {
    /**
     * These defaults apply until a setter is called, and no counter is ever derived from another.
     */
    private int queen = 2;
    private int shield = 2;
    private int superman = 3;
    private int expert = 1;
    private int guard = 2;

    public int getQueen() {
        return queen;
    }

    public void setQueen(int queen) {
        this.queen = queen;
    }

    public int getShield() {
        return shield;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }

    public int getSuperman() {
        return superman;
    }

    public void setSuperman(int superman) {
        this.superman = superman;
    }

    public int getExpert() {
        return expert;
    }

    public void setExpert(int expert) {
        this.expert = expert;
    }

    public int getGuard() {
        return guard;
    }

    public void setGuard(int guard) {
        this.guard = guard;
    }
}
