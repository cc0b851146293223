/*
 * Describes one purifier device as returned by the service: its name, image, a status string, a
 * water-quality reading and its filters. Status is matched against the Chinese text constants
 * below. Two methods turn the status into whether the flush and power-off controls are enabled.
 */
package com.example.oulin.bean.response;

import java.util.List;

public class DeviceDetail extends BaseResult {


    /**
     * Compared with status by exact string equality, so the service must send these texts
     * unchanged, with the same characters and no extra spaces.
     */
    public static final String STATUS_PURITY = "制水";
    public static final String STATUS_FLUSH = "冲洗";
    public static final String STATUS_FILLED = "水满";
    public static final String STATUS_POW_OFF = "关机";
    public static final String STATUS_OFFLINE = "离线";
    public static final String STATUS_ONLINE = "在线";
    public static final String STATUS_WARNING = "设备异常";

    /**
     * Specific fault texts, kept alongside the general warning status text above them.
     */
    public static final String STATUS_WARNING_1 = "捡漏板漏水";
    public static final String STATUS_WARNING_2 = "开启过冷保护";
    public static final String STATUS_WARNING_3 = "开启过热保护";
    public static final String STATUS_WARNING_4 = "热水传感器断路";
    public static final String STATUS_WARNING_5 = "热水传感器短路";
    public static final String STATUS_WARNING_6 = "冷水传感器断路";
    public static final String STATUS_WARNING_7 = "冷水传感器短路";
    public static final String STATUS_WARNING_8 = "净水器不加热";
    public static final String STATUS_WARNING_9 = "净水器漏水";
    public static final String STATUS_WARNING_0 = "净水器缺水";

    public static final String STATUS_FILTER_DISABLE = "滤芯未激活";


    private String name;

    /**
     * 水满，制水，冲洗，关机，在线，离线
     */
    private String status;

    /**
     * 水质TDS
     */
    private String tds;
    /**
     * 滤芯
     */
    private List<FilterEntity> filters;
    /**
     * 产品图片
     */
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTds() {
        return tds;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public List<FilterEntity> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterEntity> filters) {
        this.filters = filters;
    }

    /**
     * True only when status is exactly the water-full text. Any other value, including null,
     * disables flushing.
     */
    public boolean isFlushActionEnable(){
        return STATUS_FILLED.equals(status);
    }

    /**
     * True for every status except the offline text, so a null or unknown status still enables
     * power-off.
     */
    public boolean isPowoffActionEnable(){
        return !STATUS_OFFLINE.equals(status);
    }
}
