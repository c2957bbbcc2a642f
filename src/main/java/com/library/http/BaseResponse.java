package com.library.http;

/**
 * The envelope of every answer: {code, msg, data}. data is absent when the call returns nothing.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
