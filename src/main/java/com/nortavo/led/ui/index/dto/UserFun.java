/*
 * Plain holder of string ids, an expireTime string and three Integer fields.
 */
package com.nortavo.led.ui.index.dto;

public class UserFun {
public String id;
public String ledId;
public String functionId;
public String expireTime;
public Integer total;
public Integer type;
public Integer origin;
}
