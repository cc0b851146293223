/*
 * Per-device LitePal row keyed by did, holding a user remark and filter-change progress. The
 * progress is kept in filterChangeHistory as comma-separated "1"/"0" flags, one per filter
 * position. The array methods convert between that string and a boolean array.
 */
package com.example.oulin.app.achievement;

import com.example.oulin.app.util.Tool;

import org.litepal.crud.DataSupport;

public class DeviceInfo extends DataSupport {
    private String did;
    private String remark;
    private String filterChangeHistory;
    private boolean filterChangeAll;

    public boolean isFilterChangeAll() {
        return filterChangeAll;
    }

    public void setFilterChangeAll(boolean filterChangeAll) {
        this.filterChangeAll = filterChangeAll;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFilterChangeHistory() {
        return filterChangeHistory;
    }

    public void setFilterChangeHistory(String filterChangeHistory) {
        this.filterChangeHistory = filterChangeHistory;
    }

    /**
     * Returns null when the history is null or empty. Any entry other than "1" reads as false, so
     * "1,0,1" gives {true,false,true}.
     */
    public boolean[] getFilterChangeArray(){
        if(!Tool.isEmpty(filterChangeHistory)){
            String[] strings = filterChangeHistory.split(",");
            if(strings!=null){
                int cnt = strings.length;
                boolean[] changes = new boolean[cnt];
                for(int i=0;i<cnt;i++){
                    changes[i] = "1".equals(strings[i]);
                }
                return changes;
            }
        }
        return null;
    }

    /**
     * Needs at least one entry, because substring(1) strips the leading comma. For example,
     * {true,false} builds ",1,0" and stores "1,0". An empty array leaves an empty buffer, and
     * substring(1) then throws StringIndexOutOfBoundsException.
     */
    public void setFilterChangeArray(boolean[] changes){
        StringBuffer sb = new StringBuffer();
        for(boolean change:changes){
            sb.append(",");
            sb.append(change?"1":"0");
        }
        filterChangeHistory = sb.substring(1);
    }

    /**
     * Marks every position as unchanged; cnt 3 stores "0,0,0". A cnt of 0 or less throws in the
     * same way as the array form.
     */
    public void setFilterChangeArray(int cnt){
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<cnt;i++){
            sb.append(",0");
        }
        filterChangeHistory = sb.substring(1);
    }
}
