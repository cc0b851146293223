package com.cmcc.aoe.state.message;

/**
 * activate (heartbeat) request on the AOI link
 */
public class ActivateRequest {
}
