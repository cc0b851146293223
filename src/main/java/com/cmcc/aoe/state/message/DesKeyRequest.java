package com.cmcc.aoe.state.message;

/**
 * DES key request on the DNS link
 */
public class DesKeyRequest {
}
