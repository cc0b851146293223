/*
 * Empty Serializable type with a fixed version id and no fields.
 */
package com.example.oulin.bean.response;

import java.io.Serializable;

public class TaskEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
