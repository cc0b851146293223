/*
 * Records each user's achievements, medals and login streaks, plus filter-change progress for each
 * device, in a LitePal database. One shared instance is bound to a user name by initialize, and
 * the per-user inserts and queries filter on that name, so initialize must run before getInstance
 * returns anything. Device rows are keyed by did rather than by user: saveDeviceInfo loads or
 * creates a device's row and seeds its filter history, and updateFilterChangeHistory then marks
 * entries in it. Medals read back through getAllMedalsByMonth are grouped into MedalGroupByMonth
 * objects.
 */
package com.example.oulin.app.achievement;

import android.content.ContentValues;

import com.example.komectinnet.utils.StringUtils;
import com.example.oulin.app.util.Tool;
import com.example.oulin.bean.response.DeviceDetail;
import com.example.oulin.bean.response.DeviceEntity;
import com.example.oulin.bean.response.FilterEntity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AchieveManager {
    private static AchieveManager instance;
    private String userName;

    /**
     * Returns the current instance when the name matches; otherwise it replaces it with a new
     * instance for that name. Callers that still hold the earlier instance keep working with the
     * old name.
     */
    public static AchieveManager initialize(String userName){
        if(instance ==null){
            instance = new AchieveManager(userName);
        }else{
            if(!StringUtils.equals(userName,instance.userName)){
                instance = new AchieveManager(userName);
            }
        }
        return instance;
    }

    /**
     * Null until initialize has been called.
     */
    public static AchieveManager getInstance(){
        return instance;
    }

    private AchieveManager(String userName) {
        this.userName = userName;
    }

    public void onUserNameUpdate(String newUserName){
        String condition = "userName = ?";
        // The condition array is built before userName is reassigned, so it matches rows stored
        // under the old name. The three updates then move that user's achievements, medals and
        // login record to the new name.
        String[] conditionArg = new String[]{condition,userName};
        userName = newUserName;
        ContentValues values = new ContentValues();
        values.put("userName",userName);
        DataSupport.updateAll(Achieve.class,values,conditionArg);
        DataSupport.updateAll(Medal.class,values,conditionArg);
        DataSupport.updateAll(LoginDay.class,values,conditionArg);
    }

    /**
     * Inserts a row only if this user has no row of the same type yet. Accepted stays false, and
     * the save result does not change anything.
     */
    public void achieveAccomplish(AchieveType achieveType){
        Achieve achieve = new Achieve();
        achieve.setAchieveType(achieveType.getValue());
        achieve.setObtainDate(System.currentTimeMillis());
        achieve.setUserName(userName);
        boolean isInsertSuccessful = achieve.saveIfNotExist("userName = ? and achieveType = ?",userName,""+achieveType.getValue());
        if(isInsertSuccessful){
            //successful
        }else{
            //failed
        }
    }

    /**
     * Unlike achievements, this always inserts a new row, so the same medal type can be stored
     * many times; getAllMedalsByMonth counts those repeats.
     */
    public void medalObtained(MedalType medalType,String description){
        Medal medal = new Medal();
        medal.setUserName(userName);
        medal.setObtainDate(System.currentTimeMillis());
        medal.setMedalType(medalType.getValue());
        medal.setDescription(description);
        boolean isInsertSuccessful = medal.save();
        if(isInsertSuccessful){
            //successful
        }else{
            //failed
        }
    }

    /**
     * Loads the row for the device's did, or creates it with filterChangeAll false. When its
     * history is still empty, it seeds one "0" per filter that deviceDetail reports; for example,
     * three filters give "0,0,0". Returns null when either argument is null. A history that is
     * already set is kept even if the filter count has since changed.
     */
    public DeviceInfo saveDeviceInfo(DeviceEntity deviceEntity, DeviceDetail deviceDetail){
        DeviceInfo deviceInfo = null;
        if(deviceEntity!=null&&deviceDetail!=null){
            //if deviceInfo is in database
            String condition = "did=?";
            String[] conArgs = new String[]{condition,deviceEntity.getDid()};
            boolean isExisted = DataSupport.isExist(DeviceInfo.class,conArgs);
            if(isExisted){
                deviceInfo = DataSupport.where(conArgs).limit(1).find(DeviceInfo.class).get(0);
            }else{
                deviceInfo = new DeviceInfo();
                deviceInfo.setDid(deviceEntity.getDid());
                deviceInfo.setFilterChangeAll(false);
                deviceInfo.save();
            }
            if(StringUtils.isEmpty(deviceInfo.getFilterChangeHistory())){
                if(!Tool.isEmpty(deviceDetail.getFilters())){
                    deviceInfo.setFilterChangeArray(deviceDetail.getFilters().size());
                    deviceInfo.updateAll(conArgs);
                }
            }
        }
        return deviceInfo;
    }

    /**
     * Returns 0 on null input or an empty filter list, 2 the first time every filter has been
     * marked, and 1 otherwise. For example, with filters A, B, C and history "0,1,0", changing C
     * gives "0,1,1" and returns 1. A later change of A gives "1,1,1", sets filterChangeAll and
     * returns 2. After that, only 1 is returned.
     */
    public int updateFilterChangeHistory(DeviceEntity deviceEntity, DeviceDetail deviceDetail,FilterEntity changedFilter){
        int failed = 0;
        int success = 1;
        int allCompleted = 2;

        DeviceInfo deviceInfo = saveDeviceInfo(deviceEntity,deviceDetail);
        if(deviceEntity!=null&&deviceDetail!=null&&changedFilter!=null&&deviceInfo!=null){
            if(!Tool.isEmpty(deviceDetail.getFilters())){
                boolean[] chArray = deviceInfo.getFilterChangeArray();
                int cnt = 0;
                for(FilterEntity filter:deviceDetail.getFilters()){
                    // A filter matches by equals or by an equal filterId, and its position in
                    // deviceDetail's list picks the flag. If nothing matches, no flag is set, but
                    // the history is still written back.
                    if(filter.equals(changedFilter)||filter.getFilterId()==changedFilter.getFilterId()){
                        chArray[cnt] = true;
                        break;
                    }
                    cnt++;
                }
                deviceInfo.setFilterChangeArray(chArray);
                deviceInfo.updateAll("did=?",deviceEntity.getDid());
                //check filters change all or not
                if(!deviceInfo.isFilterChangeAll()&&!deviceInfo.getFilterChangeHistory().contains("0")){
                    deviceInfo.setFilterChangeAll(true);
                    deviceInfo.updateAll("did=?",deviceEntity.getDid());
                    return allCompleted;
                }else{
                    return success;
                }
            }else{
                return failed;
            }
        }else{
            return failed;
        }
    }

    /**
     * saveIfNotExist inserts only when no row has this did. Otherwise, only the existing row's
     * remark column is overwritten, which leaves its filter history intact.
     */
    public void saveDeviceRemark(DeviceEntity deviceEntity){
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDid(deviceEntity.getDid());
        deviceInfo.setRemark(deviceEntity.getRemark());
        boolean isInsertSuccessful = deviceInfo.saveIfNotExist("did = ?",deviceEntity.getDid());
        if(isInsertSuccessful){
            //successful
        }else{
            ContentValues values = new ContentValues();
            values.put("remark",deviceEntity.getRemark());
            DataSupport.updateAll(DeviceInfo.class,values,"did = ?",deviceEntity.getDid());
        }
    }

    /**
     * Returns "" when the device has no row; a stored row can still hold a null remark.
     */
    public String getDeviceRemark(DeviceEntity deviceEntity){
        List<DeviceInfo> deviceInfos = DataSupport.where("did = ?",deviceEntity.getDid()).limit(1).find(DeviceInfo.class);
        if(!Tool.isEmpty(deviceInfos)){
            return deviceInfos.get(0).getRemark();
        }else{
            return "";
        }
    }

    /**
     * Each medal joins the first group with the same year and month, or else starts a new group.
     * Groups therefore appear in the order their first medal was read, and medals from one month
     * always share a group.
     */
    public List<MedalGroupByMonth> getAllMedalsByMonth(){
        String condition = "userName = ?";
        List<Medal> medals = DataSupport.where(condition,userName).find(Medal.class);
        List<MedalGroupByMonth> medalGroupByMonths = new ArrayList<MedalGroupByMonth>();
        if(!Tool.isEmpty(medals)){
            for(Medal medal:medals){
                // Only the first medal reaches this branch, since the list is non-empty
                // afterwards.
                if(Tool.isEmpty(medalGroupByMonths)){
                    medalGroupByMonths.add(new MedalGroupByMonth(medal));
                }else{
                    boolean medalGrouped = false;
                    for(MedalGroupByMonth medalGroupByMonth:medalGroupByMonths){
                        if(medalGroupByMonth.addMedal(medal)){
                            medalGrouped = true;
                            break;
                        }
                    }
                    if(!medalGrouped){
                        medalGroupByMonths.add(new MedalGroupByMonth(medal));
                    }
                }
            }
        }
        return medalGroupByMonths;
    }

    /**
     * Returns true only when a new row for this type was saved. It returns false if the user
     * already has that type or if the save fails.
     */
    public boolean achieveObtained(AchieveType achieveType){
        String condition = "achieveType=? and userName=?";
        String[] args = new String[]{condition,""+achieveType.getValue(),userName};
        boolean isExisted = DataSupport.isExist(Achieve.class,args);
        if(isExisted){
            return false;
        }else{
            Achieve achieve = new Achieve();
            achieve.setUserName(userName);
            achieve.setObtainDate(System.currentTimeMillis());
            achieve.setAchieveType(achieveType.getValue());
            achieve.setAccepted(achieveType.getValue()== AchieveType.Register.getValue());
            return achieve.save();
        }
    }

    /**
     * Keeps one LoginDay row per user; the first call creates it with a streak of 0 and firstLogin
     * true. Later calls compare the stored day with now through Tool.betweenDay. For example, a
     * streak of 2 last saved yesterday becomes 3. Any interval other than 0 or 1 resets the streak
     * to 0. Both of those cases set firstLogin true and move lastLoginDay to now.
     */
    public LoginDay saveLoginDay(){
        long obtainDate = System.currentTimeMillis();
        //if loginDay is in database
        String condition = "userName=?";
        String[] conArgs = new String[]{condition,userName};
        boolean isExisted = DataSupport.isExist(LoginDay.class,conArgs);
        LoginDay loginDay ;
        if(!isExisted){
            loginDay = new LoginDay();
            loginDay.setUserName(userName);
            loginDay.setLastLoginDay(obtainDate);
            loginDay.setContinueLoginDay(0);
            loginDay.setFirstLogin(true);
            loginDay.save();
        }else{
            loginDay = DataSupport.where(conArgs).limit(1).find(LoginDay.class).get(0);
            //previous date
            long preDate = loginDay.getLastLoginDay();
            //date interval
            long interval = Tool.betweenDay(preDate,obtainDate);
            // A repeat on the same day leaves lastLoginDay and the streak unchanged and sets
            // firstLogin false.
            if(interval==0){
                //已经签过到
                loginDay.setFirstLogin(false);
                loginDay.updateAll(conArgs);
            }else{
                if(interval==1){
                    //连续签到
                    loginDay.setContinueLoginDay(loginDay.getContinueLoginDay()+1);
                    loginDay.setLastLoginDay(obtainDate);
                    loginDay.setFirstLogin(true);
                    loginDay.updateAll(conArgs);
                }else{
                    //间隔一天以上
                    loginDay.setLastLoginDay(obtainDate);
                    loginDay.setContinueLoginDay(0);
                    loginDay.setFirstLogin(true);
                    loginDay.updateAll(conArgs);
                }
            }
        }
        return loginDay;
    }
}
