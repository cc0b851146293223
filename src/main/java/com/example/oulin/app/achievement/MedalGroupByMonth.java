/*
 * Aggregates the medals of one calendar month into per-type counts and descriptions. The first
 * medal fixes the month. addMedal accepts later medals from the same year and month, either
 * raising the matching type's count or opening a new entry. It rejects medals from other months
 * and returns false, so the caller starts another group.
 */
package com.example.oulin.app.achievement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MedalGroupByMonth {

    //calendar belongs to medal month
    private final Calendar calendar;
    private final List<MedalStatistics> medalStatisticsList;

    public MedalGroupByMonth(Medal medal){
        medalStatisticsList = new ArrayList<>();
        // Year and month are read in the default time zone. A medal near a month boundary can
        // therefore land in either month, depending on that zone.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(medal.getObtainDate());

        MedalStatistics medalStatistics = new MedalStatistics();
        medalStatistics.medalType = medal.getMedalType();
        medalStatistics.count=1;
        medalStatistics.description = medal.getDescription();
        medalStatisticsList.add(medalStatistics);
    }

    public boolean addMedal(Medal medal){
        Calendar newMedalCalendar = Calendar.getInstance();
        newMedalCalendar.setTimeInMillis(medal.getObtainDate());
        if(newMedalCalendar.get(Calendar.YEAR)==calendar.get(Calendar.YEAR)
                &&newMedalCalendar.get(Calendar.MONTH)==calendar.get(Calendar.MONTH)){
            for(MedalStatistics medalStatistics:medalStatisticsList){
                if(medalStatistics.medalType==medal.getMedalType()){
                    medalStatistics.count++;
                    // Descriptions are joined with no separator, so "A" followed by "B" gives
                    // "AB".
                    medalStatistics.description+=medal.getDescription();
                    return true;
                }
            }
            MedalStatistics medalStatistics = new MedalStatistics();
            medalStatistics.medalType = medal.getMedalType();
            medalStatistics.count=1;
            medalStatistics.description = medal.getDescription();
            medalStatisticsList.add(medalStatistics);
            return true;
        }else{
            return false;
        }
    }

    public static class MedalStatistics {
        private int medalType;
        public int count;
        public String description;
    }
}
