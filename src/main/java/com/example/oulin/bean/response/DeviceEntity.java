package com.example.oulin.bean.response;

import java.io.Serializable;

/**
 * A purifier bound to the user, as findBaseInfo lists it. remark is the local name, kept on the
 * phone only.
 */
public class DeviceEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String did;
    private String sn;
    private String name;
    private String status;
    /**
     * 产品图片
     */
    private String imageUrl;
    private String remark;

    public String getDid() {
        return did;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
