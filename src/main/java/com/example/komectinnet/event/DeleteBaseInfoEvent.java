/*
 * Event type with no fields, so only its class carries meaning when it is posted.
 */
package com.example.komectinnet.event;

public class DeleteBaseInfoEvent {
    public DeleteBaseInfoEvent() {
    }
}
